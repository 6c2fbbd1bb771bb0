/*
 * Walks a two-player match from setup to scoring. The flow runs from the main screen's two-player
 * button through NicknamesActivity and QuestionActivity into GamePlayer2Activity, checking the
 * static nicks, word, turn and per-player results in AppSettings at each step. play sets both
 * nicks and the word through those static fields before starting a game, since the game takes them
 * from there.
 */
package com.rennenia.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.activities.GamePlayer2Activity;
import com.rennenia.hangman.activities.MainActivity;
import com.rennenia.hangman.activities.NickNamesActivity;
import com.rennenia.hangman.activities.QuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TwoPlayerTest extends AppTestBase {

    private static GamePlayer2Activity play(String word) {
        AppSettings.actualPlayer1 = "Ann";
        AppSettings.actualPlayer2 = "Bob";
        AppSettings.actualQuestion = word;
        return start(GamePlayer2Activity.class);
    }

    @Test
    public void setupResetsTheMatchTakesNicksAndRefusesAnEmptyWord() {
        // A stale score and turn are planted first; the two-player button must reset them to 0 and
        // player One.
        AppSettings.actualPlayer2Result = 3;
        AppSettings.actualPlayer = AppSettings.Player.Two;
        start(MainActivity.class).findViewById(R.id.buttonPlayer2).performClick();
        assertEquals(0, AppSettings.actualPlayer2Result);
        assertEquals(AppSettings.Player.One, AppSettings.actualPlayer);
        assertEquals(NickNamesActivity.class.getName(), nextStarted().getComponent().getClassName());
        NickNamesActivity nicks = start(NickNamesActivity.class);
        ((EditText) nicks.findViewById(R.id.editTextPlayer2Nick)).setText("Bob");
        nicks.findViewById(R.id.buttonNext).performClick();
        // Player 1's nick is left empty, so it falls back to "Player 1", while Bob's typed nick is
        // kept.
        assertEquals("Player 1", AppSettings.actualPlayer1);
        assertEquals("Bob", AppSettings.actualPlayer2);
        Intent toQuestion = nextStarted();
        assertEquals(QuestionActivity.class.getName(), toQuestion.getComponent().getClassName());
        // The activity is built with the intent that was started, so the nick extra reaches the
        // screen.
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, toQuestion).setup().get();
        assertEquals("Player 1", text(question, R.id.textViewQuestionNick));
        EditText word = question.findViewById(R.id.editTextQuestion);
        question.findViewById(R.id.buttonNext).performClick();
        // An empty word starts nothing: nextStarted gives null, the field shows an error and the
        // screen stays open.
        assertNull(nextStarted());
        assertNotNull(word.getError());
        assertFalse(question.isFinishing());
        word.setText("banana");
        question.findViewById(R.id.buttonNext).performClick();
        assertEquals("banana", AppSettings.actualQuestion);
        assertEquals(GamePlayer2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(question.isFinishing());
    }

    @Test
    public void aTouchOutsideTheFieldsBeforeAnyHasFocusLeavesTheNicknamesScreenRunning() {
        NickNamesActivity nicks = start(NickNamesActivity.class);
        // A down event at 0,0 on a label, before either field has focus, must not close the
        // screen, and typing afterwards still works.
        nicks.findViewById(R.id.textViewNickName)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(nicks.isFinishing());
        ((EditText) nicks.findViewById(R.id.editTextPlayer1Nick)).setText("Ewa");
        nicks.findViewById(R.id.buttonNext).performClick();
        assertEquals("Ewa", AppSettings.actualPlayer1);
    }

    @Test
    public void aWinScoresForThePlayerOnTurnAndEitherResultPassesTheTurn() {
        GamePlayer2Activity game = play("banana");
        game.onBackPressed();
        assertEquals("Options", text(dialog(), R.id.textViewTitle));
        // The two-player Options dialog hides the player-name row.
        assertEquals(View.GONE, dialog().findViewById(R.id.textViewPlayer).getVisibility());
        dialog().onBackPressed();
        assertFalse(dialog().isShowing());
        key(game, 'A').performClick();
        // One click on A reveals all three of its places in BANANA.
        assertEquals("_A_A_A", slots(game));
        key(game, 'B').performClick();
        key(game, 'N').performClick();
        assertEquals(1, AppSettings.actualPlayer1Result);
        // B, A and N complete the word, so player One, Ann, scores 1 and the turn passes to player
        // Two.
        assertEquals(AppSettings.Player.Two, AppSettings.actualPlayer);
        idle();
        Dialog win = dialog();
        assertEquals("You win!", text(win, R.id.textViewTitle));
        // The win dialog names the player whose turn comes next, here Bob.
        assertEquals("Bob", text(win, R.id.textViewPlayer));
        win.findViewById(R.id.button_next).performClick();
        Intent next = nextStarted();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        // Next opens the word-entry screen with Bob's nick passed as KEY_NICK_NAME, and the game
        // screen finishes.
        assertEquals("Bob", next.getStringExtra("KEY_NICK_NAME"));
        assertTrue(game.isFinishing());
        // Bob misses twelve times: no score, and the turn goes back to Ann.
        game = play("banana");
        // C to M is eleven letters, none in BANANA, giving eleven frames while Bob keeps his turn.
        for (char letter : "CDEFGHIJKLM".toCharArray()) {
            key(game, letter).performClick();
        }
        assertEquals(11, gallowsFrames(game));
        assertEquals(AppSettings.Player.Two, AppSettings.actualPlayer);
        // O is the twelfth miss: the word is revealed, Bob's score stays 0 and the turn goes back
        // to player One, whom the lose dialog names.
        key(game, 'O').performClick();
        assertEquals("BANANA", slots(game));
        assertEquals(0, AppSettings.actualPlayer2Result);
        assertEquals(AppSettings.Player.One, AppSettings.actualPlayer);
        idle();
        assertEquals("You lose", text(dialog(), R.id.textViewTitle));
        assertEquals("Ann", text(dialog(), R.id.textViewPlayer));
        // Its third button, Back to menu, closes the game.
        dialog().findViewById(R.id.buttonPos3).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void hitAndMissSoundsPlayOnlyWhileSoundIsOn() {
        GamePlayer2Activity game = play("ab");
        int created = players.size();
        key(game, 'A').performClick();
        // A hit makes exactly one new player, and it plays once without looping.
        assertEquals(created + 1, players.size());
        MediaPlayer hit = players.get(created);
        assertTrue(hit.isPlaying());
        assertFalse(hit.isLooping());
        Settings.setSoundBGOn(game, false, AppSettings.soundId);
        key(game, 'Z').performClick();
        // With sound turned off, a miss on Z, which is not in "ab", makes no new player at all.
        assertEquals(created + 1, players.size());
    }
}
