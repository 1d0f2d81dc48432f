/* Stand-in for the Spine runtime's Skeleton (com.esotericsoftware.spine.Skeleton): its own copy of the
 * data's bones, position, flip, skin. */
package com.esotericsoftware.spine;

import com.a.a.v;
import java.util.ArrayList;

public class Skeleton {
	final SkeletonData data;
	protected final ArrayList<v> bones = new ArrayList<>();
	Skin skin;
	float x, y;
	boolean flipX;
	/** Set by AnimationState.apply: no animation, or a non-looping one that has run out with none
	 * queued after it. */
	protected boolean done;

	public Skeleton(SkeletonData data) {
		this.data = data;
		for (v bone : data.bones) {
			bones.add(new v(bone, bone.parent == null ? null : bones.get(data.bones.indexOf(bone.parent))));
		}
		setToSetupPose();
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setSkin(Skin skin) {
		// The skin is only stored, while Spine's setSkin also attaches the new skin's attachments
		// to the slots.
		this.skin = skin;
	}

	public boolean getFlipX() {
		return flipX;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void setToSetupPose() {
		for (v bone : bones) {
			bone.x = bone.data.x;
			bone.y = bone.data.y;
			bone.rotation = bone.data.rotation;
		}
	}

	/** World position and rotation of each bone from its parent, mirrored in x when flipped. */
	public void updateWorldTransform() {
		// Bone scale and a y flip are not applied, unlike Spine's updateWorldTransform.
		float sx = flipX ? -1 : 1;
		for (v bone : bones) {
			v parent = bone.parent;
			if (parent == null) {
				bone.worldX = x + sx * bone.x;
				bone.worldY = y + bone.y;
				bone.worldRotation = sx * bone.rotation;
				continue;
			}
			double r = Math.toRadians(sx * parent.worldRotation);
			float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
			bone.worldX = parent.worldX + sx * (bone.x * cos - bone.y * sin);
			bone.worldY = parent.worldY + bone.x * sin + bone.y * cos;
			bone.worldRotation = parent.worldRotation + sx * bone.rotation;
		}
	}

	public SkeletonData getData() {
		return data;
	}
}
