/*
 * Plays single-player rounds on GamePlayer1Activity and checks hits, misses, the hint, the score
 * line, the result and options dialogs, and the keyboards for each language. The word is drawn at
 * random and stays hidden, so the helpers rebuild it from what a player can see. fits matches the
 * slots' layout against a category's word list, sportRound restarts until exactly one Sport word
 * fits and stores it in word, and lettersNotInWord and guessWord then choose misses and hits from
 * that word.
 */
package com.rennenia.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.rennenia.hangman.activities.CategoryActivity;
import com.rennenia.hangman.activities.GamePlayer1Activity;
import com.rennenia.hangman.activities.GamePlayer2Activity;
import com.rennenia.hangman.activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public class OnePlayerTest extends AppTestBase {

    /**
     * Set by sportRound; lettersNotInWord and guessWord read it, so each test calls sportRound
     * before them.
     */
    private String word;

    /** The category's words in the device language that fit the slots as a player sees them. */
    private static List<String> fits(GamePlayer1Activity game, Queue<GameObject> words, String lang) {
        String seen = slots(game);
        List<String> fits = new ArrayList<String>();
        for (GameObject object : words) {
            String candidate = object.getPassword(lang);
            // Both sides turn every character but a space into "_", so only the length and the
            // places of the spaces are compared: "GOLF" and a seen "____" match, but "TABLE
            // TENNIS" does not.
            if (candidate.replaceAll("[^ ]", "_").equals(seen.replaceAll("[^ ]", "_"))) {
                fits.add(candidate);
            }
        }
        return fits;
    }

    /** A Sport round whose word a player can tell from its slots: the only Sport word that fits. */
    private GamePlayer1Activity sportRound() {
        AppSettings.actualCategory = Category.Sport;
        // Each start draws a new word; 200 tries caps the loop when no drawn word is unique, and
        // the test then fails with the error below.
        for (int tries = 0; tries < 200; tries++) {
            GamePlayer1Activity game = start(GamePlayer1Activity.class);
            List<String> fits = fits(game, GameObjectGenerator.getSport(), "en");
            // Only a single fit tells the test which word is hidden, since several Sport words can
            // share a layout.
            if (fits.size() == 1) {
                word = fits.get(0);
                return game;
            }
        }
        throw new AssertionError("no Sport word could be told from its slots");
    }

    private List<Character> lettersNotInWord() {
        List<Character> absent = new ArrayList<Character>();
        // Only A to Z is tried, which covers the uppercase English Sport words these tests play.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            if (word.indexOf(letter) < 0) {
                absent.add(letter);
            }
        }
        return absent;
    }

    /** Clicks each different letter of the word but the last lettersLeft of them. */
    private void guessWord(GamePlayer1Activity game, int lettersLeft) {
        // Keeps each letter once, in order of first appearance, spaces dropped: "BANANA" becomes
        // "BAN", and with lettersLeft 1 only B and A are clicked.
        String letters = word.replace(" ", "").chars().distinct()
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
        for (int i = 0; i < letters.length() - lettersLeft; i++) {
            key(game, letters.charAt(i)).performClick();
        }
    }

    @Test
    public void everyCategoryButtonOpensTheGameOnItsWords() {
        start(MainActivity.class).findViewById(R.id.buttonPlayer1).performClick();
        // The one-player button on the main screen leads to category choice first.
        assertEquals(CategoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        int[] buttons = {R.id.buttonEverything, R.id.buttonGeography, R.id.buttonFood, R.id.buttonMusic,
                R.id.buttonSport, R.id.buttonAnimals, R.id.buttonCinema};
        Category[] categories = {Category.Everything, Category.Geography, Category.Food, Category.Music,
                Category.Sport, Category.Animals, Category.Cinema};
        // Each category button sets the static category, starts the game and finishes the category
        // screen, so the loop restarts CategoryActivity every time.
        for (int i = 0; i < buttons.length; i++) {
            CategoryActivity category = start(CategoryActivity.class);
            category.findViewById(buttons[i]).performClick();
            assertEquals(categories[i], AppSettings.actualCategory);
            assertEquals(GamePlayer1Activity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(category.isFinishing());
        }
        // Cinema was the last button pressed, so a new game shows its label and a word from the
        // Cinema list.
        GamePlayer1Activity game = start(GamePlayer1Activity.class);
        assertEquals("CINEMA", text(game, R.id.textViewCategory));
        assertFalse(fits(game, GameObjectGenerator.getCinema(), "en").isEmpty());
    }

    @Test
    public void hitsRevealEveryPlaceMissesHangAndTheWholeWordWins() {
        GamePlayer1Activity game = sportRound();
        char hit = word.charAt(0);
        key(game, hit).performClick();
        for (int i = 0; i < word.length(); i++) {
            // The letter appears in exactly the places where the word has it and nowhere else.
            assertEquals(word.charAt(i) == hit, slots(game).charAt(i) == hit);
        }
        assertEquals(Color.BLACK, key(game, hit).getCurrentTextColor());
        Button miss = key(game, lettersNotInWord().get(0));
        miss.performClick();
        // A hit turns its key black and a miss turns it orange-red, and only the miss adds a
        // gallows frame.
        assertEquals(Color.parseColor("#da603b"), miss.getCurrentTextColor());
        assertEquals(1, gallowsFrames(game));
        // Each key counts once.
        assertFalse(miss.isEnabled());
        assertFalse(key(game, hit).isEnabled());
        guessWord(game, 0);
        assertEquals(word, slots(game));
        // The line reads words guessed / words played: 1 / 1 after this win, while the losing test
        // expects 0 / 1.
        assertEquals("1 / 1", text(game, R.id.textViewQuestionInfo));
    }

    @Test
    public void theOnePlayerButtonStartsAFreshMatchAfterATwoPlayerWin() {
        AppSettings.actualQuestion = "ab";
        GamePlayer2Activity twoPlayers = start(GamePlayer2Activity.class);
        key(twoPlayers, 'A').performClick();
        key(twoPlayers, 'B').performClick();
        // The two-player win leaves a score of 1 in the static results; the one-player button must
        // clear it, so the new round starts at 0 / 0.
        assertEquals(1, AppSettings.actualPlayer1Result);
        start(MainActivity.class).findViewById(R.id.buttonPlayer1).performClick();
        GamePlayer1Activity game = sportRound();
        assertEquals("0 / 0", text(game, R.id.textViewQuestionInfo));
        guessWord(game, 0);
        assertEquals("1 / 1", text(game, R.id.textViewQuestionInfo));
    }

    @Test
    public void theTwelfthMissLoses() {
        GamePlayer1Activity game = sportRound();
        List<Character> absent = lettersNotInWord();
        // Eleven misses leave the round open and the remaining keys usable.
        for (int i = 0; i < 11; i++) {
            key(game, absent.get(i)).performClick();
        }
        assertEquals(11, gallowsFrames(game));
        assertTrue(key(game, word.charAt(0)).isEnabled());
        // The twelfth miss ends the round: every key is disabled, the whole word is shown and the
        // round counts as played but not won.
        key(game, absent.get(11)).performClick();
        assertEquals(12, gallowsFrames(game));
        assertFalse(key(game, word.charAt(0)).isEnabled());
        assertEquals(word, slots(game));
        assertEquals("0 / 1", text(game, R.id.textViewQuestionInfo));
    }

    @Test
    public void theHintRevealsOneLetterOncePerWordAndTheLastLetterWins() {
        GamePlayer1Activity game = sportRound();
        // The hint is a Button found under the id textviewQuestionOr.
        Button hint = game.findViewById(R.id.textviewQuestionOr);
        hint.performClick();
        String seen = slots(game);
        char shown = seen.replaceAll("[_ ]", "").charAt(0);
        // Keeping only the hinted letter and spaces from the word must give exactly the slots, so
        // the hint reveals every place of one letter: "GOLF" with O gives "_O__". The hint then
        // turns itself off for this word.
        assertEquals(word.replaceAll("[^" + shown + " ]", "_"), seen);
        assertFalse(hint.isEnabled());
        game = sportRound();
        // All letters but one are guessed, so the hint's reveal completes the word and wins.
        guessWord(game, 1);
        game.findViewById(R.id.textviewQuestionOr).performClick();
        assertEquals(word, slots(game));
        assertEquals("1 / 1", text(game, R.id.textViewQuestionInfo));
        // The result dialog is posted, so it only shows after idling.
        idle();
        assertEquals("You win!", text(dialog(), R.id.textViewTitle));
    }

    @Test
    public void resultDialogFollowsTheAdAttemptAndOptionsReturnToTheWord() {
        GamePlayer1Activity game = sportRound();
        // Back opens a dialog that its own back key closes; a second back brings up Options.
        game.onBackPressed();
        dialog().onBackPressed();
        assertFalse(dialog().isShowing());
        game.onBackPressed();
        Dialog options = dialog();
        assertEquals("Options", text(options, R.id.textViewTitle));
        // The first Options button closes the dialog and leaves the round as it was.
        options.findViewById(R.id.buttonPos1).performClick();
        assertFalse(options.isShowing());
        for (char letter : lettersNotInWord().subList(0, 12)) {
            key(game, letter).performClick();
        }
        // After the twelfth miss the loader covers the screen while the result waits.
        View loader = game.findViewById(R.id.loader_view);
        assertEquals(View.VISIBLE, loader.getVisibility());
        game.onBackPressed();
        // Back during the wait creates no new dialog: the latest one is still Options.
        assertSame(options, dialog());
        idle();
        assertEquals(View.GONE, loader.getVisibility());
        Dialog lose = dialog();
        assertEquals("You lose", text(lose, R.id.textViewTitle));
        // Once idled, the loader is gone and the lose dialog shows its own image and labels.
        assertEquals(R.drawable.loose_img, shadowOf(((ImageView) lose.findViewById(R.id.bg)).getDrawable()).getCreatedFromResId());
        assertEquals("Change category", text(lose, R.id.buttonPos2));
        assertEquals("Back to menu", text(lose, R.id.buttonPos3));
        // Its first button restarts with a new word: no frames, hidden slots and all keys enabled
        // again.
        lose.findViewById(R.id.buttonPos1).performClick();
        assertEquals(0, gallowsFrames(game));
        assertTrue(slots(game).contains("_"));
        assertTrue(key(game, 'A').isEnabled());
        game.onBackPressed();
        // In Options, the second button goes back to category choice and closes the game.
        dialog().findViewById(R.id.buttonPos2).performClick();
        assertEquals(CategoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    @Config(qualifiers = "es")
    public void inSpanishTheKeyboardWordsAndLabelsAreSpanish() {
        // The es qualifier makes the resources Spanish, so the category label and keyboard follow.
        AppSettings.actualCategory = Category.Food;
        GamePlayer1Activity game = start(GamePlayer1Activity.class);
        assertEquals("ALIMENTOS", text(game, R.id.textViewCategory));
        assertNotNull(key(game, 'Ñ'));
        assertFalse(fits(game, GameObjectGenerator.getFood(), "es").isEmpty());
        // A lowercase word is shown in uppercase slots, and the Ñ key reveals its one place:
        // "piña" reads "__Ñ_".
        AppSettings.actualQuestion = "piña";
        GamePlayer2Activity twoPlayers = start(GamePlayer2Activity.class);
        key(twoPlayers, 'Ñ').performClick();
        assertEquals("__Ñ_", slots(twoPlayers));
    }

    @Test
    public void everyWordCanBeTypedOnTheKeyboardOfItsLanguage() {
        AppSettings.actualCategory = Category.Everything;
        for (String lang : new String[] {"pl", "it", "pt", "es", "fr", "ru", "en"}) {
            // The test relies on the game reading the default locale when it starts, so each start
            // builds that language's keyboard.
            Locale.setDefault(new Locale(lang));
            GamePlayer1Activity game = start(GamePlayer1Activity.class);
            for (GameObject object : GameObjectGenerator.getRandom()) {
                String word = object.getPassword(lang);
                // Spaces are dropped, since they are never typed; every other letter of every word
                // in the Everything queue needs a key.
                for (char letter : word.replace(" ", "").toCharArray()) {
                    assertNotNull(lang + ": " + word, key(game, letter));
                }
            }
        }
    }
}
