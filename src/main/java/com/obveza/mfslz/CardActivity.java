/*
 * Extends CoreActivity so that each overridden lifecycle callback, activity result, back press and
 * new intent is also forwarded to the singleton from OneNineHelper.getInstance(). Every override
 * calls the superclass first and forwards second.
 */
package com.obveza.mfslz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.renrotec.cardcore.CoreActivity;
import com.renrotec.platform.OneNineHelper;

public class CardActivity extends CoreActivity {
	/**
	 * Turns off lint's API-level check for this method only.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Forwarded after super.onBackPressed, which by default finishes the activity.
		OneNineHelper.getInstance().onBackPressed();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code, result code and possibly null data intent are passed through
		// unchanged.
		OneNineHelper.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		OneNineHelper.getInstance().onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		OneNineHelper.getInstance().onStart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands this activity to the singleton during creation, before any other callback
		// forwarded here can fire.
		OneNineHelper.getInstance().init(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		OneNineHelper.getInstance().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		OneNineHelper.getInstance().onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		OneNineHelper.getInstance().onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		OneNineHelper.getInstance().onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		OneNineHelper.getInstance().onNewIntent(intent);
	}
}
