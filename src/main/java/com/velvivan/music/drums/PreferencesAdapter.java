/*
 * Renders the settings list, building every row from one layout and then trimming and wiring it by
 * position. Rows 0 to 3 and 6 keep a checkbox bound to a boolean in Settings2, rows 4 and 5 keep a
 * seek bar bound to a volume, and no row keeps the summary text. Each click or drag writes through
 * its listener straight to Settings2, which is where a rebuilt row reads its state back from.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

public class PreferencesAdapter extends ArrayAdapter {

	
	final PreferencesActivity activity;
	

	public PreferencesAdapter(PreferencesActivity activity, Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		this.activity=activity;
		
	}

	/**
	 * Drop-down and normal views both come from createRow, so the two look the same.
	 */
	public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
		return createRow(position,prnt);
	}

	/**
	 * The recycled view is ignored and a fresh row is inflated each time, so removing children
	 * from one row can never leave another position missing a control.
	 */
	public View getView(int pos, View cnvtView, ViewGroup prnt) {
		return createRow(pos,prnt);
	}
	
	public View createRow(int pos, ViewGroup prnt) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent.
        View row=activity.getLayoutInflater().inflate(R.layout.preferences_row,
						   prnt,
						   false);
        ImageView label=(ImageView)row.findViewById(R.id.imageView);
       
        TextView text = (TextView) row.findViewById(R.id.textView);
        // Row titles come from the activity's menuItems list by position, not from the adapter's
        // own objects.
        text.setText((CharSequence) activity.menuItems.get(pos));
      
		TextView summary = (TextView) row.findViewById(R.id.summaryView);
        CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);
        SeekBar seekBar = (SeekBar) row.findViewById(R.id.seekBar);
		
        // A position outside 0 to 6 keeps every child and gets no listeners.
        switch (pos) {
        case 0: 
        	// Unused controls are removed from their parent, which requires each to sit directly
        	// inside a LinearLayout or the cast fails.
        	label.setImageResource(R.drawable.animation);
        	((LinearLayout) summary.getParent()).removeView(summary);
        	((LinearLayout) seekBar.getParent()).removeView(seekBar);
        	
        	// The checkbox starts from the stored value, so the row shows the current setting each
        	// time it is rebuilt.
        	checkBox.setChecked(Settings2.isAnimated());
          
        	checkBox.setOnClickListener(new AnimationToggleListener(this, checkBox));
          
        	break;
           
        case 1:
        	label.setImageResource(R.drawable.repeat);
        	((LinearLayout) summary.getParent()).removeView(summary);
        	((LinearLayout) seekBar.getParent()).removeView(seekBar);
        	
        	checkBox.setChecked(Settings2.isRepeat());
          
          checkBox.setOnClickListener(new RepeatToggleListener(this, checkBox));
          
          break;
        	    
        case 2:
          
          label.setImageResource(R.drawable.vibrate);
          
         	((LinearLayout) summary.getParent()).removeView(summary);
        	((LinearLayout) seekBar.getParent()).removeView(seekBar);
        	
          checkBox.setChecked(Settings2.isVibrate());
          
          checkBox.setOnClickListener(new VibrateToggleListener(this, checkBox));
          
          break;
      
        case 3:
            label.setImageResource(R.drawable.snare);
            
           	((LinearLayout) summary.getParent()).removeView(summary);
          	((LinearLayout) seekBar.getParent()).removeView(seekBar);
          	
            checkBox.setChecked(Settings2.isRimshot());
            
            checkBox.setOnClickListener(new RimshotToggleListener(this, checkBox));
            
            break;
            
        case 4:
        	label.setImageResource(R.drawable.drums_volume);
        	
        	((LinearLayout) checkBox.getParent()).removeView(checkBox);
        	((LinearLayout) summary.getParent()).removeView(summary);
        	
        	// The progress is set before the listener is attached, so this initial value is not
        	// written back to Settings2.
        	seekBar.setProgress(Settings2.getDrumsVolume());
        	
        	seekBar.setOnSeekBarChangeListener(new DrumsVolumeListener(this));
        	
        	break;
        	
        case 5:
        	label.setImageResource(R.drawable.loops_volume);
        	
        	((LinearLayout) checkBox.getParent()).removeView(checkBox);
        	((LinearLayout) summary.getParent()).removeView(summary);
        	
        	// With nothing stored yet, Settings2 supplies 70 here, against 90 for the drums row.
        	seekBar.setProgress(Settings2.getLoopsVolume());
        	
        	seekBar.setOnSeekBarChangeListener(new LoopsVolumeListener(this));
        	
        	break;
        	
        case 6:
        	label.setImageResource(R.drawable.immersive);
        	
           	((LinearLayout) summary.getParent()).removeView(summary);
          	((LinearLayout) seekBar.getParent()).removeView(seekBar);
          	
            checkBox.setChecked(Settings2.isImmersiveMode());
            
            checkBox.setOnClickListener(new ImmersiveToggleListener(this, checkBox));
        	
        	break;    
           
        }

        return(row);
	}
}
