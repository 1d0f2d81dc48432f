/*
 * Collects the GUI image regions from an atlas the caller has already loaded, looking each one up
 * once by name in the constructor and keeping the result in a public final field. Screens read the
 * regions from these fields instead of asking the atlas again, so every lookup happens here and
 * only once per object. The object holds references only; nothing in it disposes the atlas or its
 * regions.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * Regions of images/gui.pack. Each region is named in the pack as its field is here.
 */
public final class GuiAssets {
    /**
     * Thirty-seven regions in all, each a z taken straight from the atlas, one lookup line per
     * field.
     */
    public final z background, buttonOff, buttonOn;
    public final z panel, menuTitle, firstButtonUp, firstButtonDown;
    public final z secondButtonUp, secondButtonDown, thirdButtonUp, thirdButtonDown;
    public final z backgroundTexture, titleTexture, buttonOneOff, buttonOneOn;
    public final z buttonTwoOff, buttonTwoOn, buttonThreeOff, buttonThreeOn;
    public final z replayOff, replayOn, bronzeMedal, silverMedal, goldMedal, panelTexture;
    public final z levelSelectTitle, levelButtonUp, levelButtonDown, levelButtonLocked, oneStar;
    public final z twoStars, threeStars, backButtonUp, backButtonDown;
    public final z noButtonOn, pauseButton, pauseButtonPressed;

    /**
     * Java requires each final field to be assigned exactly once before the constructor ends, so a
     * new field needs its own lookup line here or the class will not compile; the string passed is
     * the same text as the field name.
     */
    public GuiAssets(GameAssets gameAssets, x atlas) {
        this.background = atlas.a("background");
        this.buttonOff = atlas.a("buttonOff");
        this.buttonOn = atlas.a("buttonOn");
        this.panel = atlas.a("panel");
        this.menuTitle = atlas.a("menuTitle");
        this.firstButtonUp = atlas.a("firstButtonUp");
        this.firstButtonDown = atlas.a("firstButtonDown");
        this.secondButtonUp = atlas.a("secondButtonUp");
        this.secondButtonDown = atlas.a("secondButtonDown");
        this.thirdButtonUp = atlas.a("thirdButtonUp");
        this.thirdButtonDown = atlas.a("thirdButtonDown");
        this.backgroundTexture = atlas.a("backgroundTexture");
        this.titleTexture = atlas.a("titleTexture");
        this.buttonOneOff = atlas.a("buttonOneOff");
        this.buttonOneOn = atlas.a("buttonOneOn");
        this.buttonTwoOff = atlas.a("buttonTwoOff");
        this.buttonTwoOn = atlas.a("buttonTwoOn");
        this.buttonThreeOff = atlas.a("buttonThreeOff");
        this.buttonThreeOn = atlas.a("buttonThreeOn");
        this.replayOff = atlas.a("replayOff");
        this.replayOn = atlas.a("replayOn");
        this.bronzeMedal = atlas.a("bronzeMedal");
        this.silverMedal = atlas.a("silverMedal");
        this.goldMedal = atlas.a("goldMedal");
        this.panelTexture = atlas.a("panelTexture");
        this.levelSelectTitle = atlas.a("levelSelectTitle");
        this.levelButtonUp = atlas.a("levelButtonUp");
        this.levelButtonDown = atlas.a("levelButtonDown");
        this.levelButtonLocked = atlas.a("levelButtonLocked");
        this.oneStar = atlas.a("oneStar");
        this.twoStars = atlas.a("twoStars");
        this.threeStars = atlas.a("threeStars");
        this.backButtonUp = atlas.a("backButtonUp");
        this.backButtonDown = atlas.a("backButtonDown");
        this.noButtonOn = atlas.a("noButtonOn");
        this.pauseButton = atlas.a("pauseButton");
        this.pauseButtonPressed = atlas.a("pauseButtonPressed");
    }
}
