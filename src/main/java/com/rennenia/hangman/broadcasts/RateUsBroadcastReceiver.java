package com.rennenia.hangman.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.activities.MainActivity;

/**
 * Hears the rate-us prompt's answers. A cancel keeps the rate-us entry in the side menu; a
 * rating, high or low, removes it, and MainActivity leaves it out on later launches.
 */
public class RateUsBroadcastReceiver extends BroadcastReceiver {

    private MainActivity mainActivity;

    public RateUsBroadcastReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the cancel action counts as a rating.
        boolean canceled = "broadcast_rate_us_cancel_clicked".equals(intent.getAction());
        // Stored before the menu changes, so later launches see the answer.
        Settings.getPrefs(context).edit().putBoolean(MainActivity.RATE_US_CANCELED, canceled).apply();
        if (canceled) {
            mainActivity.addRateUsToMenu();
        } else {
            mainActivity.removeRateUs();
        }
    }
}
