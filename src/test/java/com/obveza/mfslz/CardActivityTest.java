/*
 * Robolectric tests of the app's launch and activity lifecycle, run on the CardActivity that
 * GameHarness has already built with setup. They check four things: the content view is the Unity
 * player, the SDK was initialised, the splash goes after 2000 ms, and every lifecycle hook is
 * logged under tag OneNineGame. A last test opens two more CardActivity classes from other
 * packages the same way.
 */
package com.obveza.mfslz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.renrotec.cardcore.CoreActivity;
import com.renrotec.platform.GameHarness;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest extends GameHarness {

	@Test
	public void startShowsUnityPlayerInitsSdkAndSplash() {
		assertSame(activity, UnityPlayer.currentActivity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertTrue(logs("GuoPan").contains("initSdk appId = app_id_placeholder appKey = app_key_placeholder"));
		// Logged under LogUtil's tag once init finishes; the text must match character for
		// character.
		assertTrue(logs("OneNineGame").contains("果盘初始化完成"));

		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		// Robolectric's paused main looper runs the delayed dismiss posted by
		// LogUtil.showSplashDialog only when the clock is moved, and 2000 ms must reach its delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertFalse(splash.isShowing());
	}

	@Test
	public void lifecycleReachesOneNineGame() {
		// A one-element array lets the lambda count. The callback is registered after setup, so
		// setup's own first resume is not counted.
		int[] resumed = {0};
		// A dynamic Proxy implements the many-method ActivityLifecycleCallbacks interface with one
		// handler. Every method other than onActivityResumed just returns null, which is fine
		// because all of them are void.
		activity.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
				(proxy, method, args) -> {
					if (method.getName().equals("onActivityResumed")) {
						resumed[0]++;
					}
					return null;
				}));
		// Only the final resume of this chain is counted. The expected 1 also means newIntent
		// caused no further resume callback.
		controller.pause().stop().restart().start().resume();
		controller.newIntent(new Intent());
		assertEquals(1, resumed[0]);
		Intent request = new Intent("pick");
		// receiveResult finds the started request by this same Intent and delivers RESULT_OK to
		// onActivityResult.
		activity.startActivityForResult(request, 7);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
		activity.onBackPressed();
		controller.pause().stop().destroy();

		// Each hook must appear as "19you - <name>()" under tag OneNineGame. The hook name is
		// passed as the assertion message, so a failure names the missing hook.
		List<String> hooks = logs("OneNineGame");
		for (String hook : Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart",
				"onNewIntent", "onActivityResult", "onBackPressed", "onDestroy")) {
			assertTrue(hook, hooks.contains("19you - " + hook + "()"));
		}
	}

	@Test
	public void otherVersionsOpenAsCoreActivity() {
		// Each class is built and set up on its own; only its content view is checked, not its
		// logs.
		for (Class<? extends CoreActivity> other : Arrays.asList(com.bririnix.zjwz.CardActivity.class,
				com.renrotec.ldxm.CardActivity.class)) {
			CoreActivity opened = Robolectric.buildActivity(other).setup().get();
			ViewGroup content = opened.findViewById(android.R.id.content);
			assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		}
	}
}
