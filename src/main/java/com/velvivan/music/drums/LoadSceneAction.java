/*
 * Engine action that calls playToggle.a(false) on the owner, loads the named record through
 * loadRecord only while loadingExample is set, then passes the handler to the activity's t().b.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class LoadSceneAction implements a
{

	final RecorderManager owner;
	final String lessonName;

	LoadSceneAction(final RecorderManager owner, final String lessonName)
	{
		this.owner = owner;
		this.lessonName = lessonName;
	}

	@Override
	public void a(final b handler)
	{
		owner.playToggle.a(false);
		if (owner.loadingExample)
		{
			owner.loadRecord(lessonName, true, true);
		}
		owner.activity.t().b(handler);
	}
}
