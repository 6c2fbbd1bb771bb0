package com.rennenia.applib.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

/**
 * Stand-in for the applib library's settings, which no registry serves: the app's preferences,
 * the looping background melody and the interstitial counter. No billing service exists here, so
 * the copy is always unpaid and its ads are never blocked.
 */
public class Settings {

    private static final String SOUND_BG = "applib_sound_bg";
    private static MediaPlayer soundBG;

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isSoundBGOn(Context context) {
        return getPrefs(context).getBoolean(SOUND_BG, true);
    }

    /**
     * Stores the choice, then starts the melody rawId looping or stops the one playing.
     */
    public static void setSoundBGOn(Context context, boolean on, int rawId) {
        getPrefs(context).edit().putBoolean(SOUND_BG, on).apply();
        if (on) {
            startSoundBGIfIsON(context, rawId);
        } else {
            stopSoundBG();
        }
    }

    /**
     * A melody already playing goes on; stopSoundBG comes first to change it.
     */
    public static void startSoundBGIfIsON(Context context, int rawId) {
        if (isSoundBGOn(context) && soundBG == null) {
            soundBG = MediaPlayer.create(context.getApplicationContext(), rawId);
            soundBG.setLooping(true);
            soundBG.start();
        }
    }

    public static void stopSoundBG() {
        if (soundBG != null) {
            soundBG.release();
            soundBG = null;
        }
    }

    public static boolean isPremiumVersion(Context context) {
        return false;
    }

    public static boolean isAdBlocked(Context context) {
        return false;
    }

    /**
     * Counts one more trigger under key while on.
     */
    public static void setCountingTriggerOn(Context context, String key, boolean on) {
        if (on) {
            getPrefs(context).edit().putInt(key, getPrefs(context).getInt(key, 0) + 1).apply();
        }
    }

    public static void resetCountingTrigger(Context context, String key) {
        getPrefs(context).edit().putInt(key, 0).apply();
    }

    /**
     * No analytics service exists here; the caller keeps the choice itself.
     */
    public static void setAnalyticsOn(Context context, boolean on) {
    }
}
