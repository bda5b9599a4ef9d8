/*
 * Hosts the Unity player: onCreate makes one UnityPlayer for this activity and sets it as the
 * whole content view, which CardActivityTest checks for each CardActivity subclass.
 */
package com.renrotec.cardcore;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's base Activity: it shows the Unity player as its whole content.
 */
public class CoreActivity extends Activity {
	/**
	 * Protected so that subclasses can reach the player. It is null until onCreate runs, so a
	 * subclass that overrides onCreate must call super first.
	 */
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}
}
