/*
 * Drives MainActivity in Robolectric and checks what it keeps and shows. It covers the launch
 * counter and first-launch time in shared preferences, the background music toggle and how long
 * the music lives across screens, the Settings and About us dialogs reached through the side menu,
 * the rate-us prompt's timing and menu entry, and the back key. Tests that need the app's state
 * before launch write the preferences first and then start the activity.
 */
package com.rennenia.hangman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startShowsTheMainScreenAndCountsTheLaunch() {
        // On the first launch the stored first-enter time must be set to something above the
        // default of 0.
        MainActivity main = start(MainActivity.class);
        assertEquals("1 player", text(main, R.id.buttonPlayer1));
        assertEquals("2 players", text(main, R.id.buttonPlayer2));
        assertTrue(main.findViewById(R.id.menu).isShown());
        assertTrue(main.findViewById(R.id.imageButtonSound).isShown());
        SharedPreferences prefs = Settings.getPrefs(main);
        long firstEnter = prefs.getLong(MainActivity.APP_FIRST_ENTER_TIME, 0);
        assertTrue(firstEnter > 0);
        // A second launch raises the open count to 2 but keeps the first-enter time, so the
        // rate-us wait is measured from the first launch only.
        start(MainActivity.class);
        assertEquals(2, prefs.getInt(MainActivity.APP_OPEN_TIME, 0));
        assertEquals(firstEnter, prefs.getLong(MainActivity.APP_FIRST_ENTER_TIME, 0));
    }

    @Test
    public void theMusicToggleFlipsSettingIconAndMelodyAndLeavingTheAppStopsIt() {
        // The controller is kept so the test can pause and resume the screen the way the system
        // would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The newest player is the melody started on resume.
        MediaPlayer melody = players.get(players.size() - 1);
        assertTrue(melody.isPlaying());
        assertTrue(melody.isLooping());
        ImageButton toggle = main.findViewById(R.id.imageButtonSound);
        toggle.performClick();
        assertFalse(Settings.isSoundBGOn(main));
        assertEquals(R.drawable.music_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // Turning music off ends the player (State.END) instead of pausing it, so turning it on
        // again builds a new one, which the test then fetches.
        assertEquals(State.END, shadowOf(melody).getState());
        toggle.performClick();
        assertEquals(R.drawable.music_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        melody = players.get(players.size() - 1);
        assertTrue(melody.isPlaying());
        // Moving on inside the app keeps the music; leaving the app stops it.
        main.findViewById(R.id.buttonPlayer1).performClick();
        // This pause comes right after asking for the next screen, which the test treats as moving
        // inside the app, so the melody plays on.
        controller.pause();
        assertTrue(melody.isPlaying());
        // A pause with no navigation before it counts as leaving the app, and the melody is ended.
        controller.resume().pause();
        assertEquals(State.END, shadowOf(melody).getState());
    }

    @Test
    public void settingsStoreAnalyticsSoundAndMelodyAndANewMelodyRestartsTheMusic() {
        MainActivity main = start(MainActivity.class);
        // Until the rate-us prompt is cancelled, the menu has only these two rows; the first opens
        // Settings.
        assertEquals(Arrays.asList("Settings", "About us"), menuTitles(main));
        clickMenu(main, 0);
        Dialog settings = dialog();
        ((CheckBox) settings.findViewById(R.id.checkBoxAnalitics)).performClick();
        // Analytics default to on (the getBoolean default is true), so one click must write false
        // to the preferences and to AppSettings.isAnaliticsOn.
        assertFalse(Settings.getPrefs(main).getBoolean("analitics_bool", true));
        assertFalse(AppSettings.isAnaliticsOn);
        MediaPlayer first = players.get(players.size() - 1);
        ((Spinner) settings.findViewById(R.id.spinnerMelody)).setSelection(2);
        // The spinner reports a selection through the main looper, so the test idles before
        // checking that index 2 was stored and mapped to R.raw.gameloop3.
        idle();
        assertEquals(2, Settings.getPrefs(main).getInt("MELODY_ID", 0));
        assertEquals(R.raw.gameloop3, AppSettings.soundId);
        // A new melody ends the old player and starts a new one, not just a track change on the
        // same player.
        assertEquals(State.END, shadowOf(first).getState());
        MediaPlayer third = players.get(players.size() - 1);
        assertTrue(third.isPlaying());
        ((CheckBox) settings.findViewById(R.id.checkBoxSound)).performClick();
        assertFalse(Settings.isSoundBGOn(main));
        // The Sound checkbox goes through the same setting as the main-screen toggle and ends the
        // running player in the same way.
        assertEquals(State.END, shadowOf(third).getState());
    }

    @Test
    public void aboutUsShowsTheVersionAndMailsWithAppAndDeviceFilledIn() {
        MainActivity main = start(MainActivity.class);
        clickMenu(main, 1);
        Dialog about = dialog();
        assertEquals("1.0.1", text(about, R.id.version_about));
        about.findViewById(R.id.about_email_exa).performClick();
        // The mail address opens a chooser; the mail intent itself travels inside its
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"hangman@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the end of the body is checked: the app name and version, then the device's OS
        // release and model, read at run time.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\nApp: Hangman v.1.0\nVersion: " + Build.VERSION.RELEASE + "\nModel: " + Build.MODEL));
    }

    @Test
    public void rateUsAppearsOnceAfterTwentyHoursAndItsAnswersSetTheMenuEntry() {
        SharedPreferences prefs = Settings.getPrefs(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // commit() writes before the launch, so the activity reads a first launch 19 hours back,
        // under the limit, and creates no dialog at all.
        prefs.edit().putLong(MainActivity.APP_FIRST_ENTER_TIME, now - TimeUnit.HOURS.toMillis(19)).commit();
        start(MainActivity.class);
        assertNull(dialog());
        prefs.edit().putLong(MainActivity.APP_FIRST_ENTER_TIME, now - TimeUnit.HOURS.toMillis(21)).commit();
        MainActivity main = start(MainActivity.class);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(prefs.getBoolean(MainActivity.RATE_US_CANCELED, false));
        assertEquals(Arrays.asList("Settings", "About us", "Rate us"), menuTitles(main));
        // The entry opens the prompt again; a rating removes it for good.
        clickMenu(main, 2);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(prefs.getBoolean(MainActivity.RATE_US_CANCELED, true));
        assertEquals(Arrays.asList("Settings", "About us"), menuTitles(main));
        Dialog last = dialog();
        MainActivity later = start(MainActivity.class);
        // A third launch creates no new dialog, because the latest one is still the one from
        // before, so the prompt is not shown again after a rating.
        assertEquals(last, dialog());
        assertEquals(Arrays.asList("Settings", "About us"), menuTitles(later));
    }

    @Test
    public void backOnTheMainScreenLeavesTheApp() {
        MainActivity main = start(MainActivity.class);
        // Back on the first screen finishes it rather than opening a dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
