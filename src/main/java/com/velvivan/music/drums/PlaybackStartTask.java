/*
 * Holds one playback request (script text, loop flag, record name). When run, it starts a new
 * thread for PlaybackLoop, so the timing loop runs off the caller's thread.
 */
package com.velvivan.music.drums;

class PlaybackStartTask implements Runnable {
    final String script;
    final boolean loop;
    final String name;
    final RecorderManager manager;

    PlaybackStartTask(RecorderManager manager, final String script, final boolean loop, String name) {
        this.manager = manager;
        this.script = script;
        this.loop = loop;
        this.name = name;
    }

    @Override
    public void run() {
        new Thread(new PlaybackLoop(this)).start();
    }
}
