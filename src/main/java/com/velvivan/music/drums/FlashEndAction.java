/*
 * Built by BaterieActivity.onPadHit with the hit pad's sprite and handed to the 0.1 s timer it
 * registers. The activity is kept so the handler can be removed from the same t() it was
 * registered with.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

/**
 * Ends the flash of a hit pad: its sprite is opaque again and the timer is unregistered.
 */
class FlashEndAction implements a
{

	final BaterieActivity owner;
	final org.anddev.andengine.d.e.b sprite;

	FlashEndAction(final BaterieActivity owner, final org.anddev.andengine.d.e.b sprite)
	{
		this.owner = owner;
		this.sprite = sprite;
	}

	@Override
	public void a(final b handler)
	{
		sprite.c(1);
		owner.t().b(handler);
	}
}
