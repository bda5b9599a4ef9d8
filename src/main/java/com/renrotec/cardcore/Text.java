/*
 * Keeps the game's user-facing strings (a confirm label, stamina, shop, free-meal, PK and
 * guild-war notices, and Google Play Store and armeabi-v7a messages) in static fields. One of
 * three setLanguage methods fills every field for simplified Chinese, traditional Chinese or
 * English, and the static getters read them back. Until a setter runs, each getter returns null; a
 * later setter call replaces all eleven values, so the last call decides the language.
 */
package com.renrotec.cardcore;

public class Text {	
	/**
	 * Shared by the whole process, so only one language is active at a time.
	 */
	private static String strConfirm;
	private static String strTiLi;
	private static String strShop1;
	private static String strShop2;
	private static String strFreeTili1;
	private static String strFreeTili2;
	private static String strFreeTili3;
	private static String strPK1;
	private static String strUnionWar;
	private static String strIABMessage;
	private static String strABIMessage;
	
	// 访问方法
	public static String getStrABIMessage() { return strABIMessage; }
	/**
	 * Getters return the field as it stands, with no fallback to another language.
	 */
	public static String getStrConfirm() { return strConfirm; }
	public static String getStrFreeTili1() { return strFreeTili1; }
	public static String getStrFreeTili2() { return strFreeTili2; }
	public static String getStrFreeTili3() { return strFreeTili3; }
	public static String getStrIABMessage() { return strIABMessage; }
	public static String getStrPK1() { return strPK1; }
	public static String getStrUnionWar() { return strUnionWar; }
	public static String getStrShop1() { return strShop1; }
	public static String getStrShop2() { return strShop2; }
	public static String getStrTiLi() { return strTiLi; }

	// 设置简体文字
	public static void setLanguageChina() {
		// Both shop strings carry the same text here, as in the other two language sets.
		strConfirm = "确定"; 
		strTiLi = "英雄，你的体力已完全恢复，身体壮壮哒，妹紫在游戏里等你哟！";
		
		strShop1 = "贪婪的商人开始躁动，好东西都已摆上货架，快去瞧瞧吧！";
		strShop2 = "贪婪的商人开始躁动，好东西都已摆上货架，快去瞧瞧吧！";
		strFreeTili1 = "你的英雄们已经饥饿难耐，免费午餐已经为你送上！";
		strFreeTili2 = "你的英雄们已经饥饿难耐，免费晚餐已经为你送上！";
		strFreeTili3 = "你的英雄们已经饥饿难耐，免费夜宵已经为你送上！";
		strPK1 = "跨服《实时PK》就要开始了，千人斩、万人战，我已经迫不及待！";
		strUnionWar = "10分钟后公会战一触即发！英雄，等你来战！！";
		
		strIABMessage = "您需要安装Google Play Store或者升级到最新版本";
		strABIMessage = "很抱歉，本游戏需要armeabi-v7a架构的机型才能运行";
	}
	
	/**
	 * Traditional Chinese set; it assigns the same eleven fields as setLanguageChina.
	 */
	public static void setLanguageChinaTW() {
		strConfirm = "確定"; 
		strTiLi = "英雄，妳的體力已經完全恢復啦，身體壯壯噠，妹妹在遊戲裏等著妳喲！";
		
		strShop1 = "貪婪的商人開始躁動，好東西都已擺上貨架，快去瞧瞧吧！";
		strShop2 = "貪婪的商人開始躁動，好東西都已擺上貨架，快去瞧瞧吧！";
		strFreeTili1 = "妳的英雄們已經饑餓難耐，免費午餐已經為妳送上！";
		strFreeTili2 = "妳的英雄們已經饑餓難耐，免費晚餐已經為妳送上！";
		strFreeTili3 = "妳的英雄們已經饑餓難耐，免費夜宵已經為妳送上！";
		strPK1 = "跨服《實時PK》就要開始了，千人斬、萬人戰，我已經迫不及待！";
		strUnionWar = "10分鐘後公會戰一觸即發！英雄，等妳來戰！！";
		
		strIABMessage = "您需要安裝Google Play Store或升級到最新版本";
		strABIMessage = "armeabi-v7a";
	}
	
	// 设置英文文字
	public static void setLanguageEng() {
		// English set; it assigns the same eleven fields as the two Chinese setters.
		strConfirm = "OK"; 
		strTiLi = "Your EN is full, we are waiting for you!";
		
		strShop1 = "Gold loving NPC has filled the shop shelf, check it out!";
		strShop2 = "Gold loving NPC has filled the shop shelf, check it out!";
		strFreeTili1 = "Your heroes are hungry, join us for a free lunch!";
		strFreeTili2 = "Your heroes are hungry, join us for a free dinner!";
		strFreeTili3 = "Your heroes are hungry, join us for a free midnight snack!";
		strPK1 = "<Chest fight> is about to start, what are you waiting for!";
		strUnionWar = "After 10 minutes and battle imminent! The hero, waiting for you to fight!!!";
		
		strIABMessage = "You need to install Google Play Store or to update to the lastest version.";
		strABIMessage = "armeabi-v7a";
	}
}
