/* Stand-in for libGDX's OrthographicCamera under its letter name (com.badlogic.gdx.graphics.h):
 * a = position, j/k = viewport width/height, l = zoom, f and combined = one matrix. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.k;

public class h {
	public final k a = new k();
	public float j, k, l = 1;
	public final Matrix4 f = new Matrix4();
	public final Matrix4 combined = f;

	/** setToOrtho(false, width, height) */
	public void a(float width, float height) {
		j = width;
		k = height;
		a.a(width / 2, height / 2, 0);
		a();
	}

	/** update: an orthographic projection times the view, into the one matrix */
	public void a() {
		float[] m = f.val;
		java.util.Arrays.fill(m, 0);
		m[0] = 2 / (j * l);
		m[5] = 2 / (k * l);
		m[10] = -1;
		m[12] = -a.a * m[0];
		m[13] = -a.b * m[5];
		m[15] = 1;
	}

	/** unproject: screen pixels (y down) to world */
	public k a(k v) {
		float width = g.b.b(), height = g.b.c();
		// z always comes back 0 here, while libGDX's unproject maps the input z (0 to 1) to
		// between the near and far planes.
		return v.a(a.a + (v.a / width - 0.5f) * j * l, a.b + ((height - v.b) / height - 0.5f) * k * l, 0);
	}
}
