/*
 * Runs one hangman round for two players who take turns on one device. It builds a letter keyboard
 * for the device language, one slot per character of the uppercased password, and a stack of
 * twelve hidden gallows images. Each key tap either reveals the matching slots or, on a miss,
 * fades in the next image; a round is won when every slot matches and lost after twelve misses.
 * Winning or losing updates the static scores, round counts and current player in AppSettings, may
 * show an interstitial ad, and then opens a result dialog whose callbacks either start the next
 * question or finish the activity. The mp field holds at most one MediaPlayer at a time, because
 * each sound method releases the previous player before creating a new one.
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
import com.rennenia.hangman.InfoType;
import com.rennenia.hangman.R;
import com.rennenia.hangman.anim.Animations;
import com.rennenia.hangman.dialogs.InfoDialogPlayer2;
import com.rennenia.hangman.interfaces.DialogClickInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GamePlayer2Activity extends BasicActivity implements View.OnClickListener {
	protected static final String TAG = "GamePlayer2Activity";
	public static final String KEY_PASSWORD = "KEY_PASSWORD";
	private Display display;
	/**
	 * Replaced in buildKeyboard by a 7x6 grid indexed [column][row]; gameOverSequence disables
	 * every cell of whatever grid is here.
	 */
	private Button keys[][] = new Button[7][5];
	private RelativeLayout keyboardContainer; 
	private LinearLayout passwordContainer;
	private RelativeLayout hangContainer;
	/**
	 * Read once when the activity object is constructed, so AppSettings.actualQuestion must
	 * already hold the new question before this activity is started.
	 */
	@SuppressLint("DefaultLocale") private String password = AppSettings.actualQuestion.toUpperCase();
	private TextView pass[]; 
	private TextView player1Nick;
	private TextView player2Nick;
	private TextView player1Result;
	private TextView player2Result;
	private InterstitialAd interstitial;
	/**
	 * Set by onClick just before refreshPassword compares it against each password character.
	 */
	private char actualLetter;
	/**
	 * Each visible key's tag is an index into this array, so the order of the array is the order
	 * of the keys on screen.
	 */
	private String[] letters;
	/**
	 * Counts misses; values 1 to 12 pick hang images 0 to 11, and a value above 11 means the round
	 * is lost.
	 */
	private int clickCounter = 0;
	private ImageView hang[];
	private int hangIds[];
	private Typeface typeFace;
	private MediaPlayer mp; 
	/**
	 * While true, the ad loader is covering the screen and onBackPressed does nothing.
	 */
	private boolean loaderVisible = false;	
	private float scrWidth;
	private float scrHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order below matters: the typeface must exist before initWidgets applies it, screen
		// size and letters must be set before buildKeyboard, and the image ids before buildHang.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_player2);
		typeFace = Typeface.createFromAsset(getAssets(), "font.otf");
		Settings.setCountingTriggerOn(this, AppSettings.KEY_TRIGGER_INTERSTITIAL, true);
		initWidgets();
		initScreen();
		initHangBitmapsId();
		initLetters();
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
		if (!loaderVisible) startInfoActivity(InfoType.Options); 
	}

	@Override
	protected void onResume() {
		// Scores and the current player live in static AppSettings and may have changed while the
		// activity was paused, so both sound and results are refreshed on every resume.
		Settings.setSoundBGOn(this, Settings.isSoundBGOn(this), AppSettings.soundId);
		refreshResults();
		super.onResume();		
	}
	
	/**
	 * Plays only when the background-sound setting is on; any earlier player is stopped and
	 * released first so that only one MediaPlayer is ever held.
	 */
	private void playSoundOnWin(){
		if (Settings.isSoundBGOn(this)) {
			final int streamType = AudioManager.STREAM_MUSIC;
			AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currentVolume = manager.getStreamVolume(streamType);
			if (mp != null){
				if (mp.isPlaying()) mp.stop();
				mp.release();
				mp = null;
			}
			// The current music-stream volume index is passed unchanged as both channel volumes of
			// the new player.
			mp = MediaPlayer.create(this, R.raw.level_won);
			mp.setVolume(currentVolume, currentVolume);
			mp.start();		
		}
	}
	
	private void playSoundOnLose(){
		if (Settings.isSoundBGOn(this)) {
			final int streamType = AudioManager.STREAM_MUSIC;
			AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currentVolume = manager.getStreamVolume(streamType);
			if (mp != null){
				if (mp.isPlaying()) mp.stop();
				mp.release();
				mp = null;
			}
			mp = MediaPlayer.create(this, R.raw.level_failed);
			mp.setVolume(currentVolume, currentVolume);
			mp.start();		
		}
	}
	
	/**
	 * Same release-then-create pattern as the win sound, with its own raw resource.
	 */
	private void playSoundOnCorrectClick(){
		if (Settings.isSoundBGOn(this)) {
			final int streamType = AudioManager.STREAM_MUSIC;
			int currentVolume = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(streamType);
			if (mp != null){
				if (mp.isPlaying()) mp.stop();
				mp.release();
				mp = null;
			}
			mp = MediaPlayer.create(this, R.raw.wrong_ansewr);
			mp.setVolume(currentVolume, currentVolume);
			mp.start();		
		}
	}
	
	private void playSoundOnIncorrectClick(){
		if (Settings.isSoundBGOn(this)) {
			final int streamType = AudioManager.STREAM_MUSIC;
			int currentVolume = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(streamType);
			if (mp != null){
				if (mp.isPlaying()) mp.stop();
				mp.release();
				mp = null;
			}
			mp = MediaPlayer.create(this, R.raw.wrong);
			mp.setVolume(currentVolume, currentVolume);
			mp.start();		
		}
	}
	
	/**
	 * Options (from the back button) opens the dialog straight away; Win and Lose go through the
	 * interstitial path first.
	 */
	private void startInfoActivity(InfoType type){
		if (type == InfoType.Options) showMenu(type);
		else showInterstitial(type);
		
	}
	
	/**
	 * The dialog's nextPassword starts the next question and backToMenu clears the inherited
	 * stop_sound flag and finishes. After a win or loss the current player has already been
	 * switched, so the nick shown is that of the player who goes next.
	 */
	void showMenu(final InfoType infoType){
		DialogClickInterface dialogClickInterface = new DialogClickInterface() {
			
			@Override
			public void changeCategory() {
			}

			@Override
			public void nextPassword() {
				startQuestionActivity();
			}
			
			@Override
			public void backToPassword() {
			}
			
			@Override
			public void backToMenu() {
				stop_sound = false;
				finish();
			}
		};
		String nick = "";
		switch (AppSettings.actualPlayer) {
		case One:
			nick = AppSettings.actualPlayer1;
			break;
		case Two:
			nick = AppSettings.actualPlayer2;
			break;
		default:
			break;
		}
		InfoDialogPlayer2 infoDialog = new InfoDialogPlayer2(this,dialogClickInterface, infoType.toString(), nick);
		infoDialog.show();
	}
	
	/**
	 * Fades the keyboard in or out and sets the final visibility only when the animation ends, so
	 * the container stays in its old state while the fade runs.
	 */
	private void setKeyboardVisivility(int vStatus){
		Animation animation = null;
		if (vStatus == View.INVISIBLE){
			animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
			animation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					keyboardContainer.setVisibility(View.INVISIBLE);
				}
			});
		}
		if (vStatus == View.VISIBLE){
			animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
			animation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					keyboardContainer.setVisibility(View.VISIBLE);
				}
			});
		}
		
		keyboardContainer.startAnimation(animation);
	}
	
	private void initHangBitmapsId(){
		// Twelve stages, one per allowed miss; refreshHang reveals them in index order.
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
	
	private void initLetters(){
		// Picks a keyboard table by the two-letter default language code, falling back to the 26
		// letters A to Z.
		String lang = 	Locale.getDefault().getLanguage();
		if (lang.equalsIgnoreCase("pl")){
			letters = new String[] {"A","\u0104","B","C","\u0106","D","E","\u0118","F","G","H","I","J","K","L","\u0141","M","N","\u0143","O","\u00D3","P","Q","R","S","\u015A","T","U","V","W","X","Y","Z","\u0179","\u017B"};
		}else if (lang.equalsIgnoreCase("it")){
			letters = new String[] {"A","\u00C0","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
		}else if (lang.equalsIgnoreCase("pt")){
			letters = new String[] {"A","\u00C0","\u00C1","\u00C2","\u00C3","B","C","\u00C7","D","E","\u00C9","\u00CA","F","G","H","I","\u00CD","J","K","L","M","N","O","\u00D3","\u00D4","\u00D5","P","Q","R","S","T","U","\u00DA","\u00DC","V","W","X","Y","Z"};
		}else if (lang.equalsIgnoreCase("es")){
			letters = new String[] {"A","\u00C1","B","C","D","E","\u00C9","F","G","H","I","\u00CD","J","K","L","M","N","\u00D1","O","\u00D3","P","Q","R","S","T","U","\u00DA","\u00DC","V","W","X","Y","Z"};
		}else if (lang.equalsIgnoreCase("fr")){
			letters = new String[] {"A","\u00C0","\u00C2","\u00C6","B","C","\u00C7","D","E","\u00C8","\u00C9","\u00CA","\u00CB","F","G","H","I","\u00CE","\u00CF","J","K","L","M","N","O","\u00D4","\u0152","P","Q","R","S","T","U","\u00D9","\u00DB","\u00DC","V","W","X","Y","\u0178","Z"};
		}else if (lang.equalsIgnoreCase("ru")){
			letters = new String[] {"\u0410","\u0411","\u0412","\u0413","\u0414","\u0415","\u0401","\u0416","\u0417","\u0418","\u0419","\u041A","\u041B","\u041C","\u041D","\u041E","\u041F","\u0420","\u0421","\u0422","\u0423","\u0424","\u0425","\u0426","\u0427","\u0428","\u0429","\u042A","\u042B","\u042C","\u042D","\u042E","\u042F","-"};
		}else{
			letters = new String[] {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
		}
	}
	
	private void initScreen() {
		// Raw display size in pixels; the screen-size checks and the key width are all based on
		// these two values.
		display = getWindowManager().getDefaultDisplay();
		scrWidth = display.getWidth();
		scrHeight = display.getHeight();
	}
	
	private void initWidgets(){
		TextView progressText;
		keyboardContainer = (RelativeLayout) findViewById(R.id.keyboard_container);
		passwordContainer = (LinearLayout) findViewById(R.id.password_container);
		player1Nick = (TextView) findViewById(R.id.textViewPlayer1);
		player2Nick = (TextView) findViewById(R.id.textviewQuestionOr);
		player1Nick.setText(AppSettings.actualPlayer1);
		player2Nick.setText(AppSettings.actualPlayer2);
		player1Result = (TextView) findViewById(R.id.textViewQuestionInfo);
		player2Result = (TextView) findViewById(R.id.textViewResultPlayer2);
		player1Nick.setTypeface(typeFace);
		player1Result.setTypeface(typeFace);
		player2Nick.setTypeface(typeFace);
		player2Result.setTypeface(typeFace);
		progressText = (TextView) findViewById(R.id.progressText);
		progressText.setTypeface(typeFace);
		refreshResults();
	}
		
	/**
	 * The loader blocks the back button through loaderVisible until the ad closes, fails, or
	 * leaves the app. The first of those paths clears the loader and then shows the result dialog.
	 */
	private void showInterstitial(final InfoType type){
		if (!Settings.isAdBlocked(this)) {
			// A new ad object is made for each round result, and the loader is shown immediately
			// so that input is blocked while the ad loads.
			interstitial = new InterstitialAd(this);
			findViewById(R.id.loader_view).setVisibility(View.VISIBLE);
			loaderVisible = true;
			stop_sound = true;
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.setAdUnitId(getString(R.string.interstitial));
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				
				@Override
				public void onAdLoaded() {
					Log.d(TAG, "Interstitial loaded");
					// The ad is shown as soon as it loads rather than kept for later.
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
					super.onAdLeftApplication();
					findViewById(R.id.loader_view).setVisibility(View.GONE);
					loaderVisible = false;
					showMenu(type);
				}
				
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					// Guard against a second dialog when onAdLeftApplication has already cleared
					// the loader and shown the menu.
					if (!loaderVisible) return;
					findViewById(R.id.loader_view).setVisibility(View.GONE);
					loaderVisible = false;
					showMenu(type);
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					findViewById(R.id.loader_view).setVisibility(View.GONE);
					loaderVisible = false;
					showMenu(type);
				}
			});		
		} else {
			showMenu(type);
		}
	}
	
	private void buildKeyboard() {
		int counter = 0;
		int margin; 
		int lines = (int) (letters.length/7f);
		Log.d("lines", "" + lines);
		keys = new Button[7][6];
		margin = 0;
		// Each key is a square one eighth of the screen width wide, so seven columns fill seven
		// eighths of it; for example, a 720 px screen gives 90 px keys, and column 6 starts at x =
		// 540.
		int letterWidth = (int) ((scrWidth-margin)/8f);
		
		for (int i=0; i<7; i++){
			for(int j=0; j<6 ;j++){
				try {
					keys[i][j] = new Button(this);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(letterWidth,letterWidth);
					// Column index i sets the left margin and row index j sets the top margin,
					// placing each button absolutely inside the RelativeLayout.
					params.setMargins(i*letterWidth+i*margin, j*letterWidth+j*margin, 0, 0);
					keys[i][j].setLayoutParams(params);
					keys[i][j].setBackgroundResource(R.drawable.letter_box);
					keyboardContainer.addView(keys[i][j]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		int fontSize = 25;
		// The checks run in this order, so a display that is both small and big, such as 300x1400,
		// ends up with 45.
		if (isSmallScreen())fontSize = 15;
		if (isBigScreen()) fontSize = 45;
		int letterCounter = 0;
		// Keys without a letter for the current language are hidden
		for (int j=0; j<6 ;j++){
			for (int i=0; i<7; i++){
				try {
					// Keys are filled row by row, left to right; for example, letter index 7 lands
					// at column 0, row 1. Once the table is used up, the array read throws and the
					// catch below hides the key.
					keys[i][j].setText(letters[letterCounter++]);
					keys[i][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
					keys[i][j].setTextColor(Color.parseColor("#ad8830"));
					keys[i][j].setTypeface(typeFace,Typeface.BOLD);
					// The tag advances in step with the letter index for every key that got a
					// letter, so onClick can map a key back to its letter.
					keys[i][j].setTag(counter++);
					keys[i][j].setOnClickListener(this);
				} catch (Exception e) {
					keys[i][j].setVisibility(View.GONE);
					e.printStackTrace();
				}				
			}
		}	
	}
	
	private void buildPasswordPlace(){
		// One slot per password character, spaces included.
		pass = new TextView[password.length()];
		for (int i=0; i<pass.length; i++){
			pass[i] = new TextView(this);
			int fontSize = 25;
			int width = 20;
			// Each later screen check overrides the earlier ones, in the order small, big, HD,
			// medium. For example, a 480x800 display matches only medium, so a password of 8
			// characters gets font 25, width 32 and height 100.
			int height = 50;
			if (isSmallScreen()) {
				fontSize = 9;
				width = 10;
			}
			if (isBigScreen()) {
				fontSize = 40;
				width = 50;
				height = 70;
				if (password.length() > 20){
					fontSize = 30;
					width = 36;
					height = 50;
				}
			}
			if (isHdScreen()){
				if (password.length() < 12) {
					fontSize = 40;
					width = 50;
					height = 100;
				}else{
					fontSize = 20;
					width = 25;
					height = 80;					
				}
			}
			if (isMediumScreen()){
				if (password.length() < 12) {
					fontSize = 25;
					width = 32;
					height = 100;
				}else{
					fontSize = 12;
					width = 16;
					height = 50;					
				}
			}
			pass[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
			params.setMargins(5, 0, 0, 0);
			pass[i].setLayoutParams(params);
			pass[i].setTypeface(typeFace);
			pass[i].setTextColor(Color.BLACK);
			pass[i].setGravity(Gravity.BOTTOM | Gravity.CENTER);
			// A space slot is given the text " " straight away so that isWin already counts it as
			// matched.
			if (password.charAt(i) == ' '){
				pass[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.null_kreska);
				pass[i].setText(" ");
			}
			else
				pass[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.kreska);
			passwordContainer.addView(pass[i]);
		}	
	}
	
	private void buildHang(){
		hang = new ImageView[12];
		int counter = 0;
		// All twelve images are added to the same container invisible and in stage order, so
		// revealing them one by one layers each stage over the earlier ones.
		for (int i=0; i<hang.length; i++) hang[i] = new ImageView(this);
		hangContainer = (RelativeLayout) findViewById(R.id.hang_container);
		if (isSmallScreen()){
			for (ImageView h: hang){
				h.setLayoutParams(new LinearLayout.LayoutParams(100, 130));
				h.setImageResource(hangIds[counter]);
				h.setVisibility(View.INVISIBLE);
				h.setBackgroundColor(Color.TRANSPARENT);
				hangContainer.addView(h);
				counter++;
			}
		}else{
			for (ImageView h: hang){
				h.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				h.setImageResource(hangIds[counter]);
				h.setVisibility(View.INVISIBLE);
				h.setBackgroundColor(Color.TRANSPARENT);
				hangContainer.addView(h);
				counter++;
			}
		}
	}
	
	private boolean isSmallScreen(){
		// These ranges overlap; for example, 450x800 counts as both small and medium, and the
		// callers resolve this by checking in a fixed order.
		return scrWidth < 400 || scrHeight < 400;
	}
	
	private boolean isBigScreen(){
		return scrWidth > 720 || scrHeight > 1280;
	}
	
	private boolean isMediumScreen(){
		return (scrWidth < 500 && scrWidth > 400) || (scrHeight < 850 && scrHeight > 700);
	}
	
	private boolean isHdScreen(){
		return (scrWidth < 730 && scrWidth > 700) || (scrHeight < 1300 && scrHeight > 1200);
	}
	
	/**
	 * Compares each slot's text with its password character, ignoring case; an empty slot never
	 * matches, so the check fails until every letter is revealed.
	 */
	private boolean isWin(){
		String typed;
		String original;
		boolean isCorrect = true;
		for (int i=0; i<pass.length; i++){
			typed = pass[i].getText().toString();
			original = String.valueOf(password.charAt(i));
			if (!typed.equalsIgnoreCase(original)){
				isCorrect = false;
				break;
			}
		}
		return isCorrect;
	}
	
	private boolean isLose(){
		// True from the twelfth miss onward, which is when the last hang image has just been
		// shown.
		return this.clickCounter > 11;
	}
	
	/**
	 * Credits the current player, hands the turn to the other player, then starts the ad and
	 * dialog flow before the keys are locked and the password is filled in.
	 */
	private void winSequence(){
		switch (AppSettings.actualPlayer) {
		case One:
			AppSettings.actualPlayer1Result++;
			AppSettings.actualPlayer = AppSettings.Player.Two;
			AppSettings.actualRoundCountPlayer1++;
			break;
		case Two:
			AppSettings.actualPlayer2Result++;
			AppSettings.actualPlayer = AppSettings.Player.One;
			AppSettings.actualRoundCountPlayer2++;
			break;
		default:
			break;
		}
		startInfoActivity(InfoType.Win);
		gameOverSequence();
		playSoundOnWin();
	}
	
	private void loseSequence(){
		// Here the board is locked and revealed before the turn passes; a loss adds to the round
		// count but not to the score.
		gameOverSequence();
		switch (AppSettings.actualPlayer) {
		case One:
			AppSettings.actualRoundCountPlayer1++;
			AppSettings.actualPlayer = AppSettings.Player.Two;
			break;
		case Two:
			AppSettings.actualRoundCountPlayer2++;
			AppSettings.actualPlayer = AppSettings.Player.One;
			break;
		default:
			break;
		}
		startInfoActivity(InfoType.Lose);
		playSoundOnLose();
	}
	
	private void gameOverSequence(){
		// Disables the whole key grid, including the hidden cells, and fills every slot so the
		// full password stays visible behind the dialog.
		for (int i=0; i<keys.length ; i++){
			for (int j=0; j<keys[i].length ; j++){
				keys[i][j].setEnabled(false);
			}
		}
		for (int i=0; i<password.length() ; i++){
			pass[i].setText(String.valueOf(password.charAt(i)));
		}		
	}
	
	protected void startQuestionActivity() {
		// The nick of the player who now has the turn is passed along under KEY_NICK_NAME; this
		// activity finishes before the next one starts.
		Intent intent = new Intent(getApplicationContext(),QuestionActivity.class);
		switch (AppSettings.actualPlayer) {
		case One:
			intent.putExtra("KEY_NICK_NAME", AppSettings.actualPlayer1);
			break;
		case Two:
			intent.putExtra("KEY_NICK_NAME", AppSettings.actualPlayer2);
			break;
		default:
			break;
		}
		finish();
		startActivity(intent);
	}
	
	@SuppressLint("DefaultLocale")
	private boolean refreshPassword(){
		// Collects every position where the uppercased password has the tapped letter, so a
		// repeated letter reveals all of its slots in one tap.
		boolean isCorrect = false;
		List<Integer> positions = new ArrayList<Integer>();
		for (int i=0; i<password.length(); i++){
			if (password.toUpperCase().charAt(i) == actualLetter){
				positions.add(i);
				isCorrect = true;
			}
		}
		refreshPasswordPlace(positions);
		return isCorrect;
	}
	
    private void refreshPasswordPlace(List<Integer> positions){
    	String letter;
    	for (int i=0; i<positions.size(); i++){
    		// The slot text is taken from the password itself rather than from the key label.
    		letter = String.valueOf(password.charAt(positions.get(i)));
    		pass[positions.get(i)].setText(letter);
    	}
    }
	
	private void refreshResults(){	
		String player1 = "" + AppSettings.actualPlayer1Result;
		String player2 = "" + AppSettings.actualPlayer2Result;
		player1Result.setText(player1);
		player2Result.setText(player2);
		// The player whose turn it is is shown at full opacity and the other at 20 percent.
		switch (AppSettings.actualPlayer) {
		case One:
			player1Nick.setAlpha(1f);
			player2Nick.setAlpha(0.2f);
			break;
		case Two:
			player1Nick.setAlpha(0.2f);
			player2Nick.setAlpha(1f);
			break;
		default:
			break;
		}
	}
	
	private void refreshHang(){
		// clickCounter has already been incremented, so the first miss shows index 0 and the
		// twelfth shows index 11.
		hang[clickCounter-1].setVisibility(View.VISIBLE);
		Animations.doFadeIn(this, hang[clickCounter-1]);
	}

	@Override
	public void onClick(View v) {
		// The tag gives the letter index, and only its first character is used for matching.
		actualLetter = letters[(Integer)v.getTag()].charAt(0);		
		if (refreshPassword()) {
			((Button)v).setTextColor(Color.BLACK);
			playSoundOnCorrectClick();
		}else{
			((Button)v).setTextColor(Color.parseColor("#da603b"));
			clickCounter++;
			refreshHang();
			playSoundOnIncorrectClick();
		}
		// Win is checked before lose; a miss never fills a slot, so a tap that only reaches the
		// twelfth miss cannot also complete the word.
		if (isWin()) winSequence();
		if (isLose()) loseSequence();
		// The tapped key is disabled after each tap, whether the guess was right or wrong, so no
		// letter can be guessed twice.
		v.setEnabled(false);
	} 	
	
}
