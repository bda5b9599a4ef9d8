/* Stand-in for the OneNine lib (its login, order and report server is not rebuilt here): only what the game calls. */
package com.onenine.game.lib.callback;

public interface OneNineGameCallback {
	void onOneNineGameSucess(String msg);

	void onOneNineGameFailure();

	void onOneNineGameCancel();
}
