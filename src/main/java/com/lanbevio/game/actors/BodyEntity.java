/*
 * Base for sprite actors tied to a Box2D body: update advances the SpriteAnimation and the elapsed
 * counter, and draw places the current frame at the body.b() coordinates times 100, shifted by
 * half of width and height. Subclasses set width and height.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.state.SpriteAnimation;

public class BodyEntity {
	protected SpriteAnimation animation;
	protected Body body;
	protected float width, height;

	public BodyEntity(Body body) {
		this.body = body;
		animation = new SpriteAnimation();
	}

	public final Body getBody() {
		return body;
	}

	public float elapsed;

	public final void update(float delta){
		animation.update(delta);
		elapsed += delta;

	}

	public void draw(w batch){
		batch.a();
		// With x 1.5 and width 50, the frame's x is 150 - 25 = 125; only y is cast to int.
		batch.a(animation.getFrame(), body.b().x * 100  - width/2, (int)(body.b().y * 100  - height/2), width, height);
		batch.b();
	}

	public final float getX(){
		return (body.b().x * 100)  - width/2;
	}

	public void dispose(){
		animation = null;
	}

}
