/*
 * Opens level 1 through the menus and checks core play against numbers from the level's map. It
 * covers the coin count and one coin's place after the tmx y flip, the auto-run speed and standing
 * height, and picking up the gift and coins. It also checks that each snowball costs a coin, by
 * key or right-side tap, that a left-side tap jumps, and that only one double jump is allowed
 * before landing. The level is not replaced during the test, so its fields are read by reflection
 * only once.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actors.FrictionBlock;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.StartScreen;
import com.lanbevio.game.state.CollisionListener;
import com.lanbevio.game.state.ScreenManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Core play: level 1 opened from the level list, auto-run, coins, snowballs, jumps. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
    @Test
    public void runCollectThrowAndJump() {
        Play.prefs().edit().putBoolean("story", true).commit();
        Play play = Play.start();
        play.tap(400, 270).frames(30);                       // Play -> world select
        play.tap(310, 310).frames(70);                       // world 1 -> level list
        assertTrue(play.overlay() instanceof LevelSelectScreen2);
        play.tap(270, 280).frames(40);                       // level 1
        assertTrue(play.main() instanceof LevelScreen);
        assertTrue(play.overlay() instanceof StartScreen);
        assertEquals(1, LevelScreen.levelIndex);

        Object level = play.main();
        ScreenManager manager = play.manager();
        Body body = (Body) Play.field(level, null, "playerBody");
        CollisionListener contacts = (CollisionListener) Play.field(level, null, "contactListener");
        Array<?> bullets = (Array<?>) Play.field(level, null, "bullets");
        assertEquals(8, manager.getTarget());                // level 1 has eight coins
        // The tmx y flip: coin 4 is x 1350, y 94, 20 high in a 250 px map: (13.5, 1.36) m.
        Body coin = ((FrictionBlock) ((Array<?>) Play.field(level, null, "coins")).a(3)).getBody();
        assertEquals(13.5f, coin.b().x, 0.001f);
        // A metre is 100 px: 1350 px gives 13.5 m and 250 - 94 - 20 = 136 px gives 1.36 m.
        assertEquals((250 - 94 - 20) / 100f, coin.b().y, 0.001f);

        // Auto-run on the ground: x grows at 2 m/s, feet on the tiles (top 0.5 m + 0.385).
        float x = body.b().x;
        play.frames(30);
        // Two m/s over 30 frames gives 1 m, so 30 frames take half a second.
        assertEquals(x + 1f, body.b().x, 0.05f);
        assertTrue(contacts.hasFootContact());
        assertEquals(0.885f, body.b().y, 0.01f);

        // The gift at 6 m and the coins at 7.6, 8.3 and 9 m lie on the path.
        runTo(play, body, 7.7f);
        assertEquals(1, LevelScreen.partsCollected);
        assertEquals(1, manager.getProgress());
        // A timer above zero means the +1 flash has started.
        assertTrue((Integer) Play.field(level, null, "scoreFlashTimer") > 0);   // the +1 flash
        runTo(play, body, 9.3f);
        assertEquals(3, manager.getProgress());
        // The listener holds no coin still waiting to be counted, so none is counted twice.
        assertEquals(0, contacts.getCrystals().b);           // each coin counted once

        // Key X throws a snowball and spends a coin; so does a tap on the right part.
        play.key(52);
        assertEquals(1, bullets.b);
        // Each throw costs one coin: progress goes from 3 to 2 here, then from 2 to 1 after the
        // tap.
        assertEquals(2, manager.getProgress());
        // A tap on the right part throws exactly as X does.
        play.tap(700, 240);
        assertEquals(2, bullets.b);
        assertEquals(1, manager.getProgress());

        // A tap on the left part jumps (the view has scrolled: the HUD camera decides, not the
        // world's) and spends nothing.
        play.tap(100, 240);
        assertEquals(1, manager.getProgress());
        assertEquals(2, bullets.b);
        // An upward speed above 3 right after the tap shows the jump started at once.
        assertTrue(body.e().y > 3f);
        assertFalse(contacts.hasFootContact());

        // Key Z in the air: one double jump, then nothing until the feet touch ground again.
        runWhileRising(play, body);
        play.key(54);
        assertTrue(body.e().y > 4f);
        runWhileRising(play, body);
        // A third press in the air does nothing: the hero is still falling.
        play.key(54);
        assertTrue(body.e().y < 0f);
        assertTrue(play.until(contacts::hasFootContact, 120));
        // Back on the ground, Z jumps again.
        play.key(54);
        assertTrue(body.e().y > 4f);
    }

    private static void runTo(Play play, Body body, float x) {
        assertTrue(play.until(() -> body.b().x >= x, 600));
    }

    private static void runWhileRising(Play play, Body body) {
        // The 60 frames are only a cap, and the result is ignored, so no assert is made here.
        play.until(() -> body.e().y <= 0.5f, 60);
    }
}
