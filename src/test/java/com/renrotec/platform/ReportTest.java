/*
 * Checks the role reports sent to the server (repUserInfo, log tag OneNine) and to the SDK
 * (uploadPlayerInfo, tag GuoPan), plus the exit submit logged by LogUtil. The tests pin the action
 * codes: selectServer 1, trackCreateRole 2, trackEnterGame 3, trackLevelChange 4 and doExitGame 5.
 * role() builds the expected middle of a report line, and changeTime() pulls the time stamp back
 * out, so stamps that are not fixed can still be compared.
 */
package com.renrotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.yjy.game.OneNineGame;
import com.flamingo.sdk.access.GPApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends GameHarness {
	/**
	 * Shared with PayTest. Level, Vip and GameMoney are JSON strings, while RoleCreateTime is a
	 * number; it shows up in reports as roleCTime = 1000.
	 */
	static final String PLAYER = "{\"ServerId\":\"s1\",\"ServerName\":\"Server 1\",\"RoleId\":\"r1\","
			+ "\"RoleName\":\"Hero\",\"Level\":\"10\",\"Vip\":\"2\",\"GameMoney\":\"300\","
			+ "\"PartyName\":\"Guild\",\"RoleCreateTime\":1000}";

	/**
	 * Ends just after "rolechangeTime = ", so a caller either appends the expected stamp or checks
	 * only this prefix.
	 */
	private static String role(String level) {
		return " serviceid = s1 serviceName = Server 1 roleId = r1 roleName = Hero level = " + level
				+ " partyName = Guild roleCTime = 1000 rolechangeTime = ";
	}

	private static long changeTime(String report) {
		// The regex keeps the digits after "rolechangeTime = ", so "... rolechangeTime = 1000
		// action = 2" gives 1000. A line without that field comes back whole, and Long.parseLong
		// then throws NumberFormatException.
		return Long.parseLong(report.replaceAll(".*rolechangeTime = (\\d+).*", "$1"));
	}

	@Test
	public void roleReportsReachServerAndSdk() {
		login("alice");
		String uid = "repUserInfo uid = " + GPApiFactory.getGPApi().getLoginUin();
		OneNineHelper.setPlayerInfo(PLAYER);
		OneNineHelper.trackCreateRole();
		OneNineHelper.trackEnterGame();
		// Each of these three calls also uploads to the SDK, hence the count of 3 below.
		OneNineHelper.trackLevelChange(12, 3, 500);

		List<String> reports = logs("OneNine");
		// Before any level change the change time equals the create time, 1000.
		assertTrue(reports.contains(uid + role("10") + "1000 action = 2"));
		assertTrue(reports.contains(uid + role("10") + "1000 action = 3"));
		String levelChange = reports.get(reports.size() - 1);
		// The level change reports the new level 12 rather than the stored 10, with a fresh stamp
		// larger than 1000.
		assertTrue(levelChange, levelChange.startsWith(uid + role("12")));
		assertTrue(levelChange.endsWith(" action = 4"));
		assertTrue(changeTime(levelChange) > 1000);
		List<String> uploads = logs("GuoPan");
		assertEquals("uploadPlayerInfo mGameLevel = 12 mPlayerId = r1 mPlayerNickName = Hero"
				+ " mServerId = s1 mServerName = Server 1 mPartyName = Guild", uploads.get(uploads.size() - 1));
		assertEquals(3, uploads.stream().filter(m -> m.startsWith("uploadPlayerInfo")).count());
	}

	@Test
	public void badJsonKeepsPlayerAndNoPlayerReportsNothing() {
		OneNineHelper.trackCreateRole();
		OneNineHelper.trackEnterGame();
		OneNineHelper.trackLevelChange(12, 3, 500);
		// Before any player info is set, none of the three track calls reports anything.
		assertTrue(logs("OneNine").stream().noneMatch(m -> m.startsWith("repUserInfo")));

		OneNineHelper.setPlayerInfo(PLAYER);
		// Truncated JSON: the earlier player must stay, so the next report still shows level 10
		// and time 1000.
		OneNineHelper.setPlayerInfo("{\"ServerId\":");
		OneNineHelper.trackEnterGame();
		assertTrue(last("OneNine"), last("OneNine").contains(role("10") + "1000 action = 3"));
	}

	@Test
	public void exitReportsNewVipAndMoneyThenFinishes() {
		login("alice");
		OneNineHelper.setPlayerInfo(PLAYER);
		OneNineHelper.trackLevelChange(12, 3, 500);
		long levelChanged = changeTime(last("OneNine"));
		// GPApi.exit confirms at once with result 1, and the test then expects the activity to be
		// finishing.
		OneNineHelper.doExitGame(4, 900);

		assertTrue(logs("GuoPan").contains("exit"));
		String submitted = logs("OneNineGame").stream().filter(m -> m.contains(" action = 5 ")).findFirst().get();
		assertTrue(submitted, submitted.contains(" vip = 4 gamemoney = 900 action = 5 "));
		// The exit submit carries the vip 4 and money 900 passed to doExitGame, but it keeps the
		// stamp from the level change instead of making a new one.
		assertEquals(levelChanged, changeTime(submitted));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void selectServerReportsNullRole() {
		// Reported before any role exists: the string fields come out as the text NULL and both
		// times as 0, while the uid and server are the ones passed in.
		OneNineGame.selectServer(activity, "u1", "s1", "Server 1", "Card Game", 1);
		assertEquals("repUserInfo uid = u1 serviceid = s1 serviceName = Server 1 roleId = NULL"
				+ " roleName = NULL level = NULL partyName = NULL roleCTime = 0 rolechangeTime = 0"
				+ " action = 1", last("OneNine"));
	}
}
