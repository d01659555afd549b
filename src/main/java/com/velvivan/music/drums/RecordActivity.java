/*
 * Shows a full-screen dialog-style window with four tabs listing recordings, lessons, loops and
 * songs, all read from RecorderManager and LoopLibrary when the activity is created. onCreate
 * looks up the views, loads and sorts the data, binds each list to its adapter and then restores
 * the last tab from Settings2. The edit button switches only the recordings list between a
 * playable and an editable adapter, and any tab change away from it resets it to playable. Closing
 * by button or by touching outside the white panel clears BaterieActivity.recording before
 * finishing.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class RecordActivity extends Activity {

	
	protected RelativeLayout transparentLayout;
	protected LinearLayout whiteLayout;
	protected TextView titleView;
	protected Button closeButton;
	protected Button editButton;
	
	protected ListView recordsList;
	protected ListView lessonsList;
	protected ListView loopsList;
	protected ListView songsList;
	
	RecorderManager store;
	
	String[] records;
	String[] lessons;
	String[] loops;
	ArrayList songs;
	
	boolean initialized = false;
	
	
	String[] lessonSortOrder;
	String[] songSortOrder;
	
	 
	/**
	 * A null records array leaves the list without an adapter; an empty one still gets a playable
	 * adapter.
	 */
	final void bindRecords() {
		if (records != null) {
			recordsList.setAdapter(new RecordNameAdapter(this, this, R.layout.record_play_row, records));
			recordsList.setOnItemClickListener(new RecordItemClickListener(this));
		}
	}
	
	 
	
	
	 
	/**
	 * Unlike bindRecords, an empty array leaves the current adapter in place; when rebinding, item
	 * clicks are cleared while the list is editable.
	 */
	final void bindEditableRecords() {
		if (records != null) {
			if (records.length > 0) {
				recordsList.setAdapter(new RecordEditAdapter(this, this, R.layout.record_edit_row, records));
				recordsList.setOnItemClickListener(null);
			}
		}
	}
	
	 
	final void bindLessons() {
		// Lessons are bound without an item click listener.
		lessonsList.setAdapter(new LessonAdapter(this, this, R.layout.lesson_row, lessons));
		lessonsList.setOnItemClickListener(null);
	}
	
	 
	private void bindLoops() {
		loopsList.setAdapter(new RecordPlayAdapter(this, this, R.layout.record_play_row, loops));
		loopsList.setOnItemClickListener(new LoopItemClickListener(this));
	}
	
	 
	/**
	 * A null or empty song list leaves the songs tab unbound.
	 */
	final void bindSongs() {
		
		
		if (songs != null) {
			if (songs.size() > 0) {
				songsList.setAdapter(new SongAdapter(this, this, R.layout.song_row, songs));
				songsList.setOnItemClickListener(new SongItemClickListener(this));
				
			}
		}
	}
	
	 
	final void sortLessons() {
		// Sorts in place, so it has to run before bindLessons for the adapter to see the sorted
		// order.
		Arrays.sort(lessons, new RecordNameComparator(this));
	}
	
	 
	final void sortSongs() {
		// Any exception while sorting is swallowed, and the songs keep the order they had.
		try {
			if (songs != null) {
				if (songs.size() > 0) {
					Collections.sort(songs, new SongComparator(this));
				}
			}
		} catch (Exception e) {}
	}
	
	
	
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        // The fullscreen flag hides the status bar while this window is shown.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_records);
        
		// From Honeycomb on, the window is 390 dp wide in pixels, e.g. 585 px at density 1.5, and
		// as tall as its content.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	   	    float DENSITY = getResources().getDisplayMetrics().density;
	   	    
	   	    float dialogWidth = 390.0F * DENSITY;
	   		
	   		
	   	    getWindow().setLayout((int) dialogWidth, LayoutParams.WRAP_CONTENT);
	   	}
		
		
		
		titleView = (TextView) findViewById(R.id.textTitle);
		closeButton = (Button) findViewById(R.id.buttonClose);
		editButton = (Button) findViewById(R.id.buttonEdit);
		transparentLayout = (RelativeLayout) findViewById(R.id.transparentLayout);
		whiteLayout = (LinearLayout) findViewById(R.id.whiteLayout);
		
		recordsList = (ListView) findViewById(R.id.listRecords);
		lessonsList = (ListView) findViewById(R.id.listLessons);
		loopsList = (ListView) findViewById(R.id.listLoops);
		songsList = (ListView) findViewById(R.id.listSongs);
		
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				BaterieActivity.recording = false;
				finish();
			}			
		});
		
		
		// Any touch on the transparent backdrop closes the window, the same as the close button.
		transparentLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				BaterieActivity.recording = false;
				finish();
				return true;
			}
			
			
		});
		
		// Consuming touches on the white panel keeps them from reaching the backdrop's listener,
		// so touching inside never closes the window.
		whiteLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				
				return true;
			}
			
			
		});
		
		titleView.setText(R.string.app_name);
			
		
		// values and adapters

		store = RecorderManager.getInstance();
		records = store.listRecords();
		lessons = store.getExampleNames();
	    loops = LoopLibrary.getLoopNames();
		songs  = store.getSongs();	
		
		lessonSortOrder = getResources().getStringArray(R.array.sortLessons);
		songSortOrder = getResources().getStringArray(R.array.sortSongs);
		
		
		
		final TabHost tabhost = (TabHost) findViewById(R.id.tabhost);
        
        // setup() must run before tabs are added when the TabHost is found by id rather than
        // through a TabActivity.
        tabhost.setup();

        String tabRecorded_TAG = getResources().getString(R.string.record_records);

        // Tags are fixed strings and the labels come from resources; the add order below makes
        // index 0 records, 1 lessons, 2 loops and 3 songs, which the edit button and saved tab
        // rely on.
        TabHost.TabSpec spec = tabhost.newTabSpec("RECORDS");
        spec.setContent(R.id.tabRecords);
        spec.setIndicator(tabRecorded_TAG);

        String tabExamples_TAG = getResources().getString(R.string.record_lessons);
        TabHost.TabSpec spec2 = tabhost.newTabSpec("LESSONS");
        spec2.setContent(R.id.tabLessons);
        spec2.setIndicator(tabExamples_TAG);

        String tabLoops_TAG = getResources().getString(R.string.record_loops);
        TabHost.TabSpec spec3 = tabhost.newTabSpec("LOOPS");
        spec3.setContent(R.id.tabLoops);
        spec3.setIndicator(tabLoops_TAG);
        
        String tabSongs_TAG = getResources().getString(R.string.record_songs);
        TabHost.TabSpec spec4 = tabhost.newTabSpec("SONGS");
        spec4.setContent(R.id.tabSongs);
        spec4.setIndicator(tabSongs_TAG);

        tabhost.addTab(spec);
        tabhost.addTab(spec2);
        tabhost.addTab(spec3);
        tabhost.addTab(spec4);
        
        
       
        editButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The mode is read from the button's label: if it shows the hide text, the
				// editable list is currently up.
				boolean deleteMode = editButton.getText().equals(getResources().getString(R.string.dialog_hide));
				// Edit toggling acts only on tab 0, the recordings tab.
				if (tabhost.getCurrentTab() == 0) {
	        		if (deleteMode) {
	        			bindRecords();
	        			editButton.setText(R.string.dialog_edit);
	        		} else {
	        			bindEditableRecords();
	        			editButton.setText(R.string.dialog_hide);
	        		}
	        	}
			}
        	
        });
        
        tabhost.setOnTabChangedListener(new OnTabChangeListener() {

			@Override
			public void onTabChanged(String arg0) {
				// Every tab change is saved, so the next opening returns to this tab.
				Settings2.setLastRecordTab(tabhost.getCurrentTab());
				// Leaving for another tab resets the label and rebinds the playable adapter, so
				// the recordings tab comes back out of edit mode.
				if (tabhost.getCurrentTab() != 0) {
					editButton.setText(R.string.dialog_edit);
					bindRecords();
				} 
			}	
        });
        
        
        // The label starts as edit, matching the playable adapter bound below.
        editButton.setText(R.string.dialog_edit);

        sortLessons();
        sortSongs();
        bindRecords();
        bindLessons();
        bindLoops();
        bindSongs();
        
        // Runs after the listener is set, so a saved tab other than 0 fires onTabChanged, which
        // saves it again and rebinds records; an index outside 0 to 3 is ignored by TabHost and
        // tab 0 stays shown.
        tabhost.setCurrentTab(Settings2.getLastRecordTab());

	}
	
	
	
}
