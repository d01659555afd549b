/*
 * Builds one touchable pad sprite placed by shared static scale and offset factors, and keeps a
 * bitmap copy the size of the sprite for hit testing. The static scale, offsets, sound manager and
 * listener are read when pads are built or touched, so their setters have to run first.
 */
package com.velvivan.music.drums;

import android.graphics.Bitmap;

import org.anddev.andengine.d.e.b;

public class DrumPad {

	b sprite, overlay = null;
	
	private static float scaleX,scaleY,offsetX = 0, offsetY; 
	Bitmap bitmap;
	
	static SoundManager drumKit;
	int index;
	static GameCallback listener;
	
	public DrumPad(final org.anddev.andengine.opengl.c.c.b spriteTextureRegion, int index, float posX, float posY, final float width, final float height) {
		this.index = index;
		// X is only scaled here and shifted left by offsetX when the sprite is made, while Y is
		// scaled and then shifted: posY 100 with scaleY 1.5 and offsetY 20 gives 170.
		posX *= scaleX;
		posY = posY * scaleY + offsetY;
		
		sprite = new DrumPadSprite(this, posX - offsetX, posY, width * scaleX, height * scaleY, spriteTextureRegion);
		Bitmap bmp = sprite.o().k();
		// Sizing the bitmap to the sprite's scaled width and height lets touch coordinates index
		// its pixels directly.
		bitmap = Bitmap.createScaledBitmap(bmp, (int) (width * scaleX),(int) (height * scaleY),false);
    	
	}
	
	public static void setScaleX(float SCALE_X) {
		scaleX = SCALE_X;
	}
	
	public static void setDrumKit(SoundManager kit) {
		drumKit = kit;
	}
	
	public static void setListener(GameCallback callback) {
		listener = callback;
	}
	public static void setScaleY(float SCALE_Y) {
		scaleY = SCALE_Y;
	}
	
	public static void setOffsetY(float OFFSET_Y) {
		offsetY = OFFSET_Y;
	}
	
	public static void setOffsetX(float OFFSET_X) {
		offsetX = OFFSET_X; 
	}
	
	public b getSprite() {
		return sprite;
	}

	public void setOverlay(b sprite) {
		overlay = sprite;
	}
}
