/*
 * Checks the pay path from OneNineHelper.doPay to the billing call and back to the game's store,
 * read from the log tags GuoPan, OneNine and Unity. Every pay uses order o1 for 600, while the
 * tests vary the login, the player info, the billing answer and the pay route.
 */
package com.renrotec.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPBuyResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends GameHarness {

	private void pay() {
		// In the billing order the amount 600 becomes mItemPrice 6.0, a division by 100, and order
		// o1 travels as serial 19_o1.
		OneNineHelper.doPay("o1", 600, "p1", "60 gems", "Gems", 3, 500);
	}

	@Test
	public void payBuysTheServersOrderUnpaid() {
		login("alice");
		OneNineHelper.setPlayerInfo(ReportTest.PLAYER);
		pay();

		// The serial 19_o1 and the rate 10 come from the order answer (order_id is "19_" plus the
		// order id), and the player fields come from ReportTest.PLAYER.
		assertEquals("buy mItemName = Gems mPaymentDes = 60 gems mItemPrice = 6.0 mItemOrigPrice = 6.0"
				+ " mItemId = yy_000001 mItemCount = 1 mSerialNumber = 19_o1 mReserved = 无 mPlayerId = r1"
				+ " mPlayerNickName = Hero mServerId = s1 mServerName = Server 1 mRate = 10", last("GuoPan"));
		// BUY_FAILED, the harness default, reaches the game as GameStore.OnFailed().
		assertEquals("GameStore.OnFailed()", last("Unity"));
	}

	@Test
	public void billingAnswersReachTheStore() {
		login("alice");
		OneNineHelper.setPlayerInfo(ReportTest.PLAYER);
		GPApiFactory.getGPApi().setBuyResult(GPBuyResult.BUY_SUCCEED);
		pay();
		// Success reaches the store as OnQuery, not as a success call.
		assertEquals("GameStore.OnQuery()", last("Unity"));
		GPApiFactory.getGPApi().setBuyResult(GPBuyResult.BUY_FAILED_USER_CANCEL);
		pay();
		// A cancel by the user reaches the store as OnCancel.
		assertEquals("GameStore.OnCancel()", last("Unity"));
	}

	@Test
	public void swopOneOpensThePayPage() {
		login("alice");
		OneNineHelper.setPlayerInfo(ReportTest.PLAYER);
		// Route 1 sends the order to the pay page instead of billing. The page gets the order URL,
		// the uid and the raw amount 600, and no buy line appears. The page answers failure, so
		// the store still hears OnFailed.
		System.setProperty("onenine.swop", "1");
		pay();

		String uid = GPApiFactory.getGPApi().getLoginUin();
		assertEquals("open19PayWeb url = http://localhost/onenine/pay?order_id=19_o1 uid = " + uid
				+ " amount = 600 roleId = r1 roleName = Hero serverId = s1 productName = Gems"
				+ " orderId = o1 gameName = Card Game", last("OneNine"));
		assertTrue(logs("GuoPan").stream().noneMatch(m -> m.startsWith("buy")));
		assertEquals("GameStore.OnFailed()", last("Unity"));
	}

	@Test
	public void noLoginFailsAndNoPlayerOrLevelStartsNothing() {
		pay();
		OneNineHelper.setPlayerInfo("{\"ServerId\":\"s1\",\"RoleId\":\"r1\",\"RoleName\":\"Hero\"}");
		pay();
		// Neither the pay with no player info nor the one whose JSON lacks Level fetched an order
		// or told the game anything.
		assertTrue(logs("OneNine").stream().noneMatch(m -> m.startsWith("getPayInfo")));
		assertTrue(logs("Unity").isEmpty());

		OneNineHelper.setPlayerInfo(ReportTest.PLAYER);
		pay();
		// With full player info but no login there is still no billing call, and the store hears
		// OnFailed.
		assertTrue(logs("GuoPan").stream().noneMatch(m -> m.startsWith("buy")));
		assertEquals("GameStore.OnFailed()", last("Unity"));
	}
}
