/*
 * Runs the main menu screen, from which a one-player or two-player game starts and a side menu
 * opens settings, about and rate-us entries. Each creation adds one to a stored open count, stores
 * the first-launch time once, and registers a receiver for three rate-us broadcast actions, which
 * onDestroy unregisters. The rate-us prompt is shown at most once, more than 20 hours after first
 * launch and only on non-premium builds. The chosen background melody is looked up from
 * preferences and also copied into AppSettings.soundId, where the nickname screen reads it.
 */
package com.rennenia.hangman.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.rennenia.applib.activity.IBackgroundSoundActivity;
import com.rennenia.applib.logic.Settings;
import com.rennenia.applib.sidemenu.ApplibSideMenuHeader;
import com.rennenia.applib.sidemenu.ApplibSideMenuItem;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.R;
import com.rennenia.hangman.anim.Animations;
import com.rennenia.hangman.broadcasts.RateUsBroadcastReceiver;
import com.rennenia.hangman.dialogs.AboutUsDialog;
import com.rennenia.hangman.dialogs.SettingsDialog;

import java.util.concurrent.TimeUnit;

public class MainActivity extends BasicActivity implements IBackgroundSoundActivity {
    public static final String APP_FIRST_ENTER_TIME = "APP_FIRST_ENTER_TIME";
    public static final String APP_OPEN_TIME = "APP_OPEN_TIME";
    public static final String RATE_US_SHOWN = "RATE_US_SHOWN";
    public static final String RATE_US_CANCELED = "RATE_US_CANCELED";
    private Button mBtnPlayer1;
    private Button mBtnPlayer2;
    private ImageButton mBtnMenu;
    private RateUsBroadcastReceiver rateUsBroadcastReceiver;
    private SharedPreferences prefs;
    private String MELODY = "MELODY_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, 1909, 0, 0);
        setContentView(R.layout.activity_main);
        initWidgets();
        // initRateUs must run before showRateUs: it stores the first-launch time and raises the
        // open count that showRateUs checks.
        initRateUs();
        showRateUs();
        // The rate-us side-menu entry is added only once the prompt has been shown; a missing
        // canceled flag reads as true, so it counts as canceled.
        if (Settings.getPrefs(this).getBoolean(RATE_US_SHOWN, false) && Settings.getPrefs(this).getBoolean(RATE_US_CANCELED, true)) {
            addRateUsToMenu();
        }
        Settings.resetCountingTrigger(this, AppSettings.KEY_TRIGGER_INTERSTITIAL);
    }

    /**
     * Premium builds keep the menu unchanged. Otherwise the about item (1400) is removed and
     * rebuilt with its flag set to true, and a rate-us item without a separator below goes in at
     * 1500.
     */
    public void addRateUsToMenu() {
        if (!Settings.isPremiumVersion(this)) {
            removeSideMenuItem(1400);
            ApplibSideMenuItem aboutBuilder = createBasicItem(R.drawable.applib_ic_about_us, R.string.applib_sidemenu_about_us_button, true);
            addSideMenuItem(1400, aboutBuilder);
            ApplibSideMenuItem.Builder rateUs = ApplibSideMenuItem.Builder.createRateUsItem(this);
            rateUs.setHasSeparatorBelow(false);
            addSideMenuItem(1500, rateUs.build());
        }
    }

    /**
     * Undoes addRateUsToMenu: the about item is rebuilt with its flag set to false and the 1500
     * item is removed.
     */
    public void removeRateUs() {
        removeSideMenuItem(1400);
        ApplibSideMenuItem aboutBuilder = createBasicItem(R.drawable.applib_ic_about_us, R.string.applib_sidemenu_about_us_button, false);
        addSideMenuItem(1400, aboutBuilder);
        removeSideMenuItem(1500);
    }

    /**
     * A first-enter time of 0 means it was never stored. Example: first launch at T and now T + 21
     * h gives 21 h > 20 h, so the prompt opens if the alert is enabled and RATE_US_SHOWN is still
     * false. RATE_US_SHOWN is then set, which blocks any later prompt.
     */
    private void showRateUs() {
        if (!Settings.isPremiumVersion(this) && Settings.getPrefs(this).getLong(APP_FIRST_ENTER_TIME, 0) != 0 && (System.currentTimeMillis() - Settings.getPrefs(this).getLong(APP_FIRST_ENTER_TIME, 0) > TimeUnit.HOURS.toMillis(20))) {
            if (Settings.getPrefs(this).getInt(APP_OPEN_TIME, 0) > 0 && isRateUsAlertEnabled() && !Settings.getPrefs(this).getBoolean(RATE_US_SHOWN, false)) {
                rateUs();
                Settings.getPrefs(this).edit().putBoolean(RATE_US_SHOWN, true).apply();
            }
        }
    }

    private void initRateUs() {
        Log.d("APP STARTS COUNT", "" + Settings.getPrefs(this).getInt(APP_OPEN_TIME, 0));
        // Each creation of this screen adds one, so the count goes 0 → 1 on the first launch.
        Settings.getPrefs(this).edit().putInt(APP_OPEN_TIME, Settings.getPrefs(this).getInt(APP_OPEN_TIME, 0) + 1).apply();
        // The first-launch time is written only while it is still 0, so later launches keep the
        // original value.
        if ((Settings.getPrefs(this).getLong(APP_FIRST_ENTER_TIME, 0) == 0)) {
            Settings.getPrefs(this).edit().putLong(APP_FIRST_ENTER_TIME, System.currentTimeMillis()).apply();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_rate_us_rated_clicked");
        intentFilter.addAction("broadcast_rate_us_cancel_clicked");
        intentFilter.addAction("broadcast_rate_us_low_rate_clicked");
        // The receiver is given this activity; onDestroy unregisters it.
        rateUsBroadcastReceiver = new RateUsBroadcastReceiver(this);
        registerReceiver(rateUsBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(rateUsBroadcastReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        initSound();
        // Both play buttons are set back to full opacity (255) each time the screen comes back to
        // the front.
        mBtnPlayer1.getBackground().setAlpha(255);
        mBtnPlayer2.getBackground().setAlpha(255);
        super.onResume();
    }

    private void initWidgets() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.otf");
        mBtnPlayer1 = (Button) findViewById(R.id.buttonPlayer1);
        mBtnPlayer2 = (Button) findViewById(R.id.buttonPlayer2);
        mBtnMenu = (ImageButton) findViewById(R.id.menu);
        mBtnPlayer1.setTypeface(typeFace);
        mBtnPlayer2.setTypeface(typeFace);
        mBtnPlayer1.getBackground().setAlpha(255);
        mBtnPlayer2.getBackground().setAlpha(255);
        // One-player start: opens CategoryActivity and resets the player-1 score, the round count
        // and the current player. The launch runs after this handler returns, so the resets are in
        // place before the next screen is created.
        mBtnPlayer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animations.doZoomOut(getApplicationContext(), v);
                stop_sound = false;
                Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
                startActivity(intent);
                AppSettings.actualPlayer1Result = 0;
                AppSettings.actualRoundCount = 0;
                AppSettings.actualPlayer = AppSettings.Player.One;
            }
        });
        // Two-player start: opens the nickname screen and resets both players' scores and round
        // counts, with player one to move first.
        mBtnPlayer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animations.doZoomOut(getApplicationContext(), v);
                stop_sound = false;
                Intent intent = new Intent(getApplicationContext(), NickNamesActivity.class);
                startActivity(intent);
                AppSettings.actualPlayer1Result = 0;
                AppSettings.actualPlayer2Result = 0;
                AppSettings.actualRoundCountPlayer1 = 0;
                AppSettings.actualRoundCountPlayer2 = 0;
                AppSettings.actualPlayer = AppSettings.Player.One;

            }
        });
        mBtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSideMenu();
            }
        });
    }

    @Override
    protected boolean showBackPressAgainMessage() {
        return Settings.isAdBlocked(this);
    }

    /**
     * The icon shows the current background-sound setting. Each tap flips the setting and the icon
     * together, passing the melody resource from getBackgroundSoundID.
     */
    private void initSound() {
        final ImageButton imageButtonSound = (ImageButton) findViewById(R.id.imageButtonSound);
        if (Settings.isSoundBGOn(this)) {
            imageButtonSound.setImageResource(R.drawable.music_on);
        } else {
            imageButtonSound.setImageResource(R.drawable.music_off);
        }
        imageButtonSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Settings.isSoundBGOn(getApplicationContext())) {
                    imageButtonSound.setImageResource(R.drawable.music_off);
                    Settings.setSoundBGOn(getApplicationContext(), false, getBackgroundSoundID());
                } else {
                    imageButtonSound.setImageResource(R.drawable.music_on);
                    Settings.setSoundBGOn(getApplicationContext(), true, getBackgroundSoundID());
                }
            }
        });
    }

    @Override
    protected ApplibSideMenuHeader onCreateSideMenuHeader() {
        return new ApplibSideMenuHeader.Builder(this, R.drawable.ic_launcher_ico, R.string.app_name).setBackgroundColor(Color.WHITE).setTextColor(Color.BLACK).build();
    }

    @Override
    protected void onSideMenuItemClicked(int id) {
        super.onSideMenuItemClicked(id);
        switch (id) {
            case 1000:
                SettingsDialog settingsDialog = new SettingsDialog(this);
                // The settings dialog may change sound options, so closing it runs initSound again
                // to bring the icon back in line.
                settingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        initSound();
                    }
                });
                settingsDialog.show();
                break;
            case 1400:
                AboutUsDialog aboutUs = new AboutUsDialog(this);
                aboutUs.show();
                break;
            case 1500:
                rateUs();
                break;
        }
    }

    /**
     * The preferences object is fetched once and cached in prefs.
     */
    private int getMelodyId() {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }
        return prefs.getInt(MELODY, 0);
    }

    @Override
    public int getBackgroundSoundID() {
        int id = getMelodyId();
        int[] mel = {R.raw.gameloop1, R.raw.gameloop2, R.raw.gameloop3};
        AppSettings.soundId = mel[id];
        return mel[id];
    }
}
