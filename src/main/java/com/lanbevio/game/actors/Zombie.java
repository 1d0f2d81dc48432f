/*
 * Enemy driven by a Spine skeleton and a Box2D body. The constructor picks one of six yeti
 * skeletons at random and starts the looping walk animation. update keeps the skeleton on the body
 * and turns the walker around, while attack and die switch to one-shot animations. attack and die
 * each reset the hurt, attacking, attacked and dead flags together. The death and catch listeners
 * receive this instance.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.assets.SoundPlayer;
import com.lanbevio.game.assets.GameAssets;

public final class Zombie {

	Hero hero;

	boolean hurt;
	boolean attacking;
	boolean secondDeath;
	boolean dead;

	boolean facingRight = false;
	boolean flipPending = false;
	boolean canFlip = true;
	float speed, spriteHeight;
	Body body;
	int phase;
	boolean frozen, attacked;

	private SkeletonRenderer skeletonRenderer;
	private Skeleton skeleton;
	private AnimationStateData animationData;
	private AnimationState animationState;
	private SkeletonData skeletonData;

	boolean caught;
	int health = 100;
	boolean alternateAttack;


	public Zombie(Body body, Hero hero){
		this.hero = hero;

		speed = 100;

		spriteHeight = 200;
		phase = 2;


		// MathUtils.random(int, int) includes both ends, so each of the six cases can be chosen.
		switch (MathUtils.random(1,6)) {
			case 1:
				skeletonData = GameAssets.yeti1Animation;
				break;

			case 2:
				skeletonData = GameAssets.yeti2Animation;
				break;
			case 3:
				skeletonData = GameAssets.yeti3Animation;
				break;
			case 4:
				skeletonData = GameAssets.yeti4Animation;
				break;
			case 5:
				skeletonData = GameAssets.yeti5Animation;
				break;
			case 6:
				skeletonData = GameAssets.yeti6Animation;
				break;

		}

		// Set up the renderer and position the skeleton.
		skeletonRenderer = new SkeletonRenderer();
		skeleton = new Skeleton(skeletonData);
		skeleton.setX(0);
		skeleton.setY(-200);
		skeleton.updateWorldTransform();

		animationData = new AnimationStateData(skeletonData);

		animationState = new AnimationState(animationData);

		skeleton.setSkin((Skin)skeletonData.getSkins().c());

		animationState.setAnimation("walk", true);

		Animation deathAnim = GameAssets.yeti1Animation.findAnimation("death");

		animationState.addListener(new DeathAnimationListener(this, deathAnim));

		Animation catchAnim = GameAssets.yeti1Animation.findAnimation("catch");

		animationState.addListener( new CatchAnimationListener(this, catchAnim));

		this.body = body;

	}

	public final void attack(){
		// The turn, animation restart, body.b(0, 0) and sound run only on the first call; repeated
		// calls while attacking only reset the flags.
		if (!attacking){
			// turn to face the hero
			if(!frozen) {
				// A flipped skeleton faces right, as in update, so a hero to the left clears the
				// flip and a hero to the right sets it.
				if(hero.body.b().x < body.b().x && skeleton.getFlipX())
					skeleton.setFlipX(false);
				else if (hero.body.b().x > body.b().x && !skeleton.getFlipX())
					skeleton.setFlipX(true);
			}

			// Clearing tracks and restoring the setup pose means no bone keeps the pose the walk
			// left behind.
			animationState.clearTracks();
			skeleton.setToSetupPose();
			if(!alternateAttack)
				animationState.setAnimation("attack", false);
			else animationState.setAnimation("attack2", false);
			animationState.setTimeScale(1.2F);

			body.b(0, 0);

			SoundPlayer.play(GameAssets.levelAssets.attackSound);
		}

		attacked = false;
		attacking = true;
		hurt = false;
		dead = false;

	}

	public final void update(float delta){
		if(skeleton != null && body != null) {
			// Spine coordinates are body coordinates times 100; with spriteHeight 200, the
			// skeleton sits about 33.3 below the body.
			skeleton.setX(body.b().x * 100);
			skeleton.setY((body.b().y * 100) - spriteHeight/6);
		}

			animationState.update(delta);
			animationState.apply(skeleton);
			skeleton.updateWorldTransform();

		if(!dead){
			if (body != null) {
				// A body.e().x of exactly 0 while not attacking reverses facingRight and the
				// skeleton's flip.
				if (body.e().x == 0 && !attacking) {
						facingRight = !facingRight;

						if (facingRight)
							skeleton.setFlipX(true);
						else
							skeleton.setFlipX(false);

				}


				// canFlip and flipPending make each direction's body.b call and speed sign change
				// run once per turn. Starting left, the first update passes -0.5, sets flipPending
				// and makes speed -100; after the next turn right, it passes 0.5 and speed returns
				// to 100.
				if (facingRight) {
					if (flipPending) {
						if(!attacking)
							body.b(0.5F, 0);

						flipPending = false;
						canFlip = true;
						speed = -speed;
					}
				} else if (canFlip) {
					// While attacking, the body.b call is skipped but the flags and speed still
					// change, so the turn is not repeated later.
					if(!attacking)
						body.b(-0.5F, 0);

					canFlip = false;
					flipPending = true;
					speed = -speed;
				}

			}
		}else{
			// Once dead, body.b(0, 0) runs on every update.
			body.b(0f, 0f);

		}
	}

	public final void draw(u batch){
		batch.a();
		skeletonRenderer.draw(batch, skeleton);
		batch.b();
	}

	public final void setAlternateAttack( boolean b) {
		alternateAttack = b;
	}

	public final void die(){
		// Only the first die call picks dead or dead2, plays the sound and calls body.j(); later
		// calls just reset the flags.
		if(!dead){
			animationState.clearTracks();
			skeleton.setToSetupPose();

			if(secondDeath)
				animationState.setAnimation("dead2",false);
			else animationState.setAnimation("dead",false);

			animationState.setTimeScale(1);

			body.j();

			SoundPlayer.play(GameAssets.levelAssets.deathSound);
		}

		hurt = false;
		attacking = false;
		attacked = false;

		dead = true;
	}

	/**
	 * This must be called before die for dead2 to play.
	 */
	public final void setSecondDeath(){
		secondDeath = true;
	}

	public final Body getBody(){
		return body;
	}

	// Body x in drawing units, as LevelScreen compares it with the camera.
	public final float getX(){
		return body.b().x * 100;
	}

	public final boolean isCaught(){
		return caught;
	}

	/**
	 * This height comes from the skeleton data, not spriteHeight.
	 */
	public final float getHeight(){
		return skeleton.getData().getHeight();
	}

	/**
	 * After dispose, update and draw must not run, since they use the nulled skeleton and
	 * animation state.
	 */
	public final void dispose(){
		skeleton = null;
		skeletonRenderer = null;
		animationState = null;
		animationData = null;
	}

}
