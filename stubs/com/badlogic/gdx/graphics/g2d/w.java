/* Stand-in for libGDX's SpriteBatch under its letter name (com.badlogic.gdx.graphics.g2d.w):
 * keeps begin/end and the projection, checks draws as libGDX does, draws nothing.
 * a()/begin(), b()/end(), a(Matrix4)/setProjectionMatrix, a(region, ...)/draw, c()/dispose. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;
import java.util.Objects;

public class w implements com.badlogic.gdx.utils.h {
	private final Matrix4 projection = new Matrix4();
	private boolean drawing;

	public void a() {
		if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	public void begin() {
		a();
	}

	public void b() {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	public void end() {
		b();
	}

	public boolean isDrawing() {
		return drawing;
	}

	public void a(Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, projection.val, 0, 16);
	}

	public void setProjectionMatrix(Matrix4 matrix) {
		a(matrix);
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	/** dispose: the stand-in holds no GL resources. */
	@Override
	public void c() {
	}

	/** What a draw needs: a begun batch and something to draw. */
	void check(Object drawn) {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		Objects.requireNonNull(drawn);
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		check(region);
	}

	public void a(ae region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	public void a(ae region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		check(region);
	}
}
