/*
 * Holds the shared state for recording, scripted playback, step-by-step example loading and
 * background songs, and reports changes to a GameCallback. recordNote appends "offset;note" lines
 * to a buffer that stopAndSave writes to a timestamped file. loadRecord reads a file or an example
 * asset into one script and hands it to PlaybackStartTask, whose thread sends each note to the
 * screen. loadExample instead queues notes that share a timestamp in pendingNotes and queues the
 * next group only after removeNote has emptied the current one. stopAndSave clears all four state
 * flags.
 */
package com.velvivan.music.drums;

import android.content.ContentUris;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.anddev.andengine.d.e.b;

public class RecorderManager {

    /**
     * Set by each constructor call, so getInstance returns the most recently built manager, or
     * null before the first one.
     */
    private static RecorderManager instance;

    b recordToggle;
    b playToggle;

    private b recLight;
    private AssetManager assets;
    private File recordDir;

    GameCallback screen;
    org.anddev.andengine.g.a.c activity;

    /**
     * PlaybackLoop polls playing from its own thread and clears it after the last line. The
     * completion listener clears playingSong, and stopAndSave clears all four flags.
     */
    boolean recording;
    boolean playing;
    boolean loadingExample;
    boolean playingSong;

    /**
     * Index of the next unread line in lines while playLines queues an example.
     */
    int lineIndex;

    /**
     * 0 means no note has been recorded yet in this take; the first recordNote sets it, so offsets
     * start at 0.
     */
    private long recordStartTime;
    /**
     * Lines of the current take in "offset;note" form, separated by "\n".
     */
    private String recordBuffer = "";

    private List examples;
    private ArrayList songs;

    /**
     * Example script lines read by playLines; stopAndSave sets this to null.
     */
    String[] lines;
    /**
     * Notes of the current same-time group that removeNote has not yet matched; null when no
     * example is being loaded.
     */
    List pendingNotes = null;
    /**
     * Time at which the current playback pass started; PlaybackLoop measures line offsets against
     * it and resets it when the script repeats.
     */
    long playbackClock;

    private MediaPlayer player;

    /**
     * Record files go in a folder named by the app_name string at the root of external storage.
     * The example list and the media-store songs are read only here, so later additions are not
     * seen by this instance.
     */
    public RecorderManager(org.anddev.andengine.g.a.c activity, b recLight, GameCallback screen, AssetManager assets, b recordToggle, b playToggle) {

        this.activity = activity;
        this.recLight = recLight;
        this.screen = screen;
        this.assets = assets;
        this.recordToggle = recordToggle;
        this.playToggle = playToggle;
        this.recording = false;
        this.playing = false;
        this.loadingExample = false;
        this.playingSong = false;
        this.recordDir = new File(Environment.getExternalStorageDirectory() + "/" + this.getAppName() + "/");

        this.loadExampleList();
        this.loadSongs();
        this.player = new MediaPlayer();
        this.player.setOnCompletionListener(new PlaybackCompletionListener(this, screen));
        instance = this;
    }

    public static RecorderManager getInstance() {
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isLoading() {
        return loadingExample;
    }

    public boolean isSongPlaying() {
        return playingSong;
    }

    public ArrayList getSongs() {
        return this.songs;
    }

    /**
     * Passes 0.05 and a PulseFader for recLight to activity.t().a; an exception is dropped, so
     * startRecording continues anyway.
     */
    private synchronized void scheduleUpdate(b recLight) {
        try {
            this.activity.t().a(new org.anddev.andengine.c.b.b.b(.05f, new PulseFader(this, recLight)));
        } catch (Exception ex) {

        }
    }

    /**
     * Reads field 0 of a line as milliseconds; for example, "250;3" gives 250. A malformed line
     * gives 0 and clears playing, which ends PlaybackLoop's while loop.
     */
    final long parseTime(String line) {
        long time = 0;
        try {
            time = Integer.parseInt((line.split(";"))[0]);
        } catch (Exception ex) {
            playing = false;
        }
        return time;
    }

    /**
     * Reads field 1 as the note number. A missing or non-numeric field gives 0, which callers read
     * as the end marker, and it also clears playing.
     */
    final int parseNote(String line) {
        int note = 0;
        try {
            note = Integer.parseInt((line.split(";"))[1]);
        } catch (Exception ex) {
            playing = false;
        }
        return note;
    }

    /**
     * First character of field 2 of an example file name; for example, "Beat;3;B" gives 'B'.
     * Throws if field 2 is missing or empty.
     */
    private char getTypeCode(String line) {
        return line.split(";")[2].toCharArray()[0];
    }

    /**
     * Reads an example asset, applies its kick type, splits the text into lines and queues the
     * first same-time group of notes. Any failure, including a name without a type code, is
     * dropped without a message.
     */
    final void loadExample(String name) {
        try {

            InputStream exampleStream = assets.open("examples/" + name);

            // Codes A to D select kick settings 0 to 3. The screen refreshes only when the value
            // actually changes, and any other code leaves the setting alone.
            switch (getTypeCode(name)) {
                case 'A':
                    if (Settings2.getKickTo() != 0) {
                        Settings2.setKickTo(0);
                        screen.onStateChanged();
                    }
                    break;
                case 'B':
                    if (Settings2.getKickTo() != 1) {
                        Settings2.setKickTo(1);
                        screen.onStateChanged();
                    }
                    break;
                case 'C':
                    if (Settings2.getKickTo() != 2) {
                        Settings2.setKickTo(2);
                        screen.onStateChanged();
                    }
                    break;
                case 'D':
                    if (Settings2.getKickTo() != 3) {
                        Settings2.setKickTo(3);
                        screen.onStateChanged();
                    }
                    break;

            }

            int data;
            StringBuffer fileContent = new StringBuffer("");

            // Each byte is cast straight to one char.
            while ((data = exampleStream.read()) != -1) {
                fileContent.append((char) data);
            }

            exampleStream.close();

            // On Android the separator is "\n", which matches what recordNote writes.
            lines = fileContent.toString().split(System.getProperty("line.separator"));

            lineIndex = 0;

            pendingNotes = new ArrayList();

            playLines();

        } catch (Exception ex) {
        }
    }

    private String getAppName() {
        return this.activity.getResources().getString(R.string.app_name);
    }

    /**
     * Wall-clock time, so a change to the system clock shifts the offsets used in playback and
     * recording.
     */
    final synchronized long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Names of the files under assets/examples; getExampleNames returns these names.
     */
    private void loadExampleList() {

        this.examples = new ArrayList();

        String[] files = null;
        try {
            files = assets.list("examples");
        } catch (IOException e) {
        }
        Collections.addAll(this.examples, files);
    }

    /**
     * Collects the id, title and artist of each row in the external audio media store as a
     * SongEntry; a null cursor or an empty result leaves songs empty.
     */
    private void loadSongs() {

        Cursor cursor = this.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

        this.songs = new ArrayList();

        if (cursor != null && cursor.moveToFirst()) {

            int titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);

            do {

                long thisId = cursor.getLong(idColumn);
                String thisTitle = cursor.getString(titleColumn);
                String thisArtist = cursor.getString(artistColumn);

                this.songs.add(new SongEntry(thisId, thisTitle, thisArtist));

            }
            while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
    }


    /**
     * Queues the note at lines[lineIndex] plus all following notes with the same time, and leaves
     * lineIndex on the first line with a different time. With the lines "0;1", "0;2", "500;3", it
     * queues 1 and 2 and sets lineIndex to 2; once both are removed, the next call queues 3. Note
     * 13 is stored as 10. A note of 0 ends the loading, refreshes the screen and sets pendingNotes
     * to null.
     */
    private void playLines() {

        long thisLine = parseTime(lines[lineIndex]);
        int thisNote = parseNote(lines[lineIndex]);

        if (thisNote == 13) thisNote = 10;

        if (thisNote == 0)
        {
            loadingExample = false;
            screen.onStateChanged();
            pendingNotes = null;
        } else {
            pendingNotes.add(thisNote);
            screen.onNoteQueued(thisNote);
            lineIndex++;
            boolean moreLines = true;

            while (moreLines) {

                long lineTime = parseTime(lines[lineIndex]);
                int lineNote = parseNote(lines[lineIndex]);

                if (lineNote == 13) lineNote = 10;

                if (lineTime == thisLine) {
                    pendingNotes.add(lineNote);
                    screen.onNoteQueued(lineNote);
                    lineIndex++;
                } else {
                    moreLines = false;
                }
            }
        }
    }

    /**
     * Appends "offset;note" to the take, with offsets measured from its first note; it is ignored
     * unless recording. For example, notes at wall times 1000 and 1250 ms append "0;5" and then
     * "\n250;7".
     */
    public void recordNote(int note) {

        if (!this.recording) return;

        long now = this.currentTimeMillis();

        if (recordStartTime == 0) {
            recordStartTime = now;
        } else recordBuffer += "\n";

        now -= recordStartTime;

        recordBuffer += now + ";" + note;
    }

    /**
     * Plays a media-store track through the shared player after reset clears any earlier source.
     * Any failure clears playingSong, and the screen is refreshed either way.
     */
    public void playSong(SongEntry song) {

        long id = song.getId();


        Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);

        try {
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(this.activity.getApplicationContext(), contentUri);

            startAtLoopsVolume();
        } catch (Exception e) {
            playingSong = false;
        }

        screen.onStateChanged();
    }

    /**
     * Plays a loop shipped under assets/loops/ like playSong, repeating until stopAndSave.
     */
    public void playLoop(String name) {

        try {
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(assets.openFd("loops/" + name));
            player.setLooping(true);

            startAtLoopsVolume();
        } catch (Exception e) {
            playingSong = false;
        }

        screen.onStateChanged();
    }

    /**
     * A loops volume of 0 gives 0.1, 45 gives 0.55 and 90 gives 1.0. playingSong is set only after
     * prepare and start return, so the callers' catch blocks handle a failure.
     */
    private void startAtLoopsVolume() throws IOException {

        float vol = (Settings2.getLoopsVolume() * 0.9f) / 90f + 0.1f;

        player.setVolume(vol, vol);
        player.prepare();
        player.start();

        playingSong = true;
    }

    /**
     * Removes one pending entry equal to note and queues the next group once the current one is
     * empty. Callers must pass 10 for a stored 13. A note that is not pending, or a call made
     * while no example is loading, does nothing.
     */
    public void removeNote(Integer note) {

        if (pendingNotes != null) {
            int ix = pendingNotes.indexOf(note);

            if (ix > -1) {
                pendingNotes.remove(ix);

                if (pendingNotes.size() == 0) playLines();
            }
        }
    }

    /**
     * Gives the user no feedback on failure, unlike renameRecord, which shows a toast.
     */
    public void deleteRecord(String fileName) {

        try {
            File delFile = new File(recordDir + File.separator + fileName);

            delFile.delete();
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the record_name_not_possible toast when renameTo returns false or throws;
     * RenameConfirmListener checks for name clashes before calling this.
     */
    public void renameRecord(String oldName, String newName) {

        try {
            if (!new File(recordDir + File.separator + oldName).renameTo(new File(recordDir + File.separator + newName))) {
                Toast.makeText(this.activity, R.string.record_name_not_possible, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this.activity, R.string.record_name_not_possible, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads an example asset, applying its kick type, or a saved record file into one script, then
     * sets playing, refreshes the screen and passes a PlaybackStartTask to activity.a. When loop
     * is set, PlaybackLoop skips the Repeat restart and calls scheduleLoad if an example is still
     * loading. A read failure is dropped and leaves playing unchanged.
     */
    public void loadRecord(String fileName, boolean fromExamples, final boolean loop) {

        try {

            InputStream recordStream;

            if (fromExamples) {

                recordStream = assets.open("examples/" + fileName);

                switch (getTypeCode(fileName)) {
                    case 'A':
                        if (Settings2.getKickTo() != 0) {
                            Settings2.setKickTo(0);
                            screen.onStateChanged();
                        }
                        break;
                    case 'B':
                        if (Settings2.getKickTo() != 1) {
                            Settings2.setKickTo(1);
                            screen.onStateChanged();
                        }
                        break;
                    case 'C':
                        if (Settings2.getKickTo() != 2) {
                            Settings2.setKickTo(2);
                            screen.onStateChanged();
                        }
                        break;
                    case 'D':
                        if (Settings2.getKickTo() != 3) {
                            Settings2.setKickTo(3);
                            screen.onStateChanged();
                        }
                        break;

                }
            } else {
                File file = new File(recordDir + File.separator + fileName);
                recordStream = new FileInputStream(file);
            }

            int data;
            StringBuffer fileContent = new StringBuffer("");

            while ((data = recordStream.read()) != -1) {
                fileContent.append((char) data);
            }

            recordStream.close();

            final String script = fileContent.toString();

            // Set before the task runs, so PlaybackLoop's while condition holds from its first
            // check.
            playing = true;

            screen.onStateChanged();

            activity.a(new PlaybackStartTask(this, script, loop, fileName));

        } catch (Exception ex) {
        }
    }

    /**
     * Marks an example as loading, refreshes the screen and calls playToggle.a(true), then passes
     * 3 and a LoadSceneAction for name to activity.t().a. If that call throws, the error is
     * dropped and loadingExample stays true.
     */
    public void scheduleExample(String name) {

        loadingExample = true;

        screen.onStateChanged();

        playToggle.a(true);

        try {
            this.activity.t().a(new org.anddev.andengine.c.b.b.b(3f, new LoadSceneAction(this, name)));
        } catch (Exception ex) {

        }
    }

    /**
     * Sorts with the default locale's Collator, so the order follows language rules rather than
     * char codes. If sorting throws, for example because list returned null for a missing folder,
     * the unsorted listing is read again and returned.
     */
    public String[] listRecords() {
        String[] result = recordDir.list();

        try {
            Arrays.sort(result, Collator.getInstance());
        } catch (Exception ex) {
            result = recordDir.list();
        }
        return result;
    }

    public void openRecordScreen() {
        try {
            Intent recordActivity = new Intent(activity, RecordActivity.class);
            this.activity.startActivity(recordActivity);
        } catch (Exception ex) {
        }
    }

    /**
     * Calls recordToggle.a(true) and passes 2 and a ShowSceneAction for name to activity.t().a;
     * PlaybackLoop calls this after a looped example pass ends.
     */
    public void scheduleLoad(String name) {

        recordToggle.a(true);

        try {
            this.activity.t().a(new org.anddev.andengine.c.b.b.b(2f, new ShowSceneAction(this, name)));
        } catch (Exception ex) {

        }
    }

    /**
     * Returns at once when nothing is active. Otherwise it saves a non-empty take, stops the
     * player, and clears every flag and the example queue before refreshing the screen once.
     */
    public void stopAndSave() {

        if (!recording && !playing && !loadingExample && !playingSong) return;

        if (recording && !this.recordBuffer.equals("")) {
            try {

                // Appends the 0 end marker at the stop time; PlaybackLoop and playLines treat it
                // as the last line.
                recordNote(0);

                recordDir.mkdirs();

                // When the folder is not writable, nothing is saved and no toast is shown.
                if (recordDir.canWrite()) {
                    String fileName = this.activity.getResources().getString(R.string.record_record);
                    Calendar now = Calendar.getInstance();
                    // The file name is the record_record string, a space and the local time in
                    // this pattern, to the second.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());

                    fileName += " " + df.format(now.getTime());

                    File new_record = new File(recordDir, fileName);
                    FileWriter writer = new FileWriter(new_record);
                    try (BufferedWriter output = new BufferedWriter(writer)) {

                        output.write(recordBuffer);
                    }

                    Toast.makeText(this.activity, R.string.record_record_saved, Toast.LENGTH_SHORT).show();
                }

            } catch (IOException ex) {
                Toast.makeText(this.activity, R.string.record_record_error, Toast.LENGTH_SHORT).show();
            }
        }

        // Stops any song or loop and resets the player so the next playSong or playLoop can set a
        // new source.
        if (player != null) {

            player.stop();
            player.reset();
        }

        playing = false;
        recording = false;
        loadingExample = false;
        playingSong = false;

        lines = null;
        lineIndex = 0;
        pendingNotes = null;

        screen.onStateChanged();
    }

    /**
     * Starts a new take by clearing the buffer and setting recordStartTime to 0, so the first
     * recordNote defines offset zero. The screen is refreshed only when nothing is playing.
     */
    public void startRecording() {

        if (recording) return;

        recordBuffer = "";
        recording = true;
        recordStartTime = 0;
        scheduleUpdate(recLight);
        if (!playing) screen.onStateChanged();
    }

    /**
     * Returns the example file names read at construction as an array.
     */
    public String[] getExampleNames() {
        return (String[]) this.examples.toArray(new String[this.examples.size()]);
    }
}
