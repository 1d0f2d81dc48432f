/* Stand-in for the Spine runtime's Skin under its letter name (com.a.a.af). */
package com.a.a;

import com.esotericsoftware.spine.Skin;

public class af extends Skin {
}
