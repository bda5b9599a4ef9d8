/*
 * Static facade that connects a game to the GPApi SDK and to the Util/SdkTeleUtils backend
 * helpers. onCreate has to run first: it initialises Util, records the orientation and starts SDK
 * init. The two-argument onCreate also registers an observer that sends each SDK logout either to
 * the logout listener or back into login. login and changeAccount share mLoginCallback and
 * mIsChangeAccount so that a logout started by changeAccount ends in a fresh login. pay asks the
 * backend for order data and then uses either a web payment page or the SDK purchase. The
 * role-report methods all end in submitData, and the lifecycle hooks only log.
 */
package com.app.yjy.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.flamingo.sdk.access.BuyGoodsResult;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPBuyResult;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IBuyGoodsObsv;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.onenine.game.lib.callback.OneNineGameCallback;
import com.onenine.game.lib.callback.OneNineGameExitCallback;
import com.onenine.game.lib.callback.OneNineGameLogoutListener;
import com.onenine.game.lib.util.SdkTeleUtils;
import com.onenine.game.lib.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class OneNineGame {

	public final static boolean isTestUrl = true;

	public final static int testAmount = 1;

	/**
	 * Starts true. This class only ever sets it to false, in onCreate, when the activity asked for
	 * portrait.
	 */
	public static boolean isLandscape = true;
	@Deprecated
	public static void init(Context context) {
		LogUtil.showLog("19you - init()");
	}
	/**
	 * The isLandscape parameter shadows the static field, so the dialog follows the caller's
	 * value, not the orientation onCreate detected.
	 */
	public static void splash(Context context ,boolean isLandscape) {
		LogUtil.showLog("19you - splash()");
		if(LogUtil.isOneNineGameSplash(context))
			LogUtil.showSplashDialog(context,isLandscape,2000);
	}
	/**
	 * 
	 * @param context
	 *            当前context
	 * @param callback
	 *            登录回调接口
	 */
	public static boolean mIsChangeAccount = false;
	/**
	 * Set only by the two-argument onCreate, which is also the only place the observer that calls
	 * it is registered.
	 */
	static private OneNineGameLogoutListener mLogoutListener = null;

	/**
	 * The callback from the latest login or changeAccount call. onSdkLogout passes it back into
	 * login after an account change.
	 */
	static private OneNineGameCallback mLoginCallback = null;

	static private boolean isShowLogin = true;
	static private boolean isLogoutShowLogin = false;

	/**
	 * The callback is stored even when the SDK login is skipped, so a later relogin from
	 * changeAccount can still use it.
	 */
	public static void login(final Context context, final OneNineGameCallback callback) {
        mLoginCallback = callback;
		// A pending isLogoutShowLogin flag is cleared here and skips the SDK login for this one
		// call. Otherwise isShowLogin decides whether the SDK login runs.
		if(isLogoutShowLogin)
		{
			isLogoutShowLogin = false;
		}else
		{
			if(isShowLogin)
			{
				
				LogUtil.showLog("19you - login()");
				GPApiFactory.getGPApi().login(context, new IGPUserObsv()
				{
					@Override
					public void onFinish(GPUserResult userResult)
					{
						// Only error code 0 leads on to Util.checkLogin, which receives the
						// caller's callback and so reports the final login result. Code 1 reports
						// failure.
						switch (userResult.mErrCode)
						{
						case 0:
							LogUtil.showLog(userResult.toString());
						
							// uid, token and account name are read from the SDK after the
							// successful login.
							String uid = GPApiFactory.getGPApi().getLoginUin();
							String token = GPApiFactory.getGPApi().getLoginToken();
							String username = GPApiFactory.getGPApi().getAccountName();
							
							LogUtil.showLog("uid = " + uid + " username = " + username);
							Util.checkLogin(context, uid, token, username, "", callback);
							break;
						case 1:
							callback.onOneNineGameFailure();
							break;
						// Any other result code produces no callback at all, so the caller keeps
						// waiting.
						default:
							break;
						}
					}

				});
			}
		}
	}

	/**
	 * @param context
	 *            当前context
	 * @param callback
	 *            切换登录接口
	 */
	public static void changeAccount(final Context context, final OneNineGameCallback callback) {
		LogUtil.showLog("19you - changeAccount()");
		// The flag and the callback are both set before logout() because the onSdkLogout handler
		// reads them. Without the two-argument onCreate no handler exists and no relogin follows.
		mIsChangeAccount = true;
		mLoginCallback = callback;
		GPApiFactory.getGPApi().logout();

	
	}

	/**
	 * @param uid
	 *            登录成功后，返回给cp的唯一表示
	 * @param orderId
	 *            cp为游戏内订单ID
	 * @param amount
	 *            交易金额,100为1元,200为2元...
	 * @param productId
	 *            商品Id
	 * @param productDesc
	 *            商品描述
	 * @param productName
	 *            商品名称
	 * @param yuanbao
	 *            如果能获取到此数值，必须是玩家身上的颗数
	 * @param vip
	 *            VIP等级
	 * @param level
	 *            玩家游戏等级
	 * @param partyName
	 *            玩家公会名称
	 * @param roleId
	 *            角色ID
	 * @param roleName
	 *            角色名称
	 * @param serverId
	 *            服务器的id
	 * @param serverName
	 *            服务器名称
	 * @param content
	 *            备注信息
	 * @param balance
	 *            剩余余额
	 * @param gameName
	 *            游戏名称
	 * @param context
	 *            当前Activity实例
	 * @param callback
	 *            支付结果回调接口
	 */
	public static void pay(final Context context, final String uid, final String orderId,
			final int amount, final String productId, final String productDesc,
			final String productName, final String yuanbao, final String vip, final int level,
			final String partyName, final String roleId, final String roleName,
			final String serverId, final String serverName, final String content,
			final String balance, final String gameName, final OneNineGameCallback callback) {
		// amount is in cents, so 100 means 1 yuan. gameName is not sent to the backend; it is used
		// only on the web payment path.
		LogUtil.showLogOfPay(uid, orderId, amount, productId, productDesc, productName, yuanbao,
				vip, level, partyName, roleId, roleName, serverId, serverName, content, balance,
				gameName);
		// The backend answer arrives as JSON through the wrapper callback below. Its fields decide
		// whether the order fails, goes to a web page or goes to the SDK purchase.
		Util.getPayInfo(context, uid, orderId, amount, productId, productDesc, productName,
				yuanbao, vip, level, partyName, roleId, roleName, serverId, serverName, content,
				balance, new OneNineGameCallback() {

					@Override
					public void onOneNineGameSucess(String msg) {
						try {
							JSONObject jo = new JSONObject(msg);
							// optInt returns 0 for a missing key, so an answer without "result"
							// takes the failure branch.
							int result = jo.optInt("result");
							if (1 == result) {

								// A missing "swop" also reads as 0 and therefore selects the SDK
								// purchase.
								int swop = jo.optInt("swop");
								// swop==1 走19 支付，否则走果盘支付
								if (swop == 1) {
									// 19 支付
									String url = jo.optString("url");
									SdkTeleUtils.open19PayWeb(context, url, uid, amount, roleId,
											roleName, serverId, productName, orderId, gameName,
											callback);
								} else {
									String callbackUrl = jo.optString("callBack");
									String orderId_19 = jo.optString("order_id");
									String ch_uid = jo.optString("ch_uid");
									// rate defaults to 0 when the answer lacks it and is passed to
									// the SDK unchanged.
									int rate = jo.optInt("rate");
									LogUtil.showLog("orderId_19 = " + orderId_19 + " ch_uid = "
											+ ch_uid + " callbackUrl = " + callbackUrl);
									LogUtil.showLog("rate = " + rate);										
									GPSDKGamePayment p = new GPSDKGamePayment();
									// 以下都是必须传递的参数。
									p.mItemName = productName;// 商品名称
									p.mPaymentDes = productDesc;// 商品描述
									// Float division keeps fractions. For example, amount 650
									// gives 6.5f, where integer division would give 6.
									p.mItemPrice = amount/100.0f;// 商品价格（元为单位）
									p.mItemOrigPrice = amount/100.0f;// 商品原始价格（元为单位）
									// The whole order is sent as one unit of a fixed item id. The
									// price above carries the full amount.
									p.mItemId = "yy_000001";
									p.mItemCount = 1;
									// The serial number is the backend's order_id, not the game's
									// own orderId.
									p.mSerialNumber = orderId_19;// 传平台订单号
									// context must be an Activity. The cast would throw
									// ClassCastException, and only JSONException is caught here.
									p.mCurrentActivity = (Activity) context;// Activty
									p.mReserved = content;// 扩展参数
									p.mPlayerId = roleId;// 玩家角色ID
									p.mPlayerNickName = roleName;// 玩家角色名
									p.mServerId = serverId;// 玩家游戏的区服ID
									p.mServerName = serverName;// 玩家游戏的区服名字
									p.mRate = rate;
									GPApiFactory.getGPApi().buy(p, new IBuyGoodsObsv() {
											@Override
											public void onFinish(BuyGoodsResult result) {
												// Success sends a fixed message and a user cancel
												// maps to onOneNineGameCancel. Every other SDK code
												// counts as failure.
												switch (result.mResultCode) {
												case GPBuyResult.BUY_SUCCEED:
													callback.onOneNineGameSucess("支付成功！");
													break;
												case GPBuyResult.BUY_FAILED_USER_CANCEL:
													callback.onOneNineGameCancel();
													break;
												default:
													callback.onOneNineGameFailure();
													break;
												}						
											}
									});
								}
							} else {
								callback.onOneNineGameFailure();
							}
						} catch (JSONException e) {
							// A malformed JSON answer is reported to the caller as a failure.
							e.printStackTrace();
							callback.onOneNineGameFailure();
						}
					}

					@Override
					public void onOneNineGameFailure() {
						// Backend failure and cancel are passed straight to the caller's callback.
						callback.onOneNineGameFailure();
					}

					@Override
					public void onOneNineGameCancel() {
						callback.onOneNineGameCancel();
					}

				});
	}

	/**
	 * @param context
	 *            Activity，当前应用的activity
	 * @param callback
	 *            退出游戏的回调接口，在回调方法中进行退出
	 */
	public static void exitGame(final Context context, final OneNineGameExitCallback callback) {
		// The SDK exit call is posted to the Activity's UI thread, so context must be an Activity.
		LogUtil.showLog("19you - exitGame()");
		((Activity)context).runOnUiThread(new Runnable(){
			@Override
			public void run()
			{
				GPApiFactory.getGPApi().exit(new IGPExitObsv()
				{
					@Override
					public void onExitFinish(GPExitResult exitResult)
					{
						switch (exitResult.mResultCode)
						{
						// Only result code 1 ends the game. The activity is finished when
						// LogUtil.isFinish allows it, and callback.exitGame runs either way.
						case 1:
							if(LogUtil.isFinish(context))
							{
								((Activity)context).finish();
							}
							callback.exitGame();
							break;
						// Code 6 shows a toast but gives the caller no callback, and other codes
						// do nothing.
						case 6:
							LogUtil.showToast(context, "退出异常");
							break;
						default:
							break;
						}
					}
				});
			}
		});
		
	}

	/**
	 * 选择服接口
	 */
	public static void selectServer(Context context, String uid, String serviceid,
			String serviceName, String gameName, int action) {
		LogUtil.showLog("19you - selectServer()");
		// Role fields become the literal string "NULL" and both times become 0. gameName is not
		// forwarded either; its slot also gets "NULL".
		submitData(context, uid, serviceid, serviceName, "NULL", "NULL", "NULL", "NULL", "NULL",
				"NULL", "NULL", "NULL", action, 0, 0);
	}

	/**
	 * 角色创建接口
	 */
	public static void createRole(Context context, String uid, String serviceid,
			String serviceName, String roleId, String roleName, String level, String partyName,
			String gameName, String roleType, String vip, String gamemoney, int action,
			long roleCTime, long rolechangeTime) {
		LogUtil.showLog("19you - createRole()");
		// Plain pass-through. The caller's action value is the only thing that marks this report
		// as role creation.
		submitData(context, uid, serviceid, serviceName, roleId, roleName, level, partyName,
				gameName, roleType, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/**
	 * 角色登录接口
	 */

	public static void enterGame(Context context, String uid, String serviceid, String serviceName,
			String roleId, String roleName, String level, String partyName, String gameName,
			String roleType, String vip, String gamemoney, int action, long roleCTime,
			long rolechangeTime) {
		LogUtil.showLog("19you - enterGame()");
		// Same pass-through as createRole. The wrapper does not set ENTERGAME itself.
		submitData(context, uid, serviceid, serviceName, roleId, roleName, level, partyName,
				gameName, roleType, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/**
	 * Action codes that callers pass into the report methods, which forward them to
	 * Util.repUserInfo unchanged.
	 */
	public static final int SELECTSERVER = 1;
	public static final int CREATEROLE = 2;
	public static final int ENTERGAME = 3;
	public static final int LEVELCHANGE = 4;
	public static final int EXITGAME = 5;

	/**
	 * 角色等级改变接口
	 */
	public static void levelChange(Context context, String uid, String serviceid,
			String serviceName, String roleId, String roleName, String level, String partyName,
			String gameName, String roleType, String vip, String gamemoney, int action,
			long roleCTime, long rolechangeTime) {
		LogUtil.showLog("19you - levelChange()");
		// Forwards everything to submitData. The level string goes to both reports as given.
		submitData(context, uid, serviceid, serviceName, roleId, roleName, level, partyName,
				gameName, roleType, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/**
	 * 退出游戏接口
	 */
	public static void exitGame(Context context, String uid, String serviceid, String serviceName,
			String roleId, String roleName, String level, String partyName, String gameName,
			String roleType, String vip, String gamemoney, int action, long roleCTime,
			long rolechangeTime) {
		LogUtil.showLog("19you - exitGame()");
		// Overload of exitGame that only reports role data; it does not call the SDK exit.
		submitData(context, uid, serviceid, serviceName, roleId, roleName, level, partyName,
				gameName, roleType, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	private static void submitData(Context context, String uid, String serviceid,
			String serviceName, String roleId, String roleName, String level, String partyName,
			String gameName, String roleType, String vip, String gamemoney, int action,
			long roleCTime, long rolechangeTime) {
		// Two reports are made. Util.repUserInfo gets the action and times but not gameName,
		// roleType, vip or gamemoney.
		LogUtil.showLogOfSubmitData(uid, serviceid, serviceName, roleId, roleName, level,
				partyName, gameName, roleType, vip, gamemoney, action, roleCTime, rolechangeTime);
		// 此方法必须调用上报sdk
		Util.repUserInfo(context, uid, serviceid, serviceName, roleId, roleName, level, partyName,
				roleCTime, rolechangeTime, action);
		// 上报参数
		GPSDKPlayerInfo playerinfo = new GPSDKPlayerInfo();
		// 以下数据，请根据实际游戏中可以提供的参数，进行必要的配置
		playerinfo.mGameLevel = level;// 玩家游戏等级
		playerinfo.mPlayerId = roleId; // 玩家游戏角色的ID字符串，一定为ID，不能为汉字等字符
		playerinfo.mPlayerNickName = roleName;// 玩家游戏角色的昵称
		playerinfo.mServerId = serviceid;// 玩家游戏的区服ID

		playerinfo.mServerName = serviceName;// 玩家游戏的区服名字
		playerinfo.mPartyName = partyName;// 玩家公会或工会的名字
		// The SDK upload carries only level, role, server and party fields. Its result is only
		// logged and never reaches the caller.
		GPApiFactory.getGPApi().uploadPlayerInfo(playerinfo, new IGPUploadPlayerInfoObsv() {

			@Override
			public void onUploadFinish(GPUploadPlayerInfoResult upResult) {
				switch (upResult.mResultCode) {
				case 0:
					LogUtil.showLog("果盘上报数据成功");
					break;
				default:
					LogUtil.showLogError("果盘上报数据失败");
					break;
				}
			}
		});
	}

	/**
	 * 请在自有Activity中onCreate()中调用此方法，交由SDK做初始化 请在子类Activity中onCreate(Context
	 * context)和onCreate(Context context ,OneNineGameLogoutListener
	 * logoutListener)中调用此方法，交由SDK做初始化
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onCreate(final Context context) {
		LogUtil.showLog("19you - onCreate()");
		// Util.init runs before the app id and key are looked up for initSdk.
		Util.init(context);
		// Only the exact PORTRAIT constant clears isLandscape. SENSOR_PORTRAIT or an unspecified
		// orientation leaves it true.
		if(((Activity)context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
		{
			isLandscape = false;
		}
		GPApiFactory.getGPApi().initSdk(context,Util.getAppId(context),Util.getAppKey(context),new IGPSDKInitObsv()
		{			
			@Override
			public void onInitFinish(GPSDKInitResult initResult)
			{
				// Init result codes other than 0, 1 and 2 are ignored without a log. Code 1 also
				// shows a toast asking the player to check the network.
				if (initResult.mInitErrCode == 0)
				{
					LogUtil.showLog("果盘初始化完成");
				} else if (initResult.mInitErrCode == 1)
				{
					LogUtil.showLogError("果盘初始化网络异常");
					LogUtil.showToast(context, "请检查网络...");
				}else if (initResult.mInitErrCode == 2)
				{
					LogUtil.showLogError("果盘初始化配置参数有误");
				}
			}
		});
	}

	/**
	 * 请在自有Activity中onCreate()中调用此方法，交由SDK做初始化 请在子类Activity中onCreate(Context
	 * context)和onCreate(Context context ,OneNineGameLogoutListener
	 * logoutListener)中调用此方法，交由SDK做初始化
	 * 
	 * @param context
	 *            当前Activity实例
	 * @param listener
	 *            SDK切换账号，退出当前账号后回调接口方法
	 */
	public static void onCreate(final Context context, OneNineGameLogoutListener listener) {
		LogUtil.showLog("19you - onCreate new()");
		// The listener is stored before init and the observer is registered after initSdk has been
		// started.
		mLogoutListener = listener;
		onCreate(context);
		GPApiFactory.getGPApi().setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {

			@Override
			public void onSdkSwitchAccount() {
				// An account switch made inside the SDK always goes to the listener, whatever the
				// flag says.
				mLogoutListener.onLogoutSuccess();
			}

			@Override
			public void onSdkLogout() {
				// 由changeAccount()触发的登出会直接重新登录
				if(mIsChangeAccount)
				{
					mIsChangeAccount = false;
					if(mLoginCallback != null)
					{
						OneNineGame.login(context, mLoginCallback);
					}
				}else
				{
					mLogoutListener.onLogoutSuccess();
				}
			}
		});
	}

	/**
	 * 游戏主Activity在onStart()方法中调用 请在子类Activity中的onStart()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onStart(final Context context) {
		// Like the other lifecycle hooks below, this only writes a log line and forwards nothing
		// to the SDK.
		LogUtil.showLog("19you - onStart()");
	}

	/**
	 * 游戏主Activity在onResume()方法中调用 请在子类Activity中的onResume()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onResume(final Context context) {
		LogUtil.showLog("19you - onResume()");
	}

	/**
	 * 游戏主Activity在onPause()方法中调用 请在子类Activity中的onPause()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onPause(final Context context) {
		LogUtil.showLog("19you - onPause()");
	}

	/**
	 * 游戏主Activity在onStop()方法中调用 请在子类Activity中的onStop()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onStop(final Context context) {
		LogUtil.showLog("19you - onStop()");
	}

	/**
	 * 游戏主Activity在onRestart()方法中调用 请在子类Activity中的onRestart()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onRestart(final Context context) {
		LogUtil.showLog("19you - onRestart()");
	}

	/**
	 * 游戏主Activity在onDestroy()方法中调用 请在子类Activity中的onDestroy()中调用此方法
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onDestroy(final Context context) {
		LogUtil.showLog("19you - onDestroy()");
	}

	/**
	 * 游戏主Activity在onNewIntent()方法中调用
	 * 
	 * @param newIntent
	 *            onNewIntent中的参数
	 * @param context
	 *            当前Activity实例
	 */
	public static void onNewIntent(Intent newIntent, final Context context) {
		// The new intent is ignored.
		LogUtil.showLog("19you - onNewIntent()");
	}

	/**
	 * 游戏主Activity在onBackPressed()方法中调用
	 * 
	 * @param context
	 *            当前Activity实例
	 */
	public static void onBackPressed(final Context context) {
		// This does not start exitGame; it only logs.
		LogUtil.showLog("19you - onBackPressed()");
	}

	/**
	 * 游戏主Activity在onActivityResult()方法中调用
	 */
	public static void onActivityResult(final Context context, int requestCode, int resultCode,
			android.content.Intent intent) {
		// requestCode, resultCode and the intent are ignored.
		LogUtil.showLog("19you - onActivityResult()");
	}

}
