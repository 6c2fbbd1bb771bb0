/*
 * Gives each Robolectric test a fresh copy of the app's process-wide state and a set of readers
 * that see the screens as a player would. Before each test it resets the static match fields and
 * the background music, and it hooks Robolectric's MediaPlayer so that every sound the app makes
 * is recorded in players. The helpers find a keyboard key by its letter, spell out the word's
 * slots, count the gallows frames that are visible, and read or click the side menu. The menu
 * helpers work on whatever ShadowDialog reports as the latest dialog.
 */
package com.rennenia.hangman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test in Robolectric, the Android host, with the app's process-wide state fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Every sound the app has created, in order. */
    protected final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void resetApp() {
        // The host's part: Robolectric's MediaPlayer plays a clip only once told its length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // Every player the app builds is added here in creation order, so a test takes the newest
        // one as players.get(players.size() - 1).
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Static fields outlive a test.
        Settings.stopSoundBG();
        // A fresh match starts from Category.NULL, round 0, player One and a 0:0 score;
        // actualQuestion and the nicks are not reset here, so the tests that depend on them set
        // them first.
        AppSettings.actualCategory = Category.NULL;
        AppSettings.actualRoundCount = 0;
        AppSettings.actualPlayer = AppSettings.Player.One;
        AppSettings.actualPlayer1Result = 0;
        AppSettings.actualPlayer2Result = 0;
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the views exist and whatever
     * onResume starts, such as the music, is already running.
     */
    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /**
     * Runs the tasks waiting on the main looper, so posted work such as a result dialog, a spinner
     * callback or a broadcast happens before the next assert.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app asked to start last, or null. */
    protected static Intent nextStarted() {
        // Each call takes the intent off Robolectric's queue, so a second call gives the next one,
        // or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The latest dialog Robolectric recorded, which may already be dismissed; tests compare it by
     * identity to tell whether a new one appeared.
     */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Casts every child of the keyboard container to Button and matches its exact label; null
     * means the keyboard in use has no such letter.
     */
    protected static Button key(Activity game, char letter) {
        ViewGroup keyboard = game.findViewById(R.id.keyboard_container);
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            Button key = (Button) keyboard.getChildAt(i);
            if (key.getText().toString().equals(String.valueOf(letter))) {
                return key;
            }
        }
        return null;
    }

    /** The word's slots as a player sees them, "_" where a letter is still hidden. */
    protected static String slots(Activity game) {
        ViewGroup slots = game.findViewById(R.id.password_container);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < slots.getChildCount(); i++) {
            String slot = ((TextView) slots.getChildAt(i)).getText().toString();
            // An empty TextView is a hidden letter, and any other text, a space included, is kept,
            // so "AB CD" with only A found reads "A_ __".
            seen.append(slot.isEmpty() ? "_" : slot);
        }
        return seen.toString();
    }

    /**
     * After n misses the tests expect n here, from 0 up to 12.
     */
    protected static int gallowsFrames(Activity game) {
        ViewGroup hang = game.findViewById(R.id.hang_container);
        int shown = 0;
        for (int i = 0; i < hang.getChildCount(); i++) {
            shown += hang.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * Reads each row through the adapter and then dismisses the menu, so no open dialog is left
     * for the next helper.
     */
    protected static List<String> menuTitles(Activity main) {
        main.findViewById(R.id.menu).performClick();
        ListView items = ((AlertDialog) dialog()).getListView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(((TextView) items.getAdapter().getView(i, null, items)).getText().toString());
        }
        dialog().dismiss();
        return titles;
    }

    /**
     * The position is the row index, so 2 is Rate us, and only once that entry has been added.
     */
    protected static void clickMenu(Activity main, int position) {
        main.findViewById(R.id.menu).performClick();
        ((AlertDialog) dialog()).getListView().performItemClick(null, position, 0);
    }
}
