/*
 * Collects both players' nicknames for a two-player game, stores them in AppSettings, and then
 * replaces itself with QuestionActivity. An empty field falls back to that field's hint text.
 * setupUI walks the whole view tree once at creation, so touches outside text fields close the
 * keyboard. The music toggle uses the melody id that MainActivity last stored in
 * AppSettings.soundId.
 */
package com.rennenia.hangman.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.R;
import com.rennenia.hangman.anim.Animations;

public class NickNamesActivity extends BasicActivity {

    private EditText mEditTextPlayer1;
    private EditText mEditTextPlayer2;
    private Button mButtonNext;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nicknames);
        mActivity = this;
        setupUI(findViewById(android.R.id.content));
        initWidgets();
    }

    @Override
    protected void onResume() {
        initSound();
        // Re-applies the saved on/off state with the shared melody id each time the screen
        // resumes.
        Settings.setSoundBGOn(this, Settings.isSoundBGOn(this), AppSettings.soundId);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // stop_sound is cleared before the default back handling closes this screen.
        stop_sound = false;
        super.onBackPressed();
    }

    // Touching anything other than a text field hides the soft keyboard
    public void setupUI(View view) {
        // Every view that isn't an EditText gets the listener, container views included. Returning
        // false lets the touch carry on to its normal handling. Views added to the layout after
        // onCreate get no listener.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(mActivity);
                    return false;
                }
            });
        }
        // Recursion goes down through every child, so nested layouts are covered as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }

    }

    /**
     * Static, so any activity can call it. The flags value 0 passes no extra hide options.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window's own token, as getCurrentFocus() is null while no view has focus.
        inputMethodManager.hideSoftInputFromWindow(
                activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Same toggle as on the main menu, but it uses AppSettings.soundId rather than looking up the
     * melody itself.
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
                    Settings.setSoundBGOn(getApplicationContext(), false, AppSettings.soundId);
                } else {
                    imageButtonSound.setImageResource(R.drawable.music_on);
                    Settings.setSoundBGOn(getApplicationContext(), true, AppSettings.soundId);
                }
            }
        });
    }

    private void initWidgets() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.otf");
        TextView title = (TextView) findViewById(R.id.textViewNickName);
        title.setTypeface(typeFace);
        mEditTextPlayer1 = (EditText) findViewById(R.id.editTextPlayer1Nick);
        mEditTextPlayer2 = (EditText) findViewById(R.id.editTextPlayer2Nick);
        mEditTextPlayer1.setTypeface(typeFace);
        mEditTextPlayer2.setTypeface(typeFace);
        mButtonNext = (Button) findViewById(R.id.buttonNext);
        mButtonNext.setTypeface(typeFace);
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animations.doZoomOut(getApplicationContext(), v);
                AppSettings.actualPlayer1 = mEditTextPlayer1.getText().toString();
                AppSettings.actualPlayer2 = mEditTextPlayer2.getText().toString();
                // A blank field takes its hint text as the name, so neither name is ever left
                // empty.
                if (AppSettings.actualPlayer1.isEmpty()) {
                    AppSettings.actualPlayer1 = mEditTextPlayer1.getHint().toString();
                }
                if (AppSettings.actualPlayer2.isEmpty()) {
                    AppSettings.actualPlayer2 = mEditTextPlayer2.getHint().toString();
                }
                // Only the shared round count is reset here; MainActivity already reset the
                // per-player counts before opening this screen.
                AppSettings.actualRoundCount = 0;
                startQuestionActivity();
                stop_sound = false;
            }
        });
    }

    /**
     * Player one's name is also passed as an extra under KEY_NICK_NAME. finish() takes this screen
     * off the back stack, so Back from the game does not return here.
     */
    protected void startQuestionActivity() {
        Intent intent = new Intent(getApplicationContext(), QuestionActivity.class);
        intent.putExtra("KEY_NICK_NAME", AppSettings.actualPlayer1);
        startActivity(intent);
        finish();
    }

}
