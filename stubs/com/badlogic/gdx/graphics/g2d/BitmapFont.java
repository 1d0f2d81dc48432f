/* Stand-in for libGDX's BitmapFont (the built-in default font): keeps colour and scale, checks
 * draws as the batch does, draws nothing. a(r, g, b, a)/setColor, a(batch, text, x, y)/draw,
 * a(sx, sy) = setScale, c()/dispose. */
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
	private float red = 1, green = 1, blue = 1, alpha = 1, scaleX = 1, scaleY = 1;

	public void a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void setColor(float red, float green, float blue, float alpha) {
		a(red, green, blue, alpha);
	}

	public void a(w batch, String text, float x, float y) {
		batch.check(text);
	}

	public void draw(w batch, String text, float x, float y) {
		a(batch, text, x, y);
	}

	public void a(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void dispose() {
	}

	public void c() {
		dispose();
	}
}
