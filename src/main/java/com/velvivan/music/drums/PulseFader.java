/*
 * While the owner is recording, each run steps alpha by 0.1 and passes it to the entity, then
 * calls handler.a(); once recording stops it passes 1 and hands the handler to the activity.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.d.e.b;

class PulseFader implements a {

	boolean fadingOut;
	final RecorderManager owner;
	final b entity;
	float alpha;

	PulseFader(final RecorderManager owner, final b entity) {
		this.owner = owner; 
		this.entity = entity;
		this.alpha = 1;
		this.fadingOut = true;
	}

	@Override
	public void a(final org.anddev.andengine.c.b.b.b handler) {
		if(this.owner.recording){
			if(this.fadingOut){
				// From 1 the value goes 0.9, 0.8 and so on; the direction flips once alpha reaches
				// or passes 0, and flips back at 1.
				this.alpha -= 0.1f;
				if(this.alpha <= 0){
					this.fadingOut = false;
				}
			}else{
				this.alpha += 0.1f;
				if(this.alpha >= 1){
					this.fadingOut = true;
				}
			}
			this.entity.c(this.alpha);
			handler.a();
		}else{
			this.entity.c(1);
			owner.activity.t().b(handler);
		}
	}

}
