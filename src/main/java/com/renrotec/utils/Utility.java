/*
 * Looks up the app's display label through whichever activity the Unity player currently records.
 */
package com.renrotec.utils;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class Utility {

	/** The label of the app that runs the Unity player. */
	public static String getApplicationLabel() {
		// UnityPlayer.currentActivity must be set before this is called; while it is null, the
		// next line throws NullPointerException.
		Activity activity = UnityPlayer.currentActivity;
		return activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
	}
}
