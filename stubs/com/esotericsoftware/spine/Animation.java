/* Stand-in for the Spine runtime's Animation (com.esotericsoftware.spine.Animation): bone rotate and
 * translate keys, interpolated linearly (curves are not read), and event keys. Its duration is its
 * last key time. */
package com.esotericsoftware.spine;

import com.a.a.v;
import com.a.a.x;
import java.util.ArrayList;

public class Animation {
	final String name;
	float duration;
	private final ArrayList<Timeline> timelines = new ArrayList<>();
	final ArrayList<x> events = new ArrayList<>();

	public Animation(String name) {
		this.name = name;
	}

	/** keys: time, angle per key for rotate; time, x, y per key for translate. Bone is an index
	 * into the skeleton's bones. */
	public void addTimeline(int bone, boolean rotate, float[] keys) {
		Timeline timeline = new Timeline();
		timeline.bone = bone;
		timeline.rotate = rotate;
		timeline.keys = keys;
		timelines.add(timeline);
		duration = Math.max(duration, keys[keys.length - (rotate ? 2 : 3)]);
	}

	public void addEvent(x event) {
		events.add(event);
		duration = Math.max(duration, event.time);
	}

	/** Poses the keyed bones at time, as setup value plus key value, mixed in by alpha. */
	void apply(Skeleton skeleton, float time, boolean loop, float alpha) {
		if (loop && duration > 0) time %= duration;
		for (Timeline timeline : timelines) {
			float[] k = timeline.keys;
			int w = timeline.rotate ? 2 : 3, i = 0;
			if (time < k[0]) continue;
			while (i + w < k.length && k[i + w] <= time) i += w;
			float p = i + w < k.length ? (time - k[i]) / (k[i + w] - k[i]) : 0;
			v bone = skeleton.bones.get(timeline.bone), setup = bone.data;
			if (timeline.rotate) {
				// Angles blend straight, without the wrap to the shorter way round that Spine's
				// rotate timeline applies.
				bone.rotation += (setup.rotation + at(k, i, w, 1, p) - bone.rotation) * alpha;
			} else {
				bone.x += (setup.x + at(k, i, w, 1, p) - bone.x) * alpha;
				bone.y += (setup.y + at(k, i, w, 2, p) - bone.y) * alpha;
			}
		}
	}

	private static float at(float[] k, int i, int w, int j, float p) {
		return p == 0 ? k[i + j] : k[i + j] + (k[i + w + j] - k[i + j]) * p;
	}

	private static final class Timeline {
		int bone;
		boolean rotate;
		float[] keys;
	}
}
