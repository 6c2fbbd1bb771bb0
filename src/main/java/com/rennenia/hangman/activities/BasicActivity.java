/*
 * Activity base that answers true to BaseActivity's hideBannerOffline hook.
 */
package com.rennenia.hangman.activities;

import com.rennenia.applib.activity.BaseActivity;

public class BasicActivity extends BaseActivity {

	@Override
	protected boolean hideBannerOffline() {
		return true;
	}

}
