/*
 * Category picker screen: each category button stores its Category in AppSettings.actualCategory,
 * and once one is set the screen starts GamePlayer1Activity and finishes itself. On every resume
 * it refreshes the sound toggle and passes the stored background-sound state with
 * AppSettings.soundId to Settings. Widgets and the font are wired once in onCreate, after the
 * layout is set.
 */
package com.rennenia.hangman.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.Category;
import com.rennenia.hangman.R;

public class CategoryActivity extends BasicActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		// Must follow setContentView, since initWidgets looks views up in that layout and
		// findViewById would return null before it.
		initWidgets();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
	    // Maps the clicked button id to a category; these seven ids are the ones registered in
	    // initWidgets.
	    switch (v.getId()) {
        case R.id.buttonAnimals:
            AppSettings.actualCategory = Category.Animals;
            break;
        case R.id.buttonCinema:
            AppSettings.actualCategory = Category.Cinema;
            break;
        case R.id.buttonEverything:
            AppSettings.actualCategory = Category.Everything;
            break;
        case R.id.buttonFood:
            AppSettings.actualCategory = Category.Food;
            break;
        case R.id.buttonGeography:
            AppSettings.actualCategory = Category.Geography;
            break;
        case R.id.buttonMusic:
            AppSettings.actualCategory = Category.Music;
            break;
        case R.id.buttonSport:
            AppSettings.actualCategory = Category.Sport;
            break;
        // An unknown id leaves actualCategory as it was.
        default:
            break;
        }

        // Only a non-NULL category opens the first player's game screen.
        if (AppSettings.actualCategory != Category.NULL) {
            Intent intent = new Intent(getApplicationContext(),
                    GamePlayer1Activity.class);
            startActivity(intent);
            // finish removes this screen from the back stack, so backing out of the game does not
            // return to the picker.
            finish();
            stop_sound = false;
        }
	}

	/** {@inheritDoc} */
	@Override
	public void onBackPressed() {
		// stop_sound is a BaseActivity field; it is cleared here as well as before leaving via a
		// category click.
		stop_sound = false;
		super.onBackPressed();
	};

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		// Runs on every resume so the icon matches a setting that may have changed on another
		// screen.
		initSound();
		// Passes the stored value back unchanged with the current AppSettings.soundId.
		Settings.setSoundBGOn(this, Settings.isSoundBGOn(this), AppSettings.soundId);

		super.onResume();
	}

	/** Initialize all widgets in activity. */
	private void initWidgets() {
	    // The font comes from the assets folder; only the Everything button and the six labels get
	    // it, while the other six buttons just get click listeners.
	    Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.otf");
	    Button btnEverything = (Button)this.findViewById(R.id.buttonEverything);
	    TextView geographyLabel = (TextView)this.findViewById(R.id.geography_tv);
	    TextView foodLabel = (TextView)this.findViewById(R.id.food_tv);
	    TextView  musicLabel = (TextView)this.findViewById(R.id.music_tv);
	    TextView  sportLabel = (TextView)this.findViewById(R.id.sport_tv);
	    TextView  animalsLabel = (TextView)this.findViewById(R.id.animals_tv);
	    TextView  cinemaLabel = (TextView)this.findViewById(R.id.cinema_tv);
        findViewById(R.id.buttonEverything).setOnClickListener(this);
        findViewById(R.id.buttonGeography).setOnClickListener(this);
        findViewById(R.id.buttonFood).setOnClickListener(this);
        findViewById(R.id.buttonMusic).setOnClickListener(this);
        findViewById(R.id.buttonSport).setOnClickListener(this);
        findViewById(R.id.buttonAnimals).setOnClickListener(this);
        findViewById(R.id.buttonCinema).setOnClickListener(this);
        btnEverything.setTypeface(typeFace);
        geographyLabel.setTypeface(typeFace);
        foodLabel.setTypeface(typeFace);
        musicLabel.setTypeface(typeFace);
        sportLabel.setTypeface(typeFace);
        animalsLabel.setTypeface(typeFace);
        cinemaLabel.setTypeface(typeFace);
	}

    private void initSound() {
        // final so the anonymous listener below can capture it.
        final ImageButton imageButtonSound = (ImageButton) this.findViewById(R.id.imageButtonSound);

        if (Settings.isSoundBGOn(this)) {
            imageButtonSound.setImageResource(R.drawable.music_on);
        } else {
            imageButtonSound.setImageResource(R.drawable.music_off);
        }

        // Replaced on each resume; every click reads the setting fresh, flips it and swaps the
        // icon, e.g. with music on a click shows music_off and stores false.
        imageButtonSound.setOnClickListener(new View.OnClickListener() {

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

}
