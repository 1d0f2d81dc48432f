/* Stand-in for libGDX's TiledMapTileLayer under its letter name (com.badlogic.gdx.d.b.e):
 * h() tile width, g() height and f() width in cells, a(col, row) getCell with row 0 at the
 * bottom (null for an empty cell). */
package com.badlogic.gdx.d.b;

public class e extends com.badlogic.gdx.d.e {
	private final int width, height;
	private final float tileWidth;
	final f[][] cells;

	public e(String name, int width, int height, float tileWidth) {
		super(name);
		this.width = width;
		this.height = height;
		this.tileWidth = tileWidth;
		cells = new f[width][height];
	}

	public float h() {
		return tileWidth;
	}

	public int g() {
		return height;
	}

	public int f() {
		return width;
	}

	public f a(int col, int row) {
		if (col < 0 || col >= width || row < 0 || row >= height) return null;
		return cells[col][row];
	}
}
