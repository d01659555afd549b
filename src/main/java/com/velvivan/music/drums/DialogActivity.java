/*
 * Shows the dialog layout in a fullscreen-flagged window sized to a fixed width scaled by screen
 * density. It stores the layout's title, buttons, list and two layouts in protected fields for
 * subclasses to customise. Subclasses must call super.onCreate before using these fields, because
 * they are only set there.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogActivity extends Activity {
	
    /**
     * Null until onCreate has run findViewById on the dialog layout.
     */
    protected TextView titleText;
    protected Button closeButton;
    protected Button editButton;
    protected RelativeLayout transparentLayout;
    protected LinearLayout whiteLayout;
    protected ListView listView;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
	{  
    	super.onCreate(savedInstanceState);
    	// The flag is set before setContentView, so it is applied before the layout is inflated.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	this.setContentView(R.layout.dialog);

    	// Set the dialog's absolute width.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    	{
    		float screenPixelDensity = getResources().getDisplayMetrics().density;
    		// The width is 390 density-independent units converted to pixels; for example, density
    		// 1.5 gives 585 pixels, and the cast truncates any fraction.
    		int dialogPixelWidth = (int) (390 * screenPixelDensity);
    		getWindow().setLayout(dialogPixelWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    	}
    		
    	// Get the Views from layout/dialog.xml
    	titleText = (TextView) findViewById(R.id.textTitle);
    	closeButton = (Button) findViewById(R.id.buttonClose);
    	editButton = (Button) findViewById(R.id.buttonEdit);
    	transparentLayout = (RelativeLayout) findViewById(R.id.transparentLayout);
    	whiteLayout = (LinearLayout) findViewById(R.id.whiteLayout);
    	listView = (ListView) findViewById(R.id.listView);
    	
    	// Listeners for the close button and for touches outside and inside the dialog area.
    	closeButton.setOnClickListener(new CloseActivityListener(this)); 
    	
    	// The outer transparent layout and the inner white layout get separate touch listeners,
    	// and each listener holds this activity.
    	transparentLayout.setOnTouchListener(new FinishOnTouchListener(this));
    	whiteLayout.setOnTouchListener(new ConsumeTouchListener(this));
	}		
}
