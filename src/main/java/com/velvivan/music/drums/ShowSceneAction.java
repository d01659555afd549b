/*
 * Engine action that calls recordToggle.a(false) on the owner, loads the named example only while
 * loadingExample is set, then passes the handler to the activity's t().b.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class ShowSceneAction implements a
{

	final RecorderManager owner;
	final String lessonName;

	ShowSceneAction(final RecorderManager owner, final String lessonName)
	{
		this.owner = owner;
		this.lessonName = lessonName;
	}

	@Override
	public void a(final b handler)
	{
		this.owner.recordToggle.a(false);

		if (this.owner.loadingExample)
		{
			this.owner.loadExample(lessonName);
		}
		owner.activity.t().b(handler);
	}
}
