/*
 * Runs a one-player hangman round: onCreate reads the screen size, picks an alphabet for the
 * device language, takes a queue of game objects for the current category and polls one for the
 * password, then builds a grid of letter buttons, a row of blank slots and twelve hidden gallows
 * images. Each letter tap (onClick) or hint (prompt) fills matching slots, while a missed tap
 * raises clickCounter and reveals the next image. A full word or a twelfth miss ends the round:
 * keys are disabled, the word is shown, the shared counters in AppSettings change and a result
 * dialog opens, sometimes after an interstitial ad. Choosing the next password calls
 * restartSequence, which rebuilds the views from the same queue.
 */
package com.rennenia.hangman.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.CategoryLangGenerator;
import com.rennenia.hangman.GameObject;
import com.rennenia.hangman.GameObjectGenerator;
import com.rennenia.hangman.InfoType;
import com.rennenia.hangman.R;
import com.rennenia.hangman.anim.Animations;
import com.rennenia.hangman.dialogs.InfoDialogPlayer1;
import com.rennenia.hangman.interfaces.DialogClickInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;

/**
 * Game screen for a single player; it holds the round state in fields that onClick, prompt and the
 * win/lose sequences read and change in turn.
 */
public class GamePlayer1Activity extends BasicActivity implements View.OnClickListener {

    protected static final String TAG = "GamePlayer1Activity";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    /**
     * Misses in the current round. Miss n reveals hang[n - 1], and isLose ends the round once it
     * passes 11, i.e. on the twelfth miss when all twelve images show. Only restartSequence resets
     * it.
     */
    private int clickCounter = 0;
    /**
     * Alphabet for the device language; the button showing letters[k] carries tag k, which onClick
     * maps back to the letter.
     */
    private String[] letters;
    private Typeface typeFace;
    /**
     * True while the ad loader overlay is up; onBackPressed does nothing during that time.
     */
    private boolean loaderVisible = false;

    /**
     * Twelve drawable ids, one per miss, in the order buildHang stacks them.
     */
    private int[] hangIds;
    /**
     * Passwords for the chosen category. Each round polls the head, and loseSequence appends the
     * lost object to the tail so it comes back later.
     */
    private Queue<GameObject> passwords;
    /**
     * Word in the device language; its length sets the slot count and every comparison with it
     * ignores case.
     */
    private String password;
    private TextView category;
    private TextView player1Result;
    private Display display;
    private float scrWidth;
    private float scrHeight;
    private LinearLayout passwordContainer;
    private RelativeLayout keyboardContainer;
    /**
     * One slot per password character. A slot counts as solved when its text equals that character
     * ignoring case, so unrevealed slots hold empty text.
     */
    private TextView[] pass;
    private GameObject object;
    private Button prompt;
    /**
     * First character of the last tapped key's letter, set by onClick just before refreshPassword
     * reads it.
     */
    private char actualLetter;

    private RelativeLayout hangContainer;
    private ImageView[] hang;
    /**
     * Letter buttons indexed [column][row], 7 by 6, giving 42 cells; the French alphabet fills all
     * 42 and the others leave some hidden.
     */
    private Button[][] keys;

    private InterstitialAd interstitial;
    /**
     * Single player shared by the four sound methods; each releases the previous one before
     * creating its own.
     */
    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_player1);

        // The typeface must exist before initWidgets applies it, and the calls below rely on this
        // order: initScreen sets the sizes the build methods read, initHangBitmapsId comes before
        // buildHang, and initPasswords fills the queue that initPassword polls for the word that
        // buildPasswordPlace measures.
        typeFace = Typeface.createFromAsset(getAssets(),"font.otf");
        Settings.setCountingTriggerOn(this, AppSettings.KEY_TRIGGER_INTERSTITIAL, true);
        initWidgets();
        initScreen();
        initHangBitmapsId();
        initLetters();
        initPasswords();
        initPassword();

        buildKeyboard();
        buildPasswordPlace();
        buildHang();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

 

    @Override
    public void onBackPressed() {
        // Back does not leave the screen; it opens the options dialog, and it is ignored while an
        // ad is loading.
        if(!loaderVisible) {
            startInfoActivity(InfoType.Options);
            stop_sound = false;
        }
    }

    @Override
    protected void onResume() {
        Settings.setSoundBGOn(this, Settings.isSoundBGOn(this),AppSettings.soundId);
        super.onResume();
    }

    /**
     * The four sound methods follow one pattern: they play nothing when the background sound
     * setting is off, take the music stream's current volume for both channels, and stop and
     * release any earlier clip first so only one MediaPlayer is held.
     */
    private void playSoundOnWin() {
        if (Settings.isSoundBGOn(this)) {
            AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float currentVolume = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);

            if (mp != null) {
                if (mp.isPlaying())
                    mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.level_won);
            mp.setVolume(currentVolume, currentVolume);
            mp.start();
        }
    }

    private void playSoundOnLose() {
        if (Settings.isSoundBGOn(this)) {
            AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float currentVolume = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);

            if (mp != null) {
                if (mp.isPlaying())
                    mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.level_failed);
            mp.setVolume(currentVolume, currentVolume);
            mp.start();
        }
    }

    /**
     * Played after a correct tap, using the wrong_ansewr clip.
     */
    private void playSoundOnCorrectClick() {
        if (Settings.isSoundBGOn(this)) {
            AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float currentVolume = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mp != null) {
                if (mp.isPlaying())
                    mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.wrong_ansewr);
            mp.setVolume(currentVolume, currentVolume);
            mp.start();
        }
    }

    /**
     * Played after a missed tap.
     */
    private void playSoundOnIncorrectClick() {
        if (Settings.isSoundBGOn(this)) {
            AudioManager audioManager;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float currentVolume = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mp != null) {
                if (mp.isPlaying())
                    mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.wrong);
            mp.setVolume(currentVolume, currentVolume);
            mp.start();
        }
    }


    /**
     * Options opens the dialog at once, while Win and Lose go through showInterstitial, which may
     * show an ad before the dialog.
     */
    private void startInfoActivity(InfoType type){
        stop_sound = false;
        if(type == InfoType.Options){
            showMenu(type);
        }else {
        showInterstitial(type);
        }
    }

    /**
     * Fades the keyboard in or out; the visibility is set only when the animation ends, so the
     * view stays visible during a fade-out.
     */
    private void setKeyboardVisivility(final int visible){
        Animation animation = null;

        if (visible == View.INVISIBLE ) {
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    keyboardContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (visible == View.VISIBLE) {
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    keyboardContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        keyboardContainer.startAnimation(animation);
    }

    /**
     * Closes this game before opening category selection, so back from there does not return to a
     * finished round.
     */
    private void startActivityCategory() {
        finish();
        Intent intent = new Intent(GamePlayer1Activity.this, CategoryActivity.class);
        startActivity(intent);
        stop_sound = false;
    }


    private void initHangBitmapsId() {
        hangIds = new int[12];
        hangIds[0] = R.drawable.h_01;
        hangIds[1] = R.drawable.h_02;
        hangIds[2] = R.drawable.h_03;
        hangIds[3] = R.drawable.h_04;
        hangIds[4] = R.drawable.h_05;
        hangIds[5] = R.drawable.h_06;
        hangIds[6] = R.drawable.h_07;
        hangIds[7] = R.drawable.h_08;
        hangIds[8] = R.drawable.h_09;
        hangIds[9] = R.drawable.h_10;
        hangIds[10] = R.drawable.h_11;
        hangIds[11] = R.drawable.h_12;
    }

    /**
     * Chooses by Locale.getDefault(), while initWidgets and initPassword use the resources'
     * configuration locale. Languages without a list fall back to the 26-letter A to Z set; the
     * Russian list also holds a hyphen key.
     */
    private void initLetters() {
        String lang = Locale.getDefault().getLanguage();


        if (lang.equalsIgnoreCase("pl")) {
            letters = new String[]{"A", "Ą", "B", "C", "Ć", "D", "E", "Ę", "F", "G",
                    "H", "I", "J", "K", "L", "Ł", "M", "N", "Ń", "O", "Ó", "P", "Q",
                    "R", "S", "Ś", "T", "U", "V", "W", "X", "Y", "Z", "Ź","Ż"};
        } else if (lang.equalsIgnoreCase("it")) {
            letters = new String[]{"A", "À", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                    "K", "L", "M", "N", "O", "P", "Q","R", "S", "T", "U", "V", "W",
                    "X", "Y", "Z"};
        } else if (lang.equalsIgnoreCase("pt")) {
            letters = new String[]{"A", "À", "Á", "Â", "Ã", "B", "C","Ç","D","E",
                    "É","Ê","F", "G", "H","I", "Í", "J", "K", "L", "M", "N", "O",
                    "Ó", "Ô", "Õ", "P", "Q", "R", "S", "T", "U", "Ú", "Ü", "V", "W",
                    "X", "Y", "Z"};
        } else if (lang.equalsIgnoreCase("es")) {
            letters = new String[]{"A", "Á", "B", "C", "D", "E", "É", "F", "G", "H", "I", "Í", "J",
                    "K", "L", "M", "N", "Ñ", "O", "Ó", "P", "Q","R", "S", "T", "U", "Ú", "Ü", "V", "W",
                    "X", "Y", "Z"};
        } else if (lang.equalsIgnoreCase("fr")) {
            letters = new String[]{"A", "À","Â","Æ","B","C","Ç","D", "E", "È", "É",
                    "Ê", "Ë", "F", "G","H", "I", "Î", "Ï", "J", "K", "L", "M", "N",
                    "O", "Ô", "Œ", "P", "Q", "R", "S", "T", "U", "Ù", "Û", "Ü", "V",
                    "W", "X", "Y", "Ÿ", "Z"};
        } else if (lang.equalsIgnoreCase("ru")) {
            letters = new String[]{"А", "Б", "В", "Г", "Д", "Е", "Ё", "Ж",
                    "З", "И", "Й", "К", "Л", "М", "Н", "О", "П", "Р", "С",
                    "Т", "У", "Ф", "Х", "Ц", "Ч", "Ш", "Щ" ,"Ъ", "Ы", "Ь","Э",
                    "Ю", "Я", "-"};
        } else {
            letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                    "K", "L", "M", "N", "O", "P", "Q","R", "S", "T", "U", "V", "W",
                    "X", "Y", "Z"};
        }
    }

    /**
     * Raw pixel sizes; every isXxxScreen check compares against these.
     */
    private void initScreen() {
        display = getWindowManager().getDefaultDisplay();
        scrWidth = display.getWidth();
        // device size
        scrHeight = display.getHeight();

    }

    @SuppressLint("DefaultLocale")
    private void initWidgets() {

        // This locale picks the category label language; initPassword overwrites the label with
        // the polled object's own category, not upper-cased.
        Locale locale = getResources().getConfiguration().locale;
        Log.d("LOCALE", locale.getLanguage());

        keyboardContainer = (RelativeLayout) findViewById(R.id.keyboard_container);
        passwordContainer = (LinearLayout) findViewById(R.id.password_container);
        category = (TextView) findViewById(R.id.textViewCategory);
        category.setText(CategoryLangGenerator.getCategory(locale.getLanguage(), AppSettings.actualCategory).toUpperCase());
        player1Result = (TextView) findViewById(R.id.textViewQuestionInfo);

        prompt = (Button) findViewById(R.id.textviewQuestionOr);
        // The hint is usable once per round: prompt disables it at half alpha, and this full-alpha
        // reset runs again on each restart.
        prompt.setEnabled(true);
        prompt.getBackground().setAlpha(255);
        prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animations.doZoomOut(getApplicationContext(), v);
                prompt();

            }
        });

        category.setTypeface(typeFace);
        player1Result.setTypeface(typeFace);
        prompt.setTypeface(typeFace);

        TextView progressText = (TextView) findViewById(R.id.progressText);
        progressText.setTypeface(typeFace);

        // Needs player1Result assigned above, since it writes the score into that view.
        refreshResults();
    }

    private void initPasswords() {

        Locale locale = getResources().getConfiguration().locale;
        Log.d("LOCALE", locale.getLanguage());

        // Any category not listed here leaves passwords as it was, which is null on the first
        // call.
        switch (AppSettings.actualCategory) {
            case Animals:
                passwords = GameObjectGenerator.getAnimals();
                break;
            case Cinema:
                passwords = GameObjectGenerator.getCinema();
                break;
            case Food:
                passwords = GameObjectGenerator.getFood();
                break;
            case Geography:
                passwords = GameObjectGenerator.getGeography();
                break;
            case Music:
                passwords = GameObjectGenerator.getMusic();
                break;
            case Sport:
                passwords = GameObjectGenerator.getSport();
                break;
            case Everything:
                passwords = GameObjectGenerator.getRandom();
                break;
        }
    }

    /**
     * When the queue is empty poll returns null, getPassword throws a NullPointerException that
     * the empty catch swallows, and password keeps its previous value.
     */
    private void initPassword() {

        Locale locale = getResources().getConfiguration().locale;
        try {
        	object = passwords.poll();

        	password = object.getPassword(locale.getLanguage());
            category.setText(CategoryLangGenerator.getCategory(locale.getLanguage(), object.getCategory()));
		} catch (NullPointerException e) {

		}

    }

    private void showInterstitial(final InfoType typeInfo) {
        // With ads enabled, a loader covers the screen and loaderVisible is set until one of the
        // listener callbacks hides it; the dialog opens from that callback rather than here.
        if(!Settings.isAdBlocked(this)){

            findViewById(R.id.loader_view).setVisibility(View.VISIBLE);
            loaderVisible = true;
            interstitial = new InterstitialAd(this);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            interstitial.setAdUnitId(getString(R.string.interstitial));

            interstitial.loadAd(adRequest);

            stop_sound = true;
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "Interstitial loaded");
                    // The ad is shown as soon as it loads; onAdOpened only logs.
                    interstitial.show();
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    Log.d(TAG, "Interstitial showed");
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    // Leaving the app, closing the ad and failing to load all end the same way.
                    // Each hides the loader and shows the result menu, so the player is never left
                    // stuck behind the overlay. A close after leaving the app shows no second menu.
                    super.onAdLeftApplication();
                    findViewById(R.id.loader_view).setVisibility(View.GONE);
                    loaderVisible = false;
                    showMenu(typeInfo);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!loaderVisible)
                        return;
                    findViewById(R.id.loader_view).setVisibility(View.GONE);
                    loaderVisible = false;
                    showMenu(typeInfo);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    findViewById(R.id.loader_view).setVisibility(View.GONE);
                    loaderVisible = false;
                    showMenu(typeInfo);
                }
            });
        } else{
            // With ads blocked the result dialog opens immediately.
            showMenu(typeInfo);
        }
    }

    /**
     * The dialog's buttons drive what follows a round: backToMenu finishes this screen,
     * changeCategory opens the category list, backToPassword does nothing, and nextPassword
     * rebuilds the round from the same queue. The type's name is passed to the dialog as text.
     */
    private void showMenu(final InfoType typeInfo){
        InfoDialogPlayer1 infoDialogPlayer1 = new InfoDialogPlayer1(this, new DialogClickInterface() {
            @Override
            public void backToMenu() {
                finish();
                stop_sound = false;
            }

            @Override
            public void changeCategory() {
                startActivityCategory();
            }

            @Override
            public void backToPassword() {

            }

            @Override
            public void nextPassword() {
                restartSequence();
            }
        },typeInfo.toString());

        infoDialogPlayer1.show();
    }


    private void buildKeyboard() {
        // Only logged; the grid below is always 7 by 6 whatever the alphabet's length.
        int lines = (int) (letters.length / 7f);
        Log.d("lines", "" + lines);

        keys = new Button[7][6];

        int margin = 0;
        int openingMarginx = 0;

        // Seven columns of width/8 use seven eighths of the width; on a 720 px screen each key is
        // 90 px and key [i][j] sits at left 90*i, top 90*j.
        int btnSize = (int) ((scrWidth - openingMarginx) / 8f);

            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 6; j++) {
                    try {
                        keys[i][j] = new Button(this);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                btnSize, btnSize);
                        lp.setMargins(i * btnSize + i * margin, j * btnSize + j
                                * margin, 0, 0);

                        keys[i][j].setLayoutParams(lp);
                        // default background
                        keys[i][j]
                                .setBackgroundResource(R.drawable.letter_box);
                        // add Child
                        keyboardContainer.addView(keys[i][j]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


     
        // Filling row by row puts letter n at column n % 7, row n / 7, so on the 26-letter set "H"
        // (index 7) lands at column 0, row 1.
        int counter = 0;
        int cntLetter = 0;
        int fontSize = 25;

        // Default 25 px; small screens get 15 and big ones 45. Big is checked last, so a 380x1300
        // screen, which is both, gets 45.
        if(isSmallScreen()){
            fontSize = 15;
        }
        if(isBigScreen()){
            fontSize = 45;
        }




        // keys beyond the alphabet's length are hidden
        for (int j = 0; j < 6; j++) {
            for (int i = 0; i < 7; i++) {

                try {
                    // Past the alphabet's end this throws ArrayIndexOutOfBoundsException; the
                    // catch hides the key, which then has no tag or listener.
                    keys[i][j].setText(letters[cntLetter]);
                    keys[i][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                        keys[i][j].setTextColor(Color.parseColor("#ad8830"));
                    keys[i][j].setTypeface(typeFace, Typeface.BOLD);
                    counter++;
                    cntLetter++;

                    // counter has just been raised, so the tag equals the letter's index in
                    // letters.
                    keys[i][j].setTag(counter - 1);
                    keys[i][j].setOnClickListener(this);

                } catch (Exception e) {
                    keys[i][j].setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Size checks run in sequence and each later match overrides the earlier ones. On 720x1280
     * small, big and medium are all false but HD is true (720 lies in 700 to 810), so a password
     * shorter than 12 gets 40 px text in 50x100 px slots.
     */
    private void buildPasswordPlace() {
        pass = new TextView[password.length()];


        for (int i = 0; i < pass.length; i++) {
            pass[i] = new TextView(this);

            int passWidth = 25;
            int passHeight = 50;
            int fontSize = 25;

            if(isSmallScreen()){
                fontSize = 9;
                passWidth = 10;
            }

            if (isBigScreen()) {
                fontSize = 40;
                passWidth = 50;
                passHeight = 70;
                if (password.length() > 20) {
                    fontSize = 30;
                    passWidth = 36;
                    passHeight = 50;
                }
            }

            if(isHdScreen()){
                if(password.length() < 12){
                    fontSize = 40;
                    passWidth = 50;
                    passHeight = 100;
                }else {
                    fontSize = 20;
                    passWidth = 25;
                    passHeight = 80;
                }
            }

            if(isMediumScreen()){
                if(password.length() < 12){
                    fontSize = 25;
                    passWidth = 32;
                    passHeight = 100;
                }else {
                    fontSize = 12;
                    passWidth = 16;
                    passHeight = 50;
                }
            }

            pass[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(passWidth, passHeight);
            lp.setMargins(2, 0, 0, 0);

            pass[i].setLayoutParams(lp);
            pass[i].setTextColor(Color.BLACK);
            pass[i].setGravity(Gravity.BOTTOM | Gravity.CENTER);
            pass[i].setTypeface(typeFace);

            // A space gets the null_kreska underline and the text " ", so it already matches the
            // password and never needs guessing.
            if (password.charAt(i) == ' ') {
                pass[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.null_kreska);
                pass[i].setText(" ");
            } else {
                pass[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.kreska);
            }

            passwordContainer.addView(pass[i]);
        }
    }

    /**
     * All twelve images go into hangContainer with the same layout and start invisible;
     * refreshHang reveals one per miss.
     */
    private void buildHang() {

        hang = new ImageView[12];
        int cnt = 0;

        int length = hang.length;

        for (int i = 0; i < length; i++) {
            hang[i] = new ImageView(this);

        }

        hangContainer = (RelativeLayout) findViewById(R.id.hang_container);
        // Small screens use a fixed 100x130 px frame; others let each image take its own size.
        if(isSmallScreen()){
            for (ImageView imageView : hang) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 130));
                imageView.setImageResource(hangIds[cnt]);
                imageView.setVisibility(View.INVISIBLE);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                hangContainer.addView(imageView);
                cnt++;
            }

        }else{
            for (ImageView imageView : hang) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                imageView.setImageResource(hangIds[cnt]);
                imageView.setVisibility(View.INVISIBLE);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                hangContainer.addView(imageView);
                cnt++;
            }
        }



    }

    /**
     * All screen checks use raw pixels and their ranges overlap, so several can be true at once;
     * the size chains in buildKeyboard and buildPasswordPlace decide which wins by the order they
     * run.
     */
    private boolean isSmallScreen(){
        return scrWidth < 400 || scrHeight < 400 ?true:false;
    }

    private boolean isBigScreen(){
        return  scrWidth > 720 || scrHeight > 1280 ?true:false;
    }
    private boolean isHdScreen(){
        return  scrWidth < 810 && scrWidth > 700 || scrHeight < 1300 && scrHeight > 1200 ?true:false;
    }

    private boolean isMediumScreen(){
        return  scrWidth < 500 && scrWidth > 400 || scrHeight < 850 && scrHeight > 700?true:false;
    }

    /**
     * Unrevealed slots hold empty text, so this stays false until every character is shown; a
     * zero-length password counts as a win.
     */
    private boolean isWin() {
        boolean isCorrect = true;


        for (int i = 0; i < pass.length; i++) {
            String textView = pass[i].getText().toString();

            String passwordSource = String.valueOf(password.charAt(i));

            if(!textView.equalsIgnoreCase(passwordSource))
                isCorrect =false;
        }
        return isCorrect;
    }

    /**
     * True from the twelfth miss on, the point where every gallows image is visible.
     */
    private boolean isLose() {
        return clickCounter > 11 ? true : false;
    }

    private void winSequence() {
        // Only the current player's score goes up. A one-player match starts on player one, whose
        // score the on-screen result shows.
        switch (AppSettings.actualPlayer) {
            case One:
                AppSettings.actualPlayer1Result++;

                break;
            case Two:
                AppSettings.actualPlayer2Result++;
                break;
        }
        // The word is revealed and the keys are locked before the counters change, so the dialog
        // opens over the finished board.
        gameOverSequence();
        AppSettings.actualRoundCount++;
        refreshResults();
        startInfoActivity(InfoType.Win);
        playSoundOnWin();
    }

    private void loseSequence() {
        // The lost object goes back to the tail of the queue, so the same word is offered again
        // after the others.
        passwords.add(object);
        gameOverSequence();
        AppSettings.actualRoundCount++;
        refreshResults();
        startInfoActivity(InfoType.Lose);
        playSoundOnLose();
    }

    private void gameOverSequence() {
        // Disables all 42 keys, hidden ones included, so no tap can reach onClick after the round
        // ends.
        for (int i = 0; i < keys.length; i++) {
            for (int j = 0; j < keys[i].length; j++) {
                keys[i][j].setEnabled(false);
            }
        }

        // Writes every character in its original case, which also makes isWin true.
        for (int i = 0; i < password.length(); i++) {
            pass[i].setText(String.valueOf(password.charAt(i)));
        }
    }

    private void restartSequence() {

        stop_sound = false;
        // Clears all three containers before rebuilding; without it new keys, slots and images
        // would be added beside the old ones. initPasswords and initHangBitmapsId are not called
        // again, so the queue and image ids carry over, and initPassword must run before
        // buildPasswordPlace because the slot count comes from the new word.
        passwordContainer.removeAllViews();
        keyboardContainer.removeAllViews();
        hangContainer.removeAllViews();
        clickCounter = 0;
        initWidgets();
        initScreen();
        initLetters();
        initPassword();
        buildHang();
        buildKeyboard();
        buildPasswordPlace();
    }

	protected void startQuestionActivity() {

		// Passes the current player's nickname under KEY_NICK_NAME.
		Intent intent = new Intent(getApplicationContext(),
				QuestionActivity.class);

		switch (AppSettings.actualPlayer) {
		case One:
			intent.putExtra("KEY_NICK_NAME",
					AppSettings.actualPlayer1);
			break;
		case Two:
			intent.putExtra("KEY_NICK_NAME",
					AppSettings.actualPlayer2);
			break;
		}

		startActivity(intent);
	}

    @SuppressLint("DefaultLocale")
    protected void prompt() {

        // Collects one entry per unrevealed character, duplicates included, so a letter that
        // appears more often is likelier to be picked. For "CAT" with "A" shown, the list is [C,
        // T] and rand is 0 or 1.
        List<String> passwordLetters = new ArrayList<String>();
        for (int i = 0; i < password.length(); i++) {
            String textView = pass[i].getText().toString();

            String passwordSource = String.valueOf(password.charAt(i));

            if (!textView.equalsIgnoreCase(passwordSource))
                passwordLetters.add(String.valueOf(password.charAt(i)));
        }
        Random r = new Random();
        int rand = 0;
        if (passwordLetters.size() > 1)
            rand = r.nextInt(passwordLetters.size());

        // With nothing left to reveal the hint does nothing and stays enabled.
        if (passwordLetters.size() > 0){
            String rndLetter = passwordLetters.get(rand);

            List<Integer> positions = new ArrayList<Integer>();
            for (int i = 0; i < password.length(); i++) {
                // Matches the upper-cased password against the chosen character as stored, so
                // every occurrence of that letter is revealed together.
                if (password.toUpperCase().charAt(i) == passwordLetters.get(rand).charAt(0)) {
                    positions.add(i);
                }
            }
            setKeyUsed(rndLetter);
            refreshPasswordPlace(positions);
            prompt.setEnabled(false);
            prompt.getBackground().setAlpha(128);

            if (isWin())
                winSequence();
            if (isLose())
                loseSequence();
        }
    }

    /**
     * Looks up the letter's index in letters; when nothing matches, rndKey stays 0 and the first
     * letter's key is the one changed. The matching key turns black like a correct tap and is
     * enabled rather than disabled.
     */
    private void setKeyUsed(String rndLetter){
        int rndKey = 0;
        for(int i = 0; i < letters.length; i++){
            if(letters[i].equalsIgnoreCase(rndLetter)){
                rndKey = i;
                break;
            }
        }
        for (int j = 0; j < 6; j++) {
            for (int i = 0; i < 7; i++) {
                try {
                    // Hidden keys have no tag, so unboxing null throws here and the catch skips
                    // them.
                    int keyNumber = (Integer) keys[i][j].getTag();
                    if (keyNumber == rndKey) {
                        keys[i][j].setTextColor(Color.BLACK);
                        keys[i][j].setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @SuppressLint("DefaultLocale")
    private boolean refreshPassword() {
        boolean isCorrect = false;

        List<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < password.length(); i++) {
            // actualLetter comes from the upper-case key text, so the password is upper-cased for
            // the test. For "Cat" and key "A", index 1 matches and the slot shows the original
            // "a".
            if (password.toUpperCase().charAt(i) == actualLetter) {
                positions.add(i);
                isCorrect = true;
            }
        }
        refreshPasswordPlace(positions);
        return isCorrect;
    }

    private void refreshPasswordPlace(List<Integer> positions) {
        for (int i = 0; i < positions.size(); i++) {
            // Writes the password's own character, keeping its case, which isWin then matches
            // ignoring case.
            String letterToPutOnPlace = String.valueOf(password.charAt(positions.get(i)));
            pass[positions.get(i)].setText(letterToPutOnPlace);

        }
    }

    private void refreshResults() {
        // Shows player one's wins over rounds played, e.g. "3 / 5"; player two's score is never
        // displayed here.
        StringBuilder sb = new StringBuilder();

        sb.append(AppSettings.actualPlayer1Result);

        sb.append(" / ").append(AppSettings.actualRoundCount);

        player1Result.setText(sb.toString());


    }

    private void refreshHang() {
        try {

            // clickCounter is raised before this call, so miss n shows hang[n - 1]; an index past
            // 11 would throw and only be logged.
            hang[clickCounter - 1].setVisibility(View.VISIBLE);
            Animations.doFadeIn(this, hang[clickCounter - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in buildKeyboard is the letter's index.
        actualLetter = letters[(Integer) v.getTag()].charAt(0);

        if (refreshPassword()) {
            // correct
            ((Button) v).setTextColor(Color.BLACK);
            playSoundOnCorrectClick();
        } else {
            ((Button) v).setTextColor(Color.parseColor("#da603b"));
            clickCounter++;
            refreshHang();
            playSoundOnIncorrectClick();
        }

        // Both checks run after every tap. A miss reveals nothing, so the twelfth miss can trigger
        // only the loss.
        if (isWin())
            winSequence();
        if (isLose())
            loseSequence();
        // The tapped key is disabled last, so the same letter cannot be counted twice.
        v.setEnabled(false);
    }
}
