/*
 * Gives every test class a freshly launched CardActivity and helpers for reading the log. Before
 * each test, launch undoes state that would otherwise carry over between tests in one JVM: the
 * OneNineHelper singleton, the shared GPApi's billing answer and two system properties. Only then
 * does it build the activity. logs and last read what Robolectric's ShadowLog captured for a tag,
 * and login drives a sign-in through the gp.account property.
 */
package com.renrotec.platform;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPBuyResult;
import com.obveza.mfslz.CardActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches CardActivity as Android does, with a new OneNineHelper (the process would start with none),
 * and reads the log: what the game received (tag Unity) and what the stand-ins were given.
 */
public abstract class GameHarness {
	protected ActivityController<CardActivity> controller;
	protected CardActivity activity;

	@Before
	public void launch() throws Exception {
		// Reflection because the field is private. If the field is renamed, getDeclaredField
		// throws NoSuchFieldException and every test fails at setup.
		Field instance = OneNineHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// GPApiFactory hands out one static GPApi for the whole JVM, so a code set by an earlier
		// test (PayTest sets BUY_SUCCEED) would otherwise carry over.
		GPApiFactory.getGPApi().setBuyResult(GPBuyResult.BUY_FAILED);
		// System properties live for the whole JVM. Clearing them makes a login sign nobody in and
		// makes pay use route 0, until a test sets them again.
		System.clearProperty("gp.account");
		System.clearProperty("onenine.swop");
		// setup runs create, start, post-create and resume and makes the activity visible, so each
		// test begins with the activity resumed.
		controller = Robolectric.buildActivity(CardActivity.class).setup();
		activity = controller.get();
	}

	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	protected static String last(String tag) {
		List<String> messages = logs(tag);
		// Gives null rather than throwing when nothing was logged under the tag, so an
		// assertEquals against it fails with a readable message.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	protected static void login(String account) {
		// Set before doLogin, because GPApi.login reads the property at the moment it runs; an
		// empty name signs nobody in.
		System.setProperty("gp.account", account);
		OneNineHelper.doLogin();
	}
}
