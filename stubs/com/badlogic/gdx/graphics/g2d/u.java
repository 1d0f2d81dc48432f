/* Stand-in for libGDX's second sprite batch (the one skeletons are drawn with), under its letter
 * name (com.badlogic.gdx.graphics.g2d.u): a() begin, b() end, a(Matrix4) setProjectionMatrix,
 * with the sprite batch's rules. Draws nothing. */
package com.badlogic.gdx.graphics.g2d;

public class u extends w {
}
