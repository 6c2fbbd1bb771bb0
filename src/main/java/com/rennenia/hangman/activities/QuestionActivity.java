package com.rennenia.hangman.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.R;
import com.rennenia.hangman.anim.Animations;

/**
 * Two-player turn: shows the nick of the player who guesses next and takes the word to guess,
 * then opens the game screen on it.
 */
public class QuestionActivity extends BasicActivity {

    /**
     * Kept as a field because the click listener reads it only when Next is pressed.
     */
    private EditText mEditTextQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        initWidgets();
    }

    @Override
    protected void onResume() {
        // Keeps the music of the screen before going, as the other screens do.
        Settings.setSoundBGOn(this, Settings.isSoundBGOn(this), AppSettings.soundId);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Cleared before this screen goes, as on the Next path below.
        stop_sound = false;
        super.onBackPressed();
    }

    private void initWidgets() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.otf");
        TextView nick = (TextView) findViewById(R.id.textViewQuestionNick);
        nick.setTypeface(typeFace);
        // The caller must put the nick under this same extra key.
        nick.setText(getIntent().getStringExtra("KEY_NICK_NAME"));
        mEditTextQuestion = (EditText) findViewById(R.id.editTextQuestion);
        mEditTextQuestion.setTypeface(typeFace);
        Button buttonNext = (Button) findViewById(R.id.buttonNext);
        buttonNext.setTypeface(typeFace);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom only starts here; the click goes on at once and does not wait for it.
                Animations.doZoomOut(getApplicationContext(), v);
                // Trimmed, so a word of spaces alone counts as empty.
                String question = mEditTextQuestion.getText().toString().trim();
                // An empty word is refused, and the screen stays.
                if (question.isEmpty()) {
                    mEditTextQuestion.setError(getString(R.string.question_empty));
                    return;
                }
                // GamePlayer2Activity reads the word from here when it is created.
                AppSettings.actualQuestion = question;
                // Cleared before the next screen starts, as in onBackPressed.
                stop_sound = false;
                startActivity(new Intent(getApplicationContext(), GamePlayer2Activity.class));
                // Finished, so Back from the game does not land on this screen again.
                finish();
            }
        });
    }
}
