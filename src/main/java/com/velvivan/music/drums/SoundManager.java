package com.velvivan.music.drums;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.a.b.a;
import org.anddev.andengine.a.b.b;

/**
 * Loads every sample into one engine and plays pads 1 to 15; each pad keeps a ValueHistory, and
 * whatever stream id its push returns is stopped.
 */
public class SoundManager {
	private org.anddev.andengine.a.b.c soundEngine;
	private a kickSound,
	snareSound,
	rimshotSound,
	tom1Sound,
	tom2Sound,
	tom3Sound,
	floorSound,
	crash1Sound,
	crash2Sound,
	splashSound,
	stackSound,
	rideSound,
	openHatSound,
	closeHatSound,
	sineSound,
	chinaSound,
	blockSound,
	cowbellSound,
	tambourineSound,
	introSound;

	private boolean introStopped = false;

	private GameCallback listener;
	private Context context;

	private ValueHistory kickStream;
	private ValueHistory snareStream;
	private ValueHistory tom1Stream;
	private ValueHistory tom2Stream;
	private ValueHistory tom3Stream;
	private ValueHistory rimshotStream;
	private ValueHistory floorStream;
	private ValueHistory crash1Stream;
	private ValueHistory crash2Stream;
	private ValueHistory splashStream;
	private ValueHistory stackStream;
	private ValueHistory rideStream;
	private ValueHistory openHatStream;
	private ValueHistory closeHatStream;
	private ValueHistory sineStream;
	private ValueHistory chinaStream;
	private ValueHistory blockStream;
	private ValueHistory cowbellStream;
	private ValueHistory tambourineStream ;

	public SoundManager(final GameCallback listener, Context context){
		this.listener = listener;
		this.context = context;
		this.loadSounds();

		this.kickStream = new ValueHistory();
		this.snareStream = new ValueHistory();
		this.tom1Stream = new ValueHistory();
		this.tom2Stream = new ValueHistory();
		this.tom3Stream = new ValueHistory();
		this.rimshotStream = new ValueHistory();
		this.floorStream = new ValueHistory();
		this.crash1Stream = new ValueHistory();
		this.crash2Stream = new ValueHistory();
		this.splashStream = new ValueHistory();
		this.stackStream = new ValueHistory();
		this.rideStream = new ValueHistory();
		this.openHatStream = new ValueHistory();
		this.closeHatStream = new ValueHistory();
		this.sineStream = new ValueHistory();
		this.chinaStream = new ValueHistory();
		this.blockStream = new ValueHistory();
		this.cowbellStream = new ValueHistory();
		this.tambourineStream = new ValueHistory();
	}

	private void stopStream(final int streamId){
		soundEngine.c().stop(streamId);
	}

	public void loadSounds(){
		this.soundEngine = new org.anddev.andengine.a.b.c(24);
		SoundRegistry.register(soundEngine);
		if(soundEngine != null){
			try{
				// Once stopIntro has succeeded, later reloads skip the intro sample.
				if(!introStopped){
					this.introSound = b.a(this.soundEngine, this.context, "intro.ogg");
				}
				this.kickSound = b.a(this.soundEngine, this.context, "kick.ogg");
				this.snareSound = b.a(this.soundEngine, this.context, "snare.ogg");
				this.rimshotSound = b.a(this.soundEngine, this.context, "rimshot.ogg");
				this.tom1Sound = b.a(this.soundEngine, this.context, "tom1.ogg");
				this.tom2Sound  = b.a(this.soundEngine, this.context, "tom2.ogg");
				this.tom3Sound = b.a(this.soundEngine, this.context, "tom3.ogg");
				this.floorSound = b.a(this.soundEngine, this.context, "floor.ogg");
				this.crash1Sound = b.a(this.soundEngine, this.context, "crash1.ogg");
				this.crash2Sound = b.a(this.soundEngine, this.context, "crash2.ogg");
				this.splashSound = b.a(this.soundEngine, this.context, "splash.ogg");
				this.stackSound = b.a(this.soundEngine, this.context, "stack.ogg");
				this.rideSound = b.a(this.soundEngine, this.context, "ride.ogg");
				this.openHatSound = b.a(this.soundEngine, this.context, "openhh.ogg");
				this.closeHatSound = b.a(this.soundEngine, this.context, "closehh.ogg");
				this.sineSound = b.a(this.soundEngine, this.context, "sine.ogg");
				this.chinaSound = b.a(this.soundEngine, this.context, "china.ogg");
				this.blockSound = b.a(this.soundEngine, this.context, "block.ogg");
				this.cowbellSound = b.a(this.soundEngine, this.context, "cowbell.ogg");
				this.tambourineSound = b.a(this.soundEngine, this.context, "tambourine.ogg");
			}catch(final IOException e){
				// Sample failed to load, maybe the sample file is missing.
			}
		}
	}

	public void playSound(final int index){
		final float minVolume = 0.1f;
		final float deltaVolume = 0.9f;
		final float maxVolume = 90.0f;
		final float currentVolume = Settings2.getDrumsVolume();
		// Maps the drums volume onto 0.1 to 1.0: 0 gives 0.1, 45 gives 0.55, 90 gives 1.0; values
		// above 90 go past 1.0.
		final float volume = (float) (minVolume+(deltaVolume*currentVolume/maxVolume));
		switch(index){
		case 1:
			this.stopStream(this.kickStream.push(this.kickSound.a(volume, volume, 1)));
			break;
		case 2:
			this.stopStream(this.snareStream.push(this.snareSound.a(volume, volume, 1)));
			break;
		case 3:
			this.stopStream(this.tom1Stream.push(this.tom1Sound.a(volume, volume, 1)));
			break;
		case 4:
			this.stopStream(this.tom2Stream.push(this.tom2Sound.a(volume, volume, 1)));
			break;
		case 5:
			this.stopStream(this.tom3Stream.push(this.tom3Sound.a(volume, volume, 1)));
			break;
		case 6:
			this.stopStream(this.floorStream.push(this.floorSound.a(volume, volume, 1)));
			break;
		case 7:
			this.stopStream(this.crash1Stream.push(this.crash1Sound.a(volume, volume, 1)));
			break;
		case 8:
			// Settings are read at every hit, so a change applies from the next hit on.
			if(Settings2.isCrashToChina()){
				this.stopStream(this.chinaStream.push(this.chinaSound.a(volume, volume, 1)));
			}else{
				this.stopStream(this.crash2Stream.push(this.crash2Sound.a(volume, volume, 1)));
			}
			break;
		case 9:
			if(Settings2.isSplashToStack()){
				this.stopStream(this.stackStream.push(this.stackSound.a(volume, volume, 1)));
			}else{
				this.stopStream(this.splashStream.push(this.splashSound.a(volume, volume, 1)));
			}
			break;
		case 10:
			this.stopStream(this.rideStream.push(this.rideSound.a(volume, volume, 1)));
			break;
		case 11:
			this.stopStream(this.openHatStream.push(this.openHatSound.a(volume, volume, 1)));
			break;
		case 12:
			// Pushes 0 three times into the open-hat history and stops each id returned, so a
			// closed hat cuts off open-hat streams held there.
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.closeHatStream.push(this.closeHatSound.a(volume, volume, 1)));
			break;
		case 13:
			this.stopStream(this.sineStream.push(this.sineSound.a(volume, volume, 1)));
			break;
		case 14:
			switch(Settings2.getKickTo()){
			case 0:
				this.stopStream(this.kickStream.push(this.kickSound.a(volume, volume, 1)));
				break;
			case 1:
				this.stopStream(this.blockStream.push(this.blockSound.a(volume, volume, 1)));
				break;
			case 2:
				this.stopStream(this.cowbellStream.push(this.cowbellSound.a(volume, volume, 1)));
				break;
			case 3:
				this.stopStream(this.tambourineStream.push(this.tambourineSound.a(volume, volume, 1)));
				break;
			// An unknown getKickTo value plays nothing, but the pad is still reported.
			default:
				break;
			}
			break;
		case 15:
			this.stopStream(this.rimshotStream.push(this.rimshotSound.a(volume, volume, 1)));
			break;
		}
		// Fires for every index, including ones outside 1 to 15 that play nothing.
		this.listener.onPadPlayed(index);
	}

	/**
	 * Leaves the engine null; loadSounds must run again before any sound is played or stopped.
	 */
	public void releaseSounds(){
		soundEngine.b();
		soundEngine = null;
		System.gc();
	}

	/**
	 * Any exception, such as the intro not being loaded, is swallowed and introStopped stays
	 * false.
	 */
	public void stopIntro(){
		try{
			this.introSound.f();
			this.introStopped = true;
		}catch(final Exception e){
			//sound is not loaded
		}
	}

}
