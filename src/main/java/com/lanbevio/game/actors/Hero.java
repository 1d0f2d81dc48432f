/*
 * Controls the snowman hero: a physics body, a skeleton built from snowmanAnimation, and an
 * animation state whose queued clips follow the movement methods. Callers pick a state with run,
 * jump, doubleJump, glide, idle, fall or dieOnSpikes. Each of these switches animation only when
 * entering its state and then sets the flags. update advances the animation, cycles the "Layer 4"
 * bone value while running and places the skeleton from the body, and draw renders it while
 * visible. Listeners attached in the constructor watch the "lose" and "won" entries, and the
 * reachedGoal set by WinListener is what isDead returns.
 */
package com.lanbevio.game.actors;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.v;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.SoundPlayer;

/**
 * Snowman player actor. Movement state is kept in boolean flags: after run, jump, doubleJump, glide,
 * fall or dieOnSpikes, exactly one of running, jumping, doubleJumping, flying and dying is true,
 * and hurt is false.
 */
public final class Hero {
    boolean hurt;
    boolean running;
    boolean jumping;
    boolean doubleJumping;
    boolean idle;
    boolean dying;
    boolean finished;
    boolean movingUp;
    boolean stunned;
    int stunTimer;
    boolean flying;
    boolean winning;
    boolean reachedGoal;
    boolean alternateDeath;
    boolean visible = true;
    int idleTimer = 0;
    /**
     * Counts idle calls. Starting from 50, the idle sequence begins on the 51st call, when the
     * value first goes below zero.
     */
    int idleCountdown = 50;
    float hitboxWidth;
    float hitboxHeight;
    Body body;
    private ae spriteGroup;
    private ab skeleton;
    private t animationData;
    private o animationState;
    v bobbingBone;

    /**
     * Leaves body, skeleton, bone and animation objects null.
     */
    public Hero() {
    }

    public Hero(Body body) {
        this.hitboxWidth = 100.0F;
        this.hitboxHeight = 200.0F;
        this.body = body;
        this.spriteGroup = new ae();
        this.skeleton = new ab(GameAssets.INSTANCE.snowmanAnimation);
        this.skeleton.a(-400.0F);
        this.skeleton.b(-400.0F);
        this.skeleton.a();
        this.animationData = new t(GameAssets.INSTANCE.snowmanAnimation);
        this.animationState = new o(this.animationData);
        this.skeleton.a((af) GameAssets.INSTANCE.snowmanAnimation.a().c());
        this.animationData.a("run", "idle3", 2.0F);
        this.animationData.a("jump2", "fly2-1", 0.5F);
        this.animationState.a("run", true);
        this.skeleton.a(false);
        // bobbingBone is the "Layer 4" object whose a() and b() values update cycles while
        // running; run and startShooting reset it with a(120).
        this.bobbingBone = this.skeleton.a("Layer 4");
        y endAnimation = GameAssets.INSTANCE.snowmanAnimation.e("lose");
        // LoseListener is given the "lose" entry and WinListener the "won" entry, and each keeps
        // its own object to compare against.
        this.animationState.a(new LoseListener(this, endAnimation));
        endAnimation = GameAssets.INSTANCE.snowmanAnimation.e("won");
        this.animationState.a(new WinListener(this, endAnimation));
    }

    public final void run() {
        if(!this.running) {
            // animationState is null after dispose. The flags below still change in that case.
            if(this.animationState != null) {
                this.animationState.a();
                this.skeleton.b();
                this.animationState.a("run2", true);
                this.animationState.b(1.5F);
                this.bobbingBone.a(120.0F);
            }

            // Reset only on entering the run state, so idle starts its count over.
            this.idleCountdown = 50;
        }

        this.flying = false;
        this.running = true;
        this.jumping = false;
        this.idle = false;
        this.dying = false;
        this.doubleJumping = false;
        this.hurt = false;
    }

    public final void update(float delta) {
        if(this.running) {
            if(!this.stunned) {
                // While running and not stunned, the value from b() moves by 5 per call through
                // a(). movingUp turns false at 220 or above and true at 120 or below, so the value
                // swings between those bounds.
                if(this.movingUp) {
                    this.bobbingBone.a(this.bobbingBone.b() + 5.0F);
                } else {
                    this.bobbingBone.a(this.bobbingBone.b() - 5.0F);
                }

                if(this.bobbingBone.b() >= 220.0F) {
                    this.movingUp = false;
                }

                if(this.bobbingBone.b() <= 120.0F) {
                    this.movingUp = true;
                }
            } else if(this.bobbingBone.b() >= -70.0F) {
                this.bobbingBone.a(this.bobbingBone.b() - 30.0F);
                this.stunTimer = 10;
            } else {
                --this.stunTimer;
                if(this.stunTimer <= 0) {
                    this.stunned = false;
                    this.bobbingBone.a(120.0F);
                }
            }
        }

        // The skeleton gets body x times 100, and body y times 100 less hitboxHeight / 4.5, about
        // 44.4 for the 200 height. A body at (2, 3) gives 200 and about 255.6.
        if(this.skeleton != null) {
            this.skeleton.a(this.body.b().d * 100.0F);
            this.skeleton.b(this.body.b().e * 100.0F - this.hitboxHeight / 4.5F);
        }

        // These calls have no null check, so update needs the animation objects that dispose
        // clears.
        this.animationState.a(delta);
        this.animationState.a(this.skeleton);
        this.skeleton.a();
    }

    public final void draw(u batch) {
        batch.a();
        // visible gates only the skeleton; batch a() and b() still run.
        if(this.visible) {
            this.spriteGroup.a(batch, this.skeleton);
        }

        batch.b();
    }

    public final void finish(boolean won) {
        // winning is set only once an animation has been queued, and after that later calls do
        // nothing. won picks "win", otherwise "lost2", and no movement flags change.
        if(!this.winning) {
            if(this.animationState != null) {
                this.animationState.a();
                this.skeleton.b();
                if(won) {
                    this.animationState.a("win", false);
                } else {
                    this.animationState.a("lost2", false);
                }

                this.winning = true;
                this.animationState.b(1.5F);
            }
        }
    }

    public final void jump() {
        if(!this.jumping) {
            if(this.animationState != null) {
                this.animationState.a();
                this.skeleton.b();
                int roll = com.badlogic.gdx.math.c.a(0, 1);
                // A roll of 0 queues "jump"; any other value queues "jump2", which the constructor
                // also passed to animationData.a with "fly2-1".
                if(roll == 0) {
                    this.animationState.a("jump", false);
                } else {
                    this.animationState.a("jump2", false);
                }

                this.animationState.b(1.0F);
            }

            // Like run, entering the jump state restarts the idle countdown.
            this.idleCountdown = 50;
        }

        this.flying = false;
        this.jumping = true;
        this.running = false;
        this.idle = false;
        this.dying = false;
        this.doubleJumping = false;
        this.hurt = false;
    }

    public final void setAlternateDeath(boolean alternate) {
        this.alternateDeath = alternate;
    }

    public final void glide() {
        // Unlike run and jump, glide and doubleJump leave idleCountdown unchanged.
        if(!this.flying) {
            if(this.animationState != null) {
                this.animationState.a();
                this.skeleton.b();
                this.animationState.a("fly2-1", false);
                this.animationState.b(1.0F);
            }
        }

        this.flying = true;
        this.jumping = false;
        this.running = false;
        this.idle = false;
        this.dying = false;
        this.doubleJumping = false;
        this.hurt = false;
    }

    public final void setFlipped(boolean flip) {
        this.skeleton.a(flip);
    }

    public final void doubleJump() {
        // doubleJump has its own flag, so calling it right after jump queues "jump2" again, with
        // 1.5 passed to b(), whichever clip jump picked.
        if(!this.doubleJumping) {
            if(this.animationState != null) {
                this.animationState.a();
                this.skeleton.b();
                this.animationState.a("jump2", false);
                this.animationState.b(1.5F);
            }
        }

        this.flying = false;
        this.jumping = false;
        this.running = false;
        this.idle = false;
        this.dying = false;
        this.doubleJumping = true;
        this.hurt = false;
    }

    public final void idle() {
        // The countdown drops on every call, even after the idle state is reached, and only run
        // and jump set it back to 50.
        --this.idleCountdown;
        if(this.idleCountdown < 0) {
            if(!this.idle) {
                this.animationState.a();
                this.skeleton.b();
                // Queues "idle3" and then the looping "idle3 cont"; hurt is the one flag this
                // block leaves alone.
                this.animationState.a("idle3", false, 2.0F);
                this.animationState.b(0.5F);
                this.animationState.a("idle3 cont", true, 0.0F);
                this.animationState.b(1.5F);
                this.animationState.b(1.0F);
                this.idle = true;
                this.jumping = false;
                this.running = false;
                this.dying = false;
                this.doubleJumping = false;
                this.flying = false;
            }
        }

        // idleTimer is lowered on every call and has no reset in this class.
        --this.idleTimer;
    }

    public final void fall() {
        // The sound and animation happen once per entry into dying. alternateDeath chooses "dead3"
        // over "dead1", and CollisionListener sets it on face contacts with spikes (always false)
        // or with enemies (either value).
        if(!this.dying) {
            this.animationState.a();
            this.skeleton.b();
            if(!this.alternateDeath) {
                this.animationState.a("dead1", false);
            } else {
                this.animationState.a("dead3", false);
            }

            this.animationState.b(1.0F);
            SoundPlayer.play(GameAssets.INSTANCE.levelAssets.dieSound);
            SoundPlayer.instance.flush();
        }

        this.idle = false;
        this.jumping = false;
        this.running = false;
        this.dying = true;
        this.doubleJumping = false;
        this.hurt = false;
        this.flying = false;
    }

    /**
     * Same as fall, except it always plays "dead3" and ignores alternateDeath.
     */
    public final void dieOnSpikes() {
        if(!this.dying) {
            this.animationState.a();
            this.skeleton.b();
            this.animationState.a("dead3", false);
            this.animationState.b(1.0F);
            SoundPlayer.play(GameAssets.INSTANCE.levelAssets.dieSound);
            SoundPlayer.instance.flush();
        }

        this.idle = false;
        this.jumping = false;
        this.running = false;
        this.dying = true;
        this.doubleJumping = false;
        this.hurt = false;
        this.flying = false;
    }

    public final void startShooting() {
        // This takes effect only while running, through the stunned branch of update; the bone
        // value is reset to 120 here as well.
        this.stunned = true;
        this.bobbingBone.a(120.0F);
    }

    public final boolean isAnimationFinished() {
        return this.finished;
    }

    public final boolean isDying() {
        return this.dying;
    }

    public final boolean isSkeletonDone() {
        return this.skeleton.e();
    }

    public final Body getBody() {
        return this.body;
    }

    public final com.badlogic.gdx.math.j getPosition() {
        // Returns the body.b() object whose d and e fields update scales by 100 to place the
        // skeleton.
        return this.body.b();
    }

    public final float getWidth() {
        return this.hitboxWidth;
    }

    public final boolean isDead() {
        // Returns reachedGoal, which WinListener sets for the "won" entry, not the dying flag.
        return this.reachedGoal;
    }

    /**
     * After this, run, jump, glide, doubleJump and finish skip their animation steps.
     */
    public final void dispose() {
        this.skeleton = null;
        this.spriteGroup = null;
        this.animationState = null;
        this.animationData = null;
    }
}
