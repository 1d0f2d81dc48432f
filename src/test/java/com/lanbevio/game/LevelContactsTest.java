/*
 * Tests CollisionListener's contact flags in two ways. The first test plays level 17 of world 3
 * through the real screen manager and checks three deaths in turn: the yeti's touch, the fire
 * after a snowball has killed the yeti, and a fall into the gap. Retry builds a new level object,
 * so open must re-read the body, listener, hero and first enemy after every start. The second test
 * builds a small Box2D world by hand, with no screen, to check the stomp rule in isolation.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actors.Hero;
import com.lanbevio.game.actors.Zombie;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.StartScreen;
import com.lanbevio.game.state.CollisionListener;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Physics contacts in level 17 (yeti at 12.5 m, fire at 17 m, gap at 20 m): landing, coins,
 * a yeti's touch, a snowball that kills the yeti, fire, falling off; each death opens the fail
 * panel once the death animation's "lose" event has come; retry starts the level afresh. Rule: a
 * stomp leaves the feet's ground contact as it found it.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelContactsTest {
    private Play play;
    private Object level;
    private Body body;
    private CollisionListener contacts;
    private Hero hero;
    private Zombie yeti;

    @Test
    public void yetiSnowballFireAndFall() {
        play = Play.start();
        // The statics are set before replaceMainScreen, in the same order the level list uses.
        LevelScreen.worldIndex = 3;
        LevelScreen.levelIndex = 17;
        play.manager().replaceMainScreen(388031654);          // as the level list does
        open();

        // Lands on the ground and runs through the three coins before the yeti.
        play.frames(30);
        assertTrue(contacts.hasFootContact());
        // 0.885 m is the tile top at 0.5 m plus 0.385, the same standing height as in level 1.
        assertEquals(0.885f, body.b().y, 0.01f);
        // Runs until the first hit; the three coins lie before the yeti, so progress must read 3
        // by then.
        until(() -> contacts.isHit(), 400);
        assertEquals(3, play.manager().getProgress());
        // The yeti's touch: the hero dies, input is ignored, the panel waits for "lose".
        assertSame(yeti.getBody(), contacts.getEnemyBody());
        assertTrue(hero.isDying());
        assertFalse(hero.isAnimationFinished());
        assertTrue(play.overlay() instanceof StartScreen);
        // Kept to show that Z during the death leaves y unchanged.
        float y = body.b().y;
        play.key(54);
        assertEquals(y, body.b().y, 0.001f);
        until(() -> play.overlay() instanceof LevelSelectScreen, 200);
        assertTrue(hero.isAnimationFinished());
        assertFalse(hero.isDead());                            // "won" never came

        // Retry: a fresh level; a snowball thrown at 10 m kills the yeti, so the hero runs past
        // it, then dies in the fire.
        retry();
        // The new level starts its coin count again from 0.
        assertEquals(0, play.manager().getProgress());
        // 10 m is short of the yeti at 12.5 m, which leaves the snowball time to reach it first.
        until(() -> body.b().x >= 10f, 400);
        play.key(52);
        until(() -> body.b().x >= 14f, 200);
        assertFalse(yeti.getBody().k());                       // the dead yeti's body is off
        assertFalse(contacts.isHit());
        // The next hit is the fire at 17 m: isSpiked is set and no enemy body is recorded.
        until(() -> contacts.isHit(), 200);
        assertTrue(contacts.isSpiked());
        assertNull(contacts.getEnemyBody());
        until(() -> play.overlay() instanceof LevelSelectScreen, 200);

        // Retry again: snowball, jump over the fire, fall into the gap at 20 m.
        retry();
        until(() -> body.b().x >= 10f, 400);
        play.key(52);
        // Z at 16.4 m clears the fire at 17 m, so the next danger is the gap at 20 m.
        until(() -> body.b().x >= 16.4f, 300);
        play.key(54);
        // Below -1 m the hero is in the gap. No hit is recorded, yet he is already dying, and the
        // panel only comes once y drops below -10.
        until(() -> body.b().y < -1f, 300);
        assertFalse(contacts.isHit());
        assertTrue(hero.isDying());
        assertTrue(play.overlay() instanceof StartScreen);    // the panel waits for y < -10
        until(() -> play.overlay() instanceof LevelSelectScreen, 200);
        assertTrue(body.b().y < -10f);
    }

    /** Rule: a stomp, the feet on a yeti until its body is switched off, leaves the ground count as it was. */
    @Test
    public void stompKeepsFootOnGround() {
        // Zero gravity keeps each box where it is placed, so contacts come only from how the boxes
        // are laid out.
        World world = new World(new Vector2(0, 0));
        contacts = new CollisionListener();
        world.a(contacts);
        // The foot sits between the block below and the enemy above, so it can touch both.
        box(world, BodyDef.BodyType.StaticBody, 0f, "block");
        box(world, BodyDef.BodyType.DynamicBody, .2f, "foot");
        Body yeti = box(world, BodyDef.BodyType.StaticBody, .4f, "enemy");
        world.a();
        // Both flags at once: stompable comes from the enemy and foot contact from the block.
        assertTrue(contacts.isStompable());
        assertTrue(contacts.hasFootContact());
        yeti.j();                                              // as a dying yeti's body
        world.a();
        // Only the enemy contact ends; the block's contact still counts as ground.
        assertFalse(contacts.isStompable());
        assertTrue(contacts.hasFootContact());                 // still on the block
    }

    /**
     * Builds one box of the given type at height y; the fixture flag is set only for the "foot"
     * tag.
     */
    private static Body box(World world, BodyDef.BodyType type, float y, String tag) {
        BodyDef def = new BodyDef();
        def.a = type;
        def.b_3.a(0f, y);
        PolygonShape shape = new PolygonShape();
        shape.a(.3f, .15f);
        FixtureDef fixture = new FixtureDef();
        fixture.a = shape;
        fixture.e = tag.equals("foot");
        Body body = world.a(def);
        body.a(fixture).a(tag);
        return body;
    }

    /** Taps the fail panel's retry button once it has slid in. */
    private void retry() {
        // Thirty frames let the panel slide in, (500, 210) is retry in its upper place, and 30
        // more let the new level start.
        play.frames(30).tap(500, 210).frames(30);
        // A different level object, so every cached field is stale until open runs.
        assertNotSame(level, play.main());
        open();
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(contacts.isHit());
    }

    /**
     * Caches the level's fields by reflection. It must run after every level change, and it takes
     * the first enemy as the yeti.
     */
    private void open() {
        level = play.main();
        assertTrue(level instanceof LevelScreen);
        body = (Body) Play.field(level, null, "playerBody");
        contacts = (CollisionListener) Play.field(level, null, "contactListener");
        hero = (Hero) Play.field(level, null, "player");
        yeti = (Zombie) ((Array<?>) Play.field(level, null, "enemies")).a(0);
    }

    /**
     * Fails the test when done is not true within maxFrames.
     */
    private void until(BooleanSupplier done, int maxFrames) {
        assertTrue(play.until(done, maxFrames));
    }
}
