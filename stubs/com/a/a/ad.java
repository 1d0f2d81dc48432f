/* Stand-in for the Spine runtime's SkeletonJson under its letter name (com.a.a.ad): reads a
 * skeleton json (bones, skins, events, animations with bone rotate/translate keys and event keys)
 * at the given scale. Region attachments must be in the atlas, as in Spine. */
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ad {
	private final com.badlogic.gdx.graphics.g2d.x atlas;
	private float scale = 1;

	public ad(com.badlogic.gdx.graphics.g2d.x atlas) {
		this.atlas = atlas;
	}

	/** setScale */
	public void a(float scale) {
		this.scale = scale;
	}

	/** readSkeletonData */
	public ac a(FileHandle file) {
		try {
			return read(file.readString());
		} catch (JSONException | IllegalArgumentException e) {
			// Spine's SkeletonJson wraps such errors in a SerializationException; here they become
			// a plain RuntimeException.
			throw new RuntimeException("Error reading skeleton file: " + file, e);
		}
	}

	ac read(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		ac data = new ac();
		data.height = (float) object(root, "skeleton").optDouble("height", 0) * scale;
		JSONArray bones = root.getJSONArray("bones");
		for (int i = 0; i < bones.length(); i++) {
			JSONObject bone = bones.getJSONObject(i);
			v parent = null;
			if (bone.has("parent")) parent = data.bones.get(bone(data, bone.getString("parent")));
			data.bones.add(new v(bone.getString("name"), parent, (float) bone.optDouble("x", 0) * scale,
					(float) bone.optDouble("y", 0) * scale, (float) bone.optDouble("rotation", 0)));
		}
		JSONObject skins = object(root, "skins");
		for (Iterator<String> names = skins.keys(); names.hasNext();) {
			JSONObject slots = skins.getJSONObject(names.next());
			for (Iterator<String> slot = slots.keys(); slot.hasNext();) {
				JSONObject attachments = slots.getJSONObject(slot.next());
				for (Iterator<String> key = attachments.keys(); key.hasNext();) {
					String name = key.next();
					JSONObject attachment = attachments.getJSONObject(name);
					String path = attachment.optString("path", attachment.optString("name", name));
					if (attachment.optString("type", "region").equals("region") && atlas.a(path) == null) {
						throw new IllegalArgumentException("Region not found in atlas: " + path + " (region attachment: " + name + ")");
					}
				}
			}
			// Each skin here is an empty, unnamed Skin; attachments are only checked against the
			// atlas, never stored, while Spine fills the skin with them.
			data.skins.a(new af());
		}
		for (Iterator<String> names = object(root, "events").keys(); names.hasNext();) {
			// Only event names are kept; Spine also reads each event's int, float and string
			// values.
			data.events.add(new y(names.next()));
		}
		JSONObject animations = object(root, "animations");
		for (Iterator<String> names = animations.keys(); names.hasNext();) {
			String name = names.next();
			data.animations.add(animation(data, name, animations.getJSONObject(name)));
		}
		return data;
	}

	private Animation animation(ac data, String name, JSONObject json) throws JSONException {
		Animation animation = new Animation(name);
		JSONObject bones = object(json, "bones");
		for (Iterator<String> names = bones.keys(); names.hasNext();) {
			String boneName = names.next();
			int bone = bone(data, boneName);
			JSONObject timelines = bones.getJSONObject(boneName);
			for (Iterator<String> types = timelines.keys(); types.hasNext();) {
				String type = types.next();
				// Only rotate and translate bone timelines are read; Spine also reads scale.
				boolean rotate = type.equals("rotate");
				if (!rotate && !type.equals("translate")) throw new IllegalArgumentException("Invalid timeline type for a bone: " + type + " (" + boneName + ")");
				JSONArray keys = timelines.getJSONArray(type);
				float[] values = new float[keys.length() * (rotate ? 2 : 3)];
				for (int i = 0, j = 0; i < keys.length(); i++) {
					JSONObject key = keys.getJSONObject(i);
					// Key curves are ignored here; Spine reads a curve for each key.
					values[j++] = (float) key.getDouble("time");
					if (rotate) {
						values[j++] = (float) key.getDouble("angle");
					} else {
						values[j++] = (float) key.optDouble("x", 0) * scale;
						values[j++] = (float) key.optDouble("y", 0) * scale;
					}
				}
				if (values.length > 0) animation.addTimeline(bone, rotate, values);
			}
		}
		JSONArray events = json.optJSONArray("events");
		for (int i = 0; events != null && i < events.length(); i++) {
			JSONObject key = events.getJSONObject(i);
			y event = data.e(key.getString("name"));
			if (event == null) throw new IllegalArgumentException("Event not found: " + key.getString("name"));
			animation.addEvent(new x(event, (float) key.getDouble("time")));
		}
		return animation;
	}

	private static JSONObject object(JSONObject json, String name) {
		JSONObject value = json.optJSONObject(name);
		return value != null ? value : new JSONObject();
	}

	private static int bone(ac data, String name) {
		for (int i = 0; i < data.bones.size(); i++) {
			if (data.bones.get(i).name.equals(name)) return i;
		}
		throw new IllegalArgumentException("Bone not found: " + name);
	}
}
