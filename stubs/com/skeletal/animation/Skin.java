/* Stand-in for the Spine runtime's Skin (com.skeletal.animation.Skin). Its attachments are only
 * checked against the atlas when the json is read, since nothing is drawn. */
package com.skeletal.animation;

public class Skin {
}
