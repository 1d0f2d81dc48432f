/* Stand-in for the Spine runtime's Skin (com.esotericsoftware.spine.Skin). Its attachments are only
 * checked against the atlas when the json is read, since nothing is drawn. */
package com.esotericsoftware.spine;

/**
 * This Skin holds no name or attachments, unlike Spine's.
 */
public class Skin {
}
