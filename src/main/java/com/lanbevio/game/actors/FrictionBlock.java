/*
 * A 50 by 50 BodyEntity whose animation is given faceFrames and 0.2.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;

public final class FrictionBlock extends BodyEntity{

	public FrictionBlock(Body body){
		super(body);

		animation.setFrames(GameAssets.INSTANCE.itemAssets.faceFrames, 0.2f);

		width = 50;
		height = 50;
	}

}
