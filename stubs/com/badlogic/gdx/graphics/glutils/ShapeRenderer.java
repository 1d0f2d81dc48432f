/* Stand-in for libGDX's ShapeRenderer (com.badlogic.gdx.graphics.glutils.ShapeRenderer): keeps the
 * projection, the shape type while begun and the colour; draws nothing. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
	private final Matrix4 projection = new Matrix4();
	private final Color color = new Color(1, 1, 1, 1);
	/** The shape type between begin and end, null otherwise. */
	private o type;

	/** setProjectionMatrix */
	public void a(Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, projection.val, 0, 16);
	}

	/** begin */
	public void a(o type) {
		// A second begin just replaces the type here; libGDX throws until end is called.
		this.type = type;
	}

	/** end */
	public void a() {
		type = null;
	}

	/** setColor */
	public void a(Color c) {
		a(c.p, c.q, c.r, c.s);
	}

	/** setColor */
	public void a(float r, float g, float b, float a) {
		color.p = r;
		color.q = g;
		color.r = b;
		color.s = a;
	}

	/** line */
	public void c(float x1, float y1, float x2, float y2) {
	}

	/** point */
	public void a(float x, float y) {
	}
}
