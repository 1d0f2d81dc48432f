/*
 * Presets maxlevel and saved medals for world 2, opens its level list through the menus, and reads
 * the screen's starTextures grid by reflection to check which level shows which medal. It then
 * checks that a tap on a locked level does nothing, that the back button returns to the start
 * overlay, and that an open level starts with its global index.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A world's six levels, locked past maxlevel, stars from saved medals, back, and a level start. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
    @Test
    public void levelsLocksStarsAndStart() {
        // maxlevel 9: levels 1-3 of world 2 are open.
        Play.prefs().edit().putBoolean("story", true).putInt("maxlevel", 9)
                .putInt("w2level1", 3).putInt("w2level2", 1).putInt("w2level4", 2).commit();
        Play play = openWorldTwo(Play.start());
        Object levels = play.overlay();
        TextureRegion[][] stars = (TextureRegion[][]) Play.field(levels, null, "starTextures");
        // Two rows of three: the world's six levels.
        assertEquals(2 * 3, stars.length * stars[0].length);
        // Medal 3 shows three stars and medal 1 shows one star.
        assertSameRegion(GameAssets.INSTANCE.guiAssets.threeStars, stars[0][0]);
        assertSameRegion(GameAssets.INSTANCE.guiAssets.oneStar, stars[0][1]);
        assertNull(stars[0][2]); // open, no medal yet
        assertNull(stars[1][0]); // locked: its saved medal is not shown

        play.tap(270, 160).frames(40); // level 4: locked
        // The same overlay object: the tap on the locked level opened nothing.
        assertTrue(play.overlay() == levels);
        // nextAction 0: the locked tap queued no action.
        assertEquals(0, Play.field(levels, null, "nextAction"));
        play.tap(620, 390).frames(40); // back button
        assertTrue(play.overlay() instanceof StartScreen);

        openWorldTwo(play).tap(410, 280).frames(40); // level 2 of world 2
        assertTrue(play.main() instanceof LevelScreen);
        // World 2, level 2 is 6 + 2 = 8.
        assertEquals(8, LevelScreen.levelIndex);
    }

    private static Play openWorldTwo(Play play) {
        // (500, 310) is world 2, beside world 1 at (310, 310).
        play.tap(400, 270).frames(30).tap(500, 310).frames(60);
        assertTrue(play.overlay() instanceof LevelSelectScreen2);
        return play;
    }

    private static void assertSameRegion(TextureRegion expected, TextureRegion actual) {
        // Compares regions by texture, regionX and regionY only; no other field is checked.
        for (String name : new String[] {"texture", "regionX", "regionY"}) {
            assertEquals(Play.field(expected, TextureRegion.class, name), Play.field(actual, TextureRegion.class, name));
        }
    }
}
