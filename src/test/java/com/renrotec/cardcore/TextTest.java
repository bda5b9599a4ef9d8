/*
 * Checks that each Text.setLanguage call switches the strings the getters return. Text keeps the
 * current language as shared static state, so every assertion reads the language set most
 * recently, and the order of the calls matters.
 */
package com.renrotec.cardcore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextTest {

	@Test
	public void eachLanguageSetsItsStrings() {
		Text.setLanguageChina();
		assertEquals("确定", Text.getStrConfirm());
		assertEquals("10分钟后公会战一触即发！英雄，等你来战！！", Text.getStrUnionWar());

		Text.setLanguageChinaTW();
		assertEquals("確定", Text.getStrConfirm());
		assertEquals("armeabi-v7a", Text.getStrABIMessage());

		Text.setLanguageEng();
		assertEquals("OK", Text.getStrConfirm());
		assertEquals("Your heroes are hungry, join us for a free lunch!", Text.getStrFreeTili1());
		// In the English set the two shop strings are the same text.
		assertEquals(Text.getStrShop1(), Text.getStrShop2());
	}
}
