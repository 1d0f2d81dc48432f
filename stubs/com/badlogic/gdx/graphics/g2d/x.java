/* Stand-in for libGDX's TextureAtlas under its letter name (com.badlogic.gdx.graphics.g2d.x):
 * reads libGDX's text atlas format (.pack/.atlas); the page images beside it must exist.
 * a(name) = findRegion (null when absent), c() = dispose. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.ArrayList;

public class x implements com.badlogic.gdx.utils.h {
	private final ArrayList<Texture> pages = new ArrayList<>();
	private final ArrayList<z> regions = new ArrayList<>();

	public x() {
	}

	/** A blank line, then a page: its image file, its own "key: value" lines, then its regions,
	 * each a name followed by indented "key: value" lines. */
	public x(FileHandle file) {
		Texture page = null;
		z region = null;
		for (String line : file.readString().split("\r?\n")) {
			line = line.trim();
			int colon = line.indexOf(':');
			if (line.isEmpty()) {
				page = null;
			} else if (page == null) {
				page = new Texture(file.sibling(line));
				pages.add(page);
				region = null;
			} else if (colon < 0) {
				region = new z(page, line);
				regions.add(region);
			} else if (region != null) {
				String[] values = line.substring(colon + 1).split(",");
				switch (line.substring(0, colon).trim()) {
				case "xy" -> {
					region.regionX = Integer.parseInt(values[0].trim());
					region.regionY = Integer.parseInt(values[1].trim());
				}
				case "size" -> {
					region.regionWidth = Integer.parseInt(values[0].trim());
					region.regionHeight = Integer.parseInt(values[1].trim());
				}
				case "index" -> region.index = Integer.parseInt(values[0].trim());
				// Other keys, such as rotate, offset and orig, are ignored; libGDX applies them to
				// the region.
				default -> {
				}
				}
			}
		}
	}

	public z a(String name) {
		for (z region : regions) {
			if (region.name.equals(name)) return region;
		}
		return null;
	}

	@Override
	public void c() {
		for (Texture page : pages) page.c();
	}
}
