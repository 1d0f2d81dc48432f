/*
 * Looks up the item images from the atlas that initHelpers passes in, which is items.pack, and
 * groups some of them into frame arrays. Two of these arrays are turned into animations: faces use
 * three frames and fire uses six. The five part frames stay a plain array, and the spring, gift
 * and throw images are single regions.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

public final class ItemAssets {
    final GameAssets gameAssets;
    public final com.badlogic.gdx.graphics.g2d.a faceAnimation;
    public final z[] faceFrames;
    public final com.badlogic.gdx.graphics.g2d.a fireAnimation;
    public final z[] fireFrames;
    public final z springOff;
    public final z springOn;
    public final z gift;
    public final z[] partFrames;
    public final z faceThrow;
    public final z throwOff;
    public final z throwOn;

    public ItemAssets(GameAssets gameAssets, x atlas) {
        // The array sizes must match the number of named frames filled in below: face1 to face3,
        // fire1 to fire6 and part1 to part5.
        this.faceFrames =  new z[3];
       
        this.fireFrames =  new z[6];
        
        this.partFrames =  new z[5];
        this.gameAssets = gameAssets;
      
        this.faceFrames[0] = atlas.a("face1");
        this.faceFrames[1] = atlas.a("face2");
        this.faceFrames[2] = atlas.a("face3");
        // Built only after all three face slots are filled, so the animation never sees an empty
        // slot.
        this.faceAnimation = new com.badlogic.gdx.graphics.g2d.a(this.faceFrames);
      
        
        this.fireFrames[0] = atlas.a("fire1");
        this.fireFrames[1] = atlas.a("fire2");
        this.fireFrames[2] = atlas.a("fire3");
        this.fireFrames[3] = atlas.a("fire4");
        this.fireFrames[4] = atlas.a("fire5");
        this.fireFrames[5] = atlas.a("fire6");
        this.partFrames[0] = atlas.a("part1");
        this.partFrames[1] = atlas.a("part2");
        this.partFrames[2] = atlas.a("part3");
        this.partFrames[3] = atlas.a("part4");
        this.partFrames[4] = atlas.a("part5");
        this.springOff = atlas.a("springoff");
        this.springOn = atlas.a("springon");
        this.gift = atlas.a("gift");
        // Built only after fire6 is stored, for the same reason as faceAnimation.
        this.fireAnimation = new com.badlogic.gdx.graphics.g2d.a(fireFrames);
        
        this.faceThrow = atlas.a("facethrow");
        this.throwOff = atlas.a("throwoff");
        this.throwOn = atlas.a("throwon");
    
    
    
    }
}
