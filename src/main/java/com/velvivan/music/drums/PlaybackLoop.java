/*
 * Replays a script on its own thread by polling the clock. Each line holds a millisecond offset
 * and a note, and a note is sent to the screen once that offset has passed since playbackClock.
 * Note 0 is the end marker and may restart the pass. The loop ends when playing turns false.
 */
package com.velvivan.music.drums;

class PlaybackLoop implements Runnable {
    final PlaybackStartTask task;

    PlaybackLoop(PlaybackStartTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        String[] lines = task.script.split(System.getProperty("line.separator"));

        long maxIx = lines.length;

        int iterator = 1;

        if (maxIx > 0) {

            long timestamp = task.manager.parseTime(lines[0]);
            int note = task.manager.parseNote(lines[0]);

            task.manager.playbackClock = task.manager.currentTimeMillis();

            while (task.manager.playing) {
                if (task.manager.currentTimeMillis() - task.manager.playbackClock >= timestamp) {
                    if (note == 0) {
                        if (Settings2.isRepeat() && !task.loop) {
                            //reset and start again
                            task.manager.playbackClock = task.manager.currentTimeMillis();
                            // The increment below turns this into 1, so lines[0] is read again.
                            iterator = 0;
                        }
                    } else task.manager.screen.onPlaybackNote(note);

                    iterator++;

                    // After the increment, iterator is the 1-based number of the next line to
                    // play.
                    if (iterator > maxIx) //last note, finish
                    {
                        task.manager.playing = false;
                    } else {
                        timestamp = task.manager.parseTime(lines[iterator - 1]);
                        note = task.manager.parseNote(lines[iterator - 1]);
                    }
                }
            }
        }

        if (!task.manager.recording) {
            task.manager.screen.onStateChanged();
        }

        if (task.loop && task.manager.loadingExample) {
            task.manager.scheduleLoad(task.name);
        }
    }
}
