/*
 * Callback interface with a single refresh method that takes no arguments and returns nothing.
 */
package com.velvivan.music.drums;

public interface RefreshListener
{
	void refresh();
}
