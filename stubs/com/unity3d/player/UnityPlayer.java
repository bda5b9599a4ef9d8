/*
 * Stand-in for the Unity engine's player (not rebuilt here): an empty view that the activity shows,
 * and UnitySendMessage, which writes what the game would receive to the log (tag "Unity").
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	/**
	 * Delivers nothing to any GameObject, unlike Unity, which invokes the named method on it.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
