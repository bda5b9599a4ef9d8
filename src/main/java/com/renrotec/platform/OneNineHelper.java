/*
 * Connects the game to the OneNineGame SDK through one lazily created instance: static entry
 * points take plain strings and ints, and login, account change, payment and exit are posted to
 * the activity's UI thread. init must run first, because it stores the CardActivity that every SDK
 * call and the UI-thread posting use. Player data from setPlayerInfo is cached and fed to the
 * role, level, payment and exit reports, each of which does nothing while no data is cached. SDK
 * results go back to the game through UnitySendMessage to StateStartup and GameStore, and the uid
 * stored at login goes with later calls.
 */
package com.renrotec.platform;

import android.content.Intent;
import android.util.Log;

import com.app.yjy.game.OneNineGame;
import com.renrotec.utils.Utility;
import com.onenine.game.lib.callback.OneNineGameCallback;
import com.onenine.game.lib.callback.OneNineGameExitCallback;
import com.onenine.game.lib.callback.OneNineGameLogoutListener;
import com.unity3d.player.UnityPlayer;
import com.obveza.mfslz.CardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneNineHelper {
	
	/**
	 * Set on the first getInstance call and reused afterwards; it holds uid, mActivity and
	 * playerInfo.
	 */
	private static OneNineHelper instance;
	
	/**
	 * Reuses loginCallback, so a successful account change also sends OnLoginFinish with the new
	 * uid and session.
	 */
	public static void doChangeAccount() {
		run(new Runnable() {

			@Override
			public void run() {
				getInstance().changeAccount();
			}
		});
	}
	
	/**
	 * The int arguments become decimal strings, e.g. vip 3 and gameMoney 250 become "3" and "250".
	 */
	public static void doExitGame(final int vip, final int gameMoney) {
		run(new Runnable() {

			@Override
			public void run() {
				final String vipstr = String.valueOf(vip);
				final String moneystr = String.valueOf(gameMoney);
				getInstance().exitGame(vipstr, moneystr);
			}
		});
	}
	
	public static void doLogin() {
		run(new Runnable() {
			
			@Override
			public void run() {
				getInstance().login();
			}
		});
	}
	
	/**
	 * Only vip and gameMoney are turned into strings; amount stays an int. No payment starts if
	 * setPlayerInfo has not cached any data.
	 */
	public static void doPay(
		final String orderId, 
		final int amount, final String productId, final String productDesc, final String productName, 
		final int vip, final int gameMoney) {
		run(new Runnable() {
			
			@Override
			public void run() {
				final String vipstr = String.valueOf(vip);
				final String moneystr = String.valueOf(gameMoney);
				getInstance().pay(orderId, amount, productId, productDesc, productName, vipstr, moneystr);
			}
		});
	}
	
    public static OneNineHelper getInstance() {
        if (instance == null) {
            instance = new OneNineHelper();
        }
        return instance;
    }
    
    /**
     * Reads mActivity, so calling any do method before init throws a NullPointerException.
     */
    private static void run(Runnable runnable) {
        getInstance().mActivity.runOnUiThread(runnable);
    }

    /**
     * Missing keys become empty strings and a missing RoleCreateTime becomes 0; the change time
     * starts equal to the create time. For {"Level":12,"RoleCreateTime":1500} the cache gets level
     * "12" and both times 1500. Malformed JSON is only printed and the previous cache stays.
     */
    public static void setPlayerInfo(String playerInfo) {
		try {
			JSONObject json = new JSONObject(playerInfo);
			PlayerInfo info = new PlayerInfo();
			info.setServerId(json.optString("ServerId"));
			info.setServerName(json.optString("ServerName"));
			info.setRoleId(json.optString("RoleId"));
			info.setRoleName(json.optString("RoleName"));
			info.setLevel(json.optString("Level"));
			info.setVip(json.optString("Vip"));
			info.setGameMoney(json.optString("GameMoney"));
			info.setPartyName(json.optString("PartyName"));
			long roleCreateTime = json.optLong("RoleCreateTime");
			info.setRoleCreateTime(roleCreateTime);
			info.setRoleChangeTime(roleCreateTime);
			getInstance().setPlayerInfo(info);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    
    /**
     * Unlike the do methods, the track methods run on the caller's thread without posting to the
     * UI thread.
     */
    public static void trackCreateRole() {
    	getInstance().createRole();
    }
    
    public static void trackEnterGame() {
    	getInstance().enterGame();
    }
    
    public static void trackLevelChange(
		int level, int vip, int gameMoney) {
    	final String levelStr = String.valueOf(level);
    	final String vipStr = String.valueOf(vip);
    	final String moneyStr = String.valueOf(gameMoney);
    	getInstance().levelChange(levelStr, vipStr, moneyStr);
    }
    
    /**  uid */
    private String uid = null;
    
    /**  CardActivity */
    private CardActivity mActivity;
    
    /**  PlayerInfo */
    private PlayerInfo playerInfo;
    
    /**  OneNineGameCallback */
    private OneNineGameCallback loginCallback = new OneNineGameCallback() {
		
		@Override
		public void onOneNineGameSucess(String json) {
			// result starts at 0, so a reply that does not parse or lacks result sends nothing to
			// the game.
			int result=0;
			String session_id = null;
			try {
				JSONObject reply = new JSONObject(json);
				 result =  reply.optInt("result");
				 // Stored in the field, this uid goes into every later role, level, payment and
				 // exit call.
				 uid = reply.optString("uid");
				 session_id = reply.optString("session_id");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if(result == 1){
				// Joins both values with a bar, e.g. uid "42" and session "abc" give "42|abc".
				String token = uid+"|"+session_id;
				//通知unity层
                UnityPlayer.UnitySendMessage("StateStartup","OnLoginFinish",token);
			}
		}
		
		// Failure and cancel send nothing to the game.
		@Override
		public void onOneNineGameFailure() {
		}
		
		@Override
		public void onOneNineGameCancel() {
		}
	};
	
	/** OneNineGameLogoutListener */
	private OneNineGameLogoutListener logoutListener = new OneNineGameLogoutListener() {
		
		@Override
		public void onLogoutSuccess() {
			// Registered through OneNineGame.onCreate in init; the argument sent is empty.
			UnityPlayer.UnitySendMessage("StateStartup", "OnLogoutFinish", "");	
		}
	};
    
    private OneNineHelper() {
    }
    
    private void changeAccount() {
    	OneNineGame.changeAccount(mActivity, loginCallback);
	}
    
    /**
     * Does nothing without cached player data; both time arguments are the cached create time.
     */
    private void createRole() {
		if (playerInfo != null) {
	    	String serverId = playerInfo.getServerId();
			String serverName = playerInfo.getServerName();
			String roleId = playerInfo.getRoleId();
			String roleName = playerInfo.getRoleName();
			String level = playerInfo.getLevel();
			String partyName = playerInfo.getPartyName();
			String gameName = getGameName();
			String roleType = getRoleType();
			String vip = playerInfo.getVip();
			String gameMoney = playerInfo.getGameMoney();
			int eventId = OneNineGame.CREATEROLE;
			long roleCreateTime = playerInfo.getRoleCreateTime();
			long roleChangeTime = roleCreateTime;
			OneNineGame.createRole(mActivity, uid, serverId,
					serverName, roleId, roleName, level,
					partyName, gameName, roleType, vip, gameMoney, eventId,
					roleCreateTime, roleChangeTime);
		}
	}
    
    /**
     * Same fields as createRole, but reported with the ENTERGAME event id.
     */
    private void enterGame() {
    	if (playerInfo != null) {
	    	String serverId = playerInfo.getServerId();
			String serverName = playerInfo.getServerName();
			String roleId = playerInfo.getRoleId();
			String roleName = playerInfo.getRoleName();
			String level = playerInfo.getLevel();
			String partyName = playerInfo.getPartyName();
			String gameName = getGameName();
			String roleType = getRoleType();
			String vip = playerInfo.getVip();
			String gameMoney = playerInfo.getGameMoney();
			int eventId = OneNineGame.ENTERGAME;
			long roleCreateTime = playerInfo.getRoleCreateTime();
			long roleChangeTime = roleCreateTime;
			OneNineGame.enterGame(mActivity, uid, serverId,
					serverName, roleId, roleName, level,
					partyName, gameName, roleType, vip, gameMoney, eventId,
					roleCreateTime, roleChangeTime);
		}
    }
    
    /**
     * When the SDK calls back exitGame, the exit report is sent first with the given vip and
     * gameMoney, then the activity is finished.
     */
    private void exitGame(final String vip, final String gameMoney) {
    	OneNineGame.exitGame(mActivity, new OneNineGameExitCallback() {			
			@Override
			public void exitGame() {
				trackExitGame(vip, gameMoney);
				mActivity.finish();
			}
		});
	}
    
    private String getGameName() {
    	return Utility.getApplicationLabel();
    }
    
    /**
     * Fixed currency unit name, used only by pay.
     */
    private String getProductUnitName() {
    	return "钻石";
    }
    
    /**
     * Fixed role type, sent by the role, enter, level and exit reports.
     */
    private String getRoleType() {
    	return "无";
    }
    
    /**
     * Must run before any do method or SDK call: it stores the activity, registers logoutListener
     * and shows the SDK splash.
     */
    public void init(CardActivity activity) {
    	logd("init");
    	mActivity = activity;
        OneNineGame.onCreate(activity, logoutListener);
        OneNineGame.splash(activity, true);
    }
    
    /**
     * Updates the cache before reporting, so a later trackExitGame sends this level, vip, money
     * and change time; the change time is the current time in milliseconds.
     */
    private void levelChange(String levelStr, String vip, String gameMoney) {
		if (playerInfo != null) {
			playerInfo.setLevel(levelStr);
			long roleChangeTime = System.currentTimeMillis();
			playerInfo.setRoleChangeTime(roleChangeTime);
			
			playerInfo.setVip(vip);
			playerInfo.setGameMoney(gameMoney);
			
			String serverId = playerInfo.getServerId();
			String serverName = playerInfo.getServerName();
			String roleId = playerInfo.getRoleId();
			String roleName = playerInfo.getRoleName();
			String partyName = playerInfo.getPartyName();
			String gameName = getGameName();
			String roleType = getRoleType();
			int eventId = OneNineGame.LEVELCHANGE;
			long roleCreateTime = playerInfo.getRoleCreateTime();
			OneNineGame.levelChange(mActivity, uid, serverId,
					serverName, roleId, roleName, levelStr,
					partyName, gameName, roleType, vip, gameMoney, eventId,
					roleCreateTime, roleChangeTime);
		}
	}
    
    public void logd(String message) {
        Log.d("OneNine", message);
    }

    /**
     * A successful login reports uid and session as one token via loginCallback.
     */
    public void login() {
    	OneNineGame.login(mActivity, loginCallback);
    }
    
    /**
     * These forwarding methods pass the stored mActivity to the SDK, so init must have run before
     * any of them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OneNineGame.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    public void onBackPressed() {
        OneNineGame.onBackPressed(mActivity);    	
    }

    public void onDestroy() {
        OneNineGame.onDestroy(mActivity);    	
    }

    public void onNewIntent(Intent intent) {    	
        OneNineGame.onNewIntent(intent,mActivity);    	
    }

    public void onPause() {
        OneNineGame.onPause(mActivity);
    }

    public void onRestart() {
        OneNineGame.onRestart(mActivity);    	
    }
    
    public void onResume() {
        OneNineGame.onResume(mActivity); 
    }
    
    public void onStart() {
        OneNineGame.onStart(mActivity);    	
    }

    public void onStop() {
        OneNineGame.onStop(mActivity);    	
    }
    
    /**
     * Does nothing without cached player data; the outcome comes back through the GameStore
     * messages below, not a return value.
     */
    public void pay(
		String orderId, 
		int amount, String productId, String productDesc, String productName, 
		String vip, String gameMoney) {
		if (playerInfo != null) {
			String serverId = playerInfo.getServerId();
			String serverName = playerInfo.getServerName();
			String roleId = playerInfo.getRoleId();
			String roleName = playerInfo.getRoleName();
			String productUnitName = getProductUnitName();
			// Level must be a decimal integer string. With an empty or non-numeric Level no payment
			// starts.
			int level;
			try {
				level = Integer.parseInt(playerInfo.getLevel());
			} catch (NumberFormatException e) {
				return;
			}
			String partyName = playerInfo.getPartyName();
			// A fixed extension value is sent with every payment.
			String extension = "无";
			String gameName = getGameName();
			// Each argument is logged with its own name as the tag.
			Log.d("orderId", orderId);
			Log.d("amount", amount+"");
			Log.d("productId", productId);
			Log.d("productDesc", productDesc);
			Log.d("productName", productName);
			Log.d("vip", vip);
			Log.d("gameMoney", gameMoney);
			OneNineGame.pay(mActivity, uid, orderId, amount, productId, productDesc, productName, productUnitName, vip, level, 
				partyName, roleId, roleName, serverId, serverName, extension, gameMoney, gameName, new OneNineGameCallback() {

				// Success sends OnQuery, failure OnFailed and cancel OnCancel to GameStore, each
				// with an empty argument.
				@Override
				public void onOneNineGameSucess(String json) {
					UnityPlayer.UnitySendMessage("GameStore", "OnQuery", "");
				}

				@Override
				public void onOneNineGameFailure() {
					UnityPlayer.UnitySendMessage("GameStore", "OnFailed", "");
				}
				
				@Override
				public void onOneNineGameCancel() {
					UnityPlayer.UnitySendMessage("GameStore", "OnCancel", "");
				}
			});
		}
	}
    
    /**
     * Replaces the whole cached object, so a level, vip or change time set earlier is dropped.
     */
    private void setPlayerInfo(PlayerInfo playerInfo) {
		this.playerInfo = playerInfo;
	}
    
    private void trackExitGame(String vip, String gameMoney) {
		if (playerInfo != null) {
			// vip and gameMoney are written into the cache before reading, so the report carries
			// the values given at exit.
			playerInfo.setVip(vip);
			playerInfo.setGameMoney(gameMoney);
			
	    	String serverId = playerInfo.getServerId();
			String serverName = playerInfo.getServerName();
			String roleId = playerInfo.getRoleId();
			String roleName = playerInfo.getRoleName();
			String level = playerInfo.getLevel();
			String partyName = playerInfo.getPartyName();
			String roleType = getRoleType();
			String gameName = getGameName();
			int eventId = OneNineGame.EXITGAME;
			long roleCreateTime = playerInfo.getRoleCreateTime();
			// Unlike createRole and enterGame, this reports the stored change time, which
			// levelChange updates.
			long roleChangeTime = playerInfo.getRoleChangeTime();
			OneNineGame.exitGame(mActivity, uid, serverId,
					serverName, roleId, roleName, level,
					partyName, gameName, roleType, vip, gameMoney, eventId,
					roleCreateTime, roleChangeTime);
		}
	}
}
