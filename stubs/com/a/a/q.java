/* Stand-in for the Spine runtime's AnimationState listener adapter under its letter name
 * (com.a.a.q): a(event) is told of each event key its animation passes. */
package com.a.a;

public abstract class q {
	public void a(x event) {
	}
}
