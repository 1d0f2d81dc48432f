/* Stand-in for libGDX's TmxMapLoader under its letter name (com.badlogic.gdx.d.b.j): a(path, params)
 * is load. Reads the .tmx XML: map properties width, height, tilewidth, tileheight as Integer; tile
 * layers in csv (a cell for each non-zero id, row 0 at the bottom); object groups, where plain
 * rectangles become d.a.a with y flipped to y-up and other shapes plain d.g. Tileset images are not
 * loaded. */
package com.badlogic.gdx.d.b;

import com.badlogic.gdx.d.g;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class j {
	public a_2 a(String path, k parameters) {
		Element root;
		try (InputStream in = com.badlogic.gdx.g.e.b(path).read()) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception ex) {
			throw new RuntimeException("Couldn't load tilemap '" + path + "'", ex);
		}
		a_2 map = new a_2();
		int tileWidth = number(root, "tilewidth"), tileHeight = number(root, "tileheight");
		int mapHeightPx = number(root, "height") * tileHeight;
		// libGDX also stores orientation and the map's custom properties; here only these four are
		// stored.
		for (String key : new String[] {"width", "height", "tilewidth", "tileheight"}) {
			map.properties.values.put(key, number(root, key));
		}
		for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element)) continue;
			Element layer = (Element) node;
			String name = layer.getAttribute("name");
			if (layer.getTagName().equals("layer")) {
				e tiles = new e(name, number(layer, "width"), number(layer, "height"), tileWidth);
				Element data = (Element) layer.getElementsByTagName("data").item(0);
				if (!"csv".equals(data.getAttribute("encoding"))) {
					throw new RuntimeException("Unsupported encoding for layer '" + name + "': only csv is read");
				}
				String[] ids = data.getTextContent().trim().split("\\s*,\\s*");
				for (int i = 0; i < ids.length; i++) {
					// The top three bits hold the TMX flip flags; they are dropped here, while
					// libGDX turns them into the cell's flips.
					int id = (int) (Long.parseLong(ids[i]) & 0x1FFFFFFF);
					if (id != 0) tiles.cells[i % tiles.f()][tiles.g() - 1 - i / tiles.f()] = new f(id);
				}
				map.layers.layers.a(tiles);
			} else if (layer.getTagName().equals("objectgroup")) {
				com.badlogic.gdx.d.e objects = new com.badlogic.gdx.d.e(name);
				for (Node child = layer.getFirstChild(); child != null; child = child.getNextSibling()) {
					if (child instanceof Element && ((Element) child).getTagName().equals("object")) {
						objects.c().a(object((Element) child, mapHeightPx));
					}
				}
				map.layers.layers.a(objects);
			}
		}
		return map;
	}

	private static g object(Element object, int mapHeightPx) {
		for (String shape : new String[] {"ellipse", "point", "polygon", "polyline", "text"}) {
			// libGDX gives ellipses, points, polygons, polylines and text their own object types;
			// these carry nothing.
			if (object.getElementsByTagName(shape).getLength() > 0) return new g();
		}
		float x = decimal(object, "x"), y = decimal(object, "y"), height = decimal(object, "height");
		return new com.badlogic.gdx.d.a.a(x, mapHeightPx - y - height);
	}

	private static int number(Element element, String name) {
		return Integer.parseInt(element.getAttribute(name));
	}

	private static float decimal(Element element, String name) {
		String value = element.getAttribute(name);
		return value.isEmpty() ? 0 : Float.parseFloat(value);
	}
}
