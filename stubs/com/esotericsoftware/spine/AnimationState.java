/* Stand-in for the Spine runtime's AnimationState (com.esotericsoftware.spine.AnimationState): one
 * track with a current entry and a queue. update advances time (scaled), fires the event keys
 * passed (once per loop pass) and the completes; apply poses the skeleton, crossfading from the
 * previous entry while a mix runs. */
package com.esotericsoftware.spine;

import com.a.a.x;
import java.util.ArrayList;

public class AnimationState {
	/** Told when a track's animation completes: at each loop end, or at the end of a
	 * non-looping one. */
	public interface AnimationStateListener {
		void complete(Animation animation);
	}

	private final AnimationStateData data;
	private final ArrayList<AnimationStateListener> listeners = new ArrayList<>();
	private Entry current;
	private float timeScale = 1;

	public AnimationState(AnimationStateData data) {
		this.data = data;
	}

	public void setAnimation(String name, boolean loop) {
		start(entry(name, loop));
	}

	/** Queues an animation delay seconds after the start of the one before it; a delay <= 0 counts
	 * from that one's end less the mix. On an empty track it starts at once. */
	protected void addAnimation(String name, boolean loop, float delay) {
		Entry entry = entry(name, loop);
		if (current == null) {
			current = entry;
			return;
		}
		Entry last = current;
		while (last.next != null) last = last.next;
		if (delay <= 0) delay += last.animation.duration - data.getMix(last.animation, entry.animation);
		entry.delay = delay;
		last.next = entry;
	}

	public void addListener(AnimationStateListener listener) {
		listeners.add(listener);
	}

	public void clearTracks() {
		// This drops the queue too and notifies no listener, while Spine's clearTracks fires end
		// for the cleared entries.
		current = null;
	}

	public void setTimeScale(float timeScale) {
		this.timeScale = timeScale;
	}

	public void update(float delta) {
		delta *= timeScale;
		Entry entry = current;
		if (entry == null) return;
		if (entry.previous != null) {
			entry.previous.time += delta;
			entry.mixTime += delta;
			if (entry.mixTime >= entry.mixDuration) entry.previous = null;
		}
		float from = entry.lastTime;
		entry.time += delta;
		entry.lastTime = entry.time;
		fire(entry.animation, entry.loop, from, entry.time);
		Entry next = entry.next;
		if (current == entry && next != null && entry.time >= next.delay) {
			next.time = entry.time - next.delay;
			start(next);
		}
	}

	public void apply(Skeleton skeleton) {
		Entry entry = current;
		skeleton.done = entry == null || !entry.loop && entry.next == null && entry.time >= entry.animation.duration;
		if (entry == null) return;
		float alpha = 1;
		if (entry.previous != null) {
			entry.previous.animation.apply(skeleton, entry.previous.time, entry.previous.loop, 1);
			alpha = entry.mixTime / entry.mixDuration;
		}
		entry.animation.apply(skeleton, entry.time, entry.loop, alpha);
	}

	/** Called for each event key passed; the letter-named state hands it to its listeners. */
	protected void event(x event) {
	}

	private Entry entry(String name, boolean loop) {
		Entry entry = new Entry();
		entry.animation = data.find(name);
		entry.loop = loop;
		return entry;
	}

	private void start(Entry entry) {
		if (current != null) {
			entry.mixDuration = data.getMix(current.animation, entry.animation);
			current.previous = null;
			if (entry.mixDuration > 0) entry.previous = current;
		}
		current = entry;
	}

	/** Fires the event keys in (from, to] and the completes, to is entry time. */
	private void fire(Animation animation, boolean loop, float from, float to) {
		float duration = animation.duration;
		loop &= duration > 0;
		for (int pass = loop ? Math.max(0, (int) (from / duration)) : 0; pass * duration <= to; pass++) {
			for (x event : animation.events) {
				float time = pass * duration + event.time;
				if (time > from && time <= to) event(event);
			}
			if (!loop) break;
		}
		if (loop ? (int) (to / duration) > Math.max(0, (int) (from / duration)) : from < duration && to >= duration) {
			for (int i = 0; i < listeners.size(); i++) listeners.get(i).complete(animation);
		}
	}

	private static final class Entry {
		Animation animation;
		boolean loop;
		float time, lastTime = -1, delay, mixTime, mixDuration;
		Entry previous, next;
	}
}
