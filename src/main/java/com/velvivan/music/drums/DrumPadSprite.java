/*
 * A pad sprite that turns a touch into a drum sound and a hit callback, but only when the touch
 * lands on a non-transparent pixel of its owner's bitmap.
 */
package com.velvivan.music.drums;

import android.graphics.Color;

import org.anddev.andengine.d.e.b;

class DrumPadSprite extends b {
	
	final DrumPad owner;
	
	DrumPadSprite(DrumPad pad, float posX, float posY, float width, float height, org.anddev.andengine.opengl.c.c.b spriteTextureRegion) {
		super(posX, posY, width, height, spriteTextureRegion);
		owner = pad;
	}
	
	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 sceneTouchEvent,
			final float x, final float y) {
		
		boolean handled = false;
		try {

			if(sceneTouchEvent.f()) {
				
				// x and y are used directly as pixel coordinates in the owner's bitmap; a point
				// outside it makes getPixel throw, and the catch then leaves the touch unhandled.
				int pixel = owner.bitmap.getPixel((int) x,(int) y);
				
	            // only opaque pixels of the pad count as a hit
	            if(Color.alpha(pixel) != 0) {
	                DrumPad.drumKit.playSound(owner.index);
	                
	                // When an overlay is set, the listener receives it instead of the pad's own
	                // sprite.
	                if (owner.overlay != null) {
	                	DrumPad.listener.onPadHit(owner.overlay);
	                } else {
	                	DrumPad.listener.onPadHit(owner.sprite);
	                }
	                
	                handled = true;
	            }
			}
		} catch (Exception e) {
		}
		return handled;
	}
}
