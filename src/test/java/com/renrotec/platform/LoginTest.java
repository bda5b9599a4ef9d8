/*
 * Checks sign-in, account change and the SDK's own logout and switch events as the game sees them,
 * through the Unity log lines. Each test logs in with GameHarness.login, then compares what Unity
 * received with the uin and token the shared GPApi now holds.
 */
package com.renrotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends GameHarness {
	/**
	 * GPApiFactory keeps a single instance, so reading its uin and token after a login gives the
	 * values the game was sent.
	 */
	private final GPApi gp = GPApiFactory.getGPApi();

	@Test
	public void loginSendsUidAndSession() {
		login("alice");
		// The expected call joins uin and token with "|". The token is a new random UUID on every
		// login, so the test reads it back instead of fixing it.
		assertEquals("StateStartup.OnLoginFinish(" + gp.getLoginUin() + "|" + gp.getLoginToken() + ")",
				last("Unity"));

		// With the property cleared, GPApi.login signs nobody in and reports error 1. The game
		// must get no second line, so the count stays 1.
		System.clearProperty("gp.account");
		OneNineHelper.doLogin();
		assertEquals(1, logs("Unity").size());
	}

	@Test
	public void changeAccountLogsInTheNewAccount() {
		login("alice");
		String alice = gp.getLoginUin();
		System.setProperty("gp.account", "bob");
		OneNineHelper.doChangeAccount();

		assertTrue(logs("GuoPan").contains("logout account = alice"));
		// The uin is derived from the account name, so these two different names give different
		// uins.
		assertNotEquals(alice, gp.getLoginUin());
		assertEquals("StateStartup.OnLoginFinish(" + gp.getLoginUin() + "|" + gp.getLoginToken() + ")",
				last("Unity"));
	}

	@Test
	public void sdkLogoutAndSwitchAccountReachTheGame() {
		login("alice");
		gp.logout();
		assertEquals("StateStartup.OnLogoutFinish()", last("Unity"));

		login("alice");
		gp.switchAccount();
		assertEquals("StateStartup.OnLogoutFinish()", last("Unity"));
		// Four lines in all: login, logout, login, logout. The logout events reach the game only
		// because an observer was registered with GPApi, which skips them when none is set.
		assertEquals(4, logs("Unity").size());
	}
}
