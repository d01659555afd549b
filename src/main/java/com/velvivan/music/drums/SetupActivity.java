/*
 * Shows a dialog-style setup window where three groups of image buttons each pick one option:
 * splash or stack, crash or china, and kick, block, cowbell or tambourine. The chosen button in
 * each group is in full colour and the others are gray. onCreate grays every button first, then
 * clears the filter on the buttons that match Settings2; each click saves the choice, grays its
 * group again and recolours itself. The close button or a touch outside the white panel finishes
 * the activity.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SetupActivity extends Activity {
	
	protected RelativeLayout transparentLayout;
	protected LinearLayout whiteLayout;
	protected TextView titleView;
	protected Button closeButton;
	protected ListView listView;
	
	protected ImageView kickButton, blockButton, cowbellButton, tambourineButton, splashButton, stackButton, crashButton, chinaButton;
	
	
	/**
	 * Grays all four kick options so the caller can then recolour just the chosen one.
	 */
	final void grayscaleDrums() {
		applyGrayscale(kickButton);
		applyGrayscale(blockButton);
		applyGrayscale(cowbellButton);
		applyGrayscale(tambourineButton);
	}
	
	
	/**
	 * A new ColorMatrix starts as identity, and saturation 0 maps every colour to gray;
	 * setColorFilter(null) later restores the original colours.
	 */
	private void applyGrayscale(ImageView view) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
		matrix);
		view.setColorFilter(filter);
	}
	
	final void grayscaleSplashStack() {
		applyGrayscale(splashButton);
		applyGrayscale(stackButton);
	}
	
	
	final void grayscaleCrashChina() {
		applyGrayscale(crashButton);
		applyGrayscale(chinaButton);
	}
	
	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dialog_setup);
		
		titleView = (TextView) findViewById(R.id.textTitle);
		closeButton = (Button) findViewById(R.id.buttonClose);
		transparentLayout = (RelativeLayout) findViewById(R.id.transparentLayout);
		whiteLayout = (LinearLayout) findViewById(R.id.whiteLayout);
		listView = (ListView) findViewById(R.id.listView);
		
		kickButton = (ImageView) findViewById(R.id.buttonKick);
		blockButton = (ImageView) findViewById(R.id.buttonBlock);
		cowbellButton = (ImageView) findViewById(R.id.buttonCowbell);
		tambourineButton = (ImageView) findViewById(R.id.buttonTambourine);
		
		
		
		splashButton = (ImageView) findViewById(R.id.buttonSplash);
		stackButton = (ImageView) findViewById(R.id.buttonStack);
		crashButton = (ImageView) findViewById(R.id.buttonCrash);
		chinaButton = (ImageView) findViewById(R.id.buttonChina);
		
		
		
		
		

		// Same sizing as RecordActivity: 390 dp wide in pixels, with the height wrapping content.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		   	    float DENSITY = getResources().getDisplayMetrics().density;
		   	    
		   	    float dialogWidth = 390.0F * DENSITY;
		   		
		   		
		   	    getWindow().setLayout((int) dialogWidth, LayoutParams.WRAP_CONTENT);
		}
		
		
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				finish();
			}			
		});
		
		
		// Any touch on the transparent backdrop closes the window.
		transparentLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				
				finish();
				return true;
			}
			
			
		});
		
		// Consuming touches on the white panel keeps them from reaching the backdrop, so touching
		// inside does not close the window.
		whiteLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				
				return true;
			}
			
			
		});
		
		
		titleView.setText(getResources().getString(R.string.setup_title));
		
		// Graying everything first means one button per group ends up coloured below, except when
		// kickTo is outside 0 to 3, where all four kick options stay gray.
		grayscaleSplashStack();
		grayscaleCrashChina();
		grayscaleDrums();
		
		// True selects stack and false selects splash, the same mapping the two click handlers
		// save.
		if (Settings2.isSplashToStack()) {
			stackButton.setColorFilter(null);
		} else {
			splashButton.setColorFilter(null);
		}
		
		if (Settings2.isCrashToChina()) {
			chinaButton.setColorFilter(null);
		} else {
			crashButton.setColorFilter(null);
		}
		
		// The index order here, kick 0, block 1, cowbell 2, tambourine 3, must match the values
		// the four kick handlers pass below.
		switch (Settings2.getKickTo()) {
		case 0:
			kickButton.setColorFilter(null);
			break;
		case 1:
			blockButton.setColorFilter(null);
			break;
		case 2:
			cowbellButton.setColorFilter(null);
			break;
		case 3:
			tambourineButton.setColorFilter(null);
			break;
		}
		
		
		splashButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The setting is saved first; then the group is grayed again and only the tapped
				// button gets its colour back.
				Settings2.setSplashToStack(false);
				grayscaleSplashStack();
				splashButton.setColorFilter(null);
			}
			
		});
		
		
		stackButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setSplashToStack(true);
				grayscaleSplashStack();
				stackButton.setColorFilter(null);
			}
			
		});
		
		
		
		crashButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setCrashToChina(false);
				grayscaleCrashChina();
				crashButton.setColorFilter(null);
			}
			
		});
		
		
		chinaButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setCrashToChina(true);
				grayscaleCrashChina();
				chinaButton.setColorFilter(null);
			}
			
		});
		
		
		
		kickButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each kick option saves its own index, and grayscaleDrums clears the previous
				// choice before this button is recoloured.
				Settings2.setKickTo(0);
				grayscaleDrums();
				kickButton.setColorFilter(null);
			}
			
		});
		
		
		blockButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setKickTo(1);
				grayscaleDrums();
				blockButton.setColorFilter(null);
			}
			
		});
		
		
		cowbellButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setKickTo(2);
				grayscaleDrums();
				cowbellButton.setColorFilter(null);
			}
			
		});
		
		
		tambourineButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Settings2.setKickTo(3);
				grayscaleDrums();
				tambourineButton.setColorFilter(null);
			}
			
		});
		
		
		
	}
}
