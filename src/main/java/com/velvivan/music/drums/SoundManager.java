/*
 * Loads the drum samples into one sound engine and plays them by pad index. Each sound keeps a
 * ValueHistory of stream ids, and each new hit stops the id that its history returns. playSound
 * scales the stored drums volume, picks a sample (pads 8, 9 and 14 depend on settings) and then
 * reports the index to the GameCallback. releaseSounds drops the engine, so loadSounds must run
 * again before the next playSound.
 */
package com.velvivan.music.drums;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.a.b.a;
import org.anddev.andengine.a.b.b;

public class SoundManager {
	/**
	 * Null only after releaseSounds; stopStream and releaseSounds both use it without a null
	 * check.
	 */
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

	/**
	 * Set once stopIntro succeeds; from then on loadSounds skips the intro sample and leaves the
	 * old introSound reference in place.
	 */
	private boolean introStopped = false;

	private GameCallback listener;
	private Context context;

	/**
	 * One history per sound, created once and kept across later loadSounds calls; pad 1 and the
	 * kick choice on pad 14 share kickStream.
	 */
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
		// Runs before the histories exist and needs context already set, since loadSample reads
		// it.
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
		// A fresh engine is built on every call, so each loadSounds reloads every sample into it.
		this.soundEngine = new org.anddev.andengine.a.b.c(24);
		SoundRegistry.register(soundEngine);
		if(soundEngine != null){
			if(!introStopped){
				this.introSound = this.loadSample("intro.ogg");
			}
			this.kickSound = this.loadSample("kick.ogg");
			this.snareSound = this.loadSample("snare.ogg");
			this.rimshotSound = this.loadSample("rimshot.ogg");
			this.tom1Sound = this.loadSample("tom1.ogg");
			this.tom2Sound  = this.loadSample("tom2.ogg");
			this.tom3Sound = this.loadSample("tom3.ogg");
			this.floorSound = this.loadSample("floor.ogg");
			this.crash1Sound = this.loadSample("crash1.ogg");
			this.crash2Sound = this.loadSample("crash2.ogg");
			this.splashSound = this.loadSample("splash.ogg");
			this.stackSound = this.loadSample("stack.ogg");
			this.rideSound = this.loadSample("ride.ogg");
			this.openHatSound = this.loadSample("openhh.ogg");
			this.closeHatSound = this.loadSample("closehh.ogg");
			this.sineSound = this.loadSample("sine.ogg");
			this.chinaSound = this.loadSample("china.ogg");
			this.blockSound = this.loadSample("block.ogg");
			this.cowbellSound = this.loadSample("cowbell.ogg");
			this.tambourineSound = this.loadSample("tambourine.ogg");
		}
	}

	private a loadSample(final String file){
		try{
			return b.a(this.soundEngine, this.context, file);
		}catch(final IOException e){
			// Sample failed to load, maybe the sample file is missing; its pad stays silent.
			return null;
		}
	}

	private int play(final a sound, final float volume){
		// 0 is no stream, so a sample that failed to load plays nothing.
		return sound == null ? 0 : sound.a(volume, volume, 1);
	}

	/**
	 * Indexes 1 to 15 select a pad; any other index plays nothing, yet the callback below still
	 * receives it.
	 */
	public void playSound(final int index){
		final float minVolume = 0.1f;
		final float deltaVolume = 0.9f;
		final float maxVolume = 90.0f;
		final float currentVolume = Settings2.getDrumsVolume();
		// Maps a stored volume of 0 to 90 linearly onto 0.1 to 1.0. For example, 0 gives 0.1, 45
		// gives 0.1 + 0.9 × 45 / 90 = 0.55, and 90 gives 1.0; play passes the value twice.
		final float volume = minVolume+(deltaVolume*currentVolume/maxVolume);
		switch(index){
		case 1:
			// Each case plays its sample, pushes the new stream id into that sound's history and
			// stops whatever id push returns; a sample that failed to load pushes 0.
			this.stopStream(this.kickStream.push(this.play(this.kickSound, volume)));
			break;
		case 2:
			this.stopStream(this.snareStream.push(this.play(this.snareSound, volume)));
			break;
		case 3:
			this.stopStream(this.tom1Stream.push(this.play(this.tom1Sound, volume)));
			break;
		case 4:
			this.stopStream(this.tom2Stream.push(this.play(this.tom2Sound, volume)));
			break;
		case 5:
			this.stopStream(this.tom3Stream.push(this.play(this.tom3Sound, volume)));
			break;
		case 6:
			this.stopStream(this.floorStream.push(this.play(this.floorSound, volume)));
			break;
		case 7:
			this.stopStream(this.crash1Stream.push(this.play(this.crash1Sound, volume)));
			break;
		case 8:
			// Pad 8 plays china instead of crash 2 while isCrashToChina is set; the two keep
			// separate histories.
			if(Settings2.isCrashToChina()){
				this.stopStream(this.chinaStream.push(this.play(this.chinaSound, volume)));
			}else{
				this.stopStream(this.crash2Stream.push(this.play(this.crash2Sound, volume)));
			}
			break;
		case 9:
			// Pad 9 likewise plays stack instead of splash while isSplashToStack is set.
			if(Settings2.isSplashToStack()){
				this.stopStream(this.stackStream.push(this.play(this.stackSound, volume)));
			}else{
				this.stopStream(this.splashStream.push(this.play(this.splashSound, volume)));
			}
			break;
		case 10:
			this.stopStream(this.rideStream.push(this.play(this.rideSound, volume)));
			break;
		case 11:
			this.stopStream(this.openHatStream.push(this.play(this.openHatSound, volume)));
			break;
		case 12:
			// Three pushes of 0 into the open hat history each stop the id they get back, cutting
			// off those open hat streams before the closed hat plays.
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.openHatStream.push(0));
			this.stopStream(this.closeHatStream.push(this.play(this.closeHatSound, volume)));
			break;
		case 13:
			this.stopStream(this.sineStream.push(this.play(this.sineSound, volume)));
			break;
		case 14:
			// Pad 14 plays the sample chosen on the setup screen: 0 kick, 1 block, 2 cowbell, 3
			// tambourine; any other value plays nothing.
			switch(Settings2.getKickTo()){
			case 0:
				this.stopStream(this.kickStream.push(this.play(this.kickSound, volume)));
				break;
			case 1:
				this.stopStream(this.blockStream.push(this.play(this.blockSound, volume)));
				break;
			case 2:
				this.stopStream(this.cowbellStream.push(this.play(this.cowbellSound, volume)));
				break;
			case 3:
				this.stopStream(this.tambourineStream.push(this.play(this.tambourineSound, volume)));
				break;
			default:
				break;
			}
			break;
		case 15:
			this.stopStream(this.rimshotStream.push(this.play(this.rimshotSound, volume)));
			break;
		}
		// Called for every index, including ones that played nothing.
		this.listener.onPadPlayed(index);
	}

	public void releaseSounds(){
		// After this, playSound fails on the null engine until loadSounds runs again.
		soundEngine.b();
		soundEngine = null;
		// Only asks the runtime to collect and does not wait for the freed samples.
		System.gc();
	}

	public void stopIntro(){
		try{
			// If introSound is null because the intro failed or was never loaded, this throws and
			// introStopped stays false.
			this.introSound.f();
			this.introStopped = true;
		}catch(final Exception e){
			//sound is not loaded
		}
	}

}
