/* Stand-in for libGDX's Array (com.badlogic.gdx.utils.Array), with the letter member names the
 * project calls: b = size, a(T) add, a(int) get, b(int) removeIndex, c(Object) removeValue,
 * c() first, d() clear. */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	private final ArrayList<T> items = new ArrayList<>();
	/** size */
	public int b;

	public void a(T value) {
		items.add(value);
		b = items.size();
	}

	public T a(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return items.get(index);
	}

	public T b(int index) {
		T value = a(index);
		items.remove(index);
		b = items.size();
		return value;
	}

	/** removeValue(value, identity) */
	public boolean c(Object value) {
		for (int i = 0; i < b; i++) {
			if (items.get(i) == value) {
				b(i);
				return true;
			}
		}
		return false;
	}

	public T c() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		return items.get(0);
	}

	public void d() {
		items.clear();
		b = 0;
	}

	@Override
	public Iterator<T> iterator() {
		// Changing the array while iterating throws ConcurrentModificationException here, which
		// libGDX's iterator never checks.
		return items.subList(0, b).iterator();
	}
}
