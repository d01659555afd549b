package com.velvivan.music.drums;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class LoadSceneAction implements a
{

	final RecorderManager owner;
	final String sceneName;

	LoadSceneAction(final RecorderManager owner, final String sceneName)
	{
		this.owner = owner;
		this.sceneName = sceneName;
	}

	/**
	 * playToggle.a(false) always runs; loadRecord runs only while the owner is loading an example.
	 */
	@Override
	public void a(final b handler)
	{
		owner.playToggle.a(false);
		if (owner.loadingExample)
		{
			owner.loadRecord(sceneName, true, true);
		}
		owner.activity.t().b(handler);
	}
}
