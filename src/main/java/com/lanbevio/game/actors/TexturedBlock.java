/*
 * A 50 by 50 body-backed block drawn with the single faceThrow region rather than the animation.
 * Its drawing is turned by Math.toDegrees of body.a().b(), so that value is treated as radians.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;

public final class TexturedBlock extends BodyEntity{
	z region;

	public TexturedBlock(Body body){
		super(body);
		// These body calls run once at construction, before the region and size are set.
		body.a(0.5f, 0, body.c().x, body.c().y);
		body.f();

		region = GameAssets.INSTANCE.itemAssets.faceThrow;

		width = 50;
		height = 50;
	}

	@Override
	public final void draw(w batch) {
		batch.a();
		batch.a( region, body.b().x * 100  - width / 2, (int)(body.b().y * 100  - height / 2),
				(width / 2), (height / 2), width, height, 1, 1, (float)Math.toDegrees(body.a().b()) );
		batch.b();
	}

	@Override
	public final void dispose(){
		animation = null;
	}

}
