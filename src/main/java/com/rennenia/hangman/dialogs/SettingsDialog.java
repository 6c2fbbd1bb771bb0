/*
 * Lets the user set analytics, background music and the background melody. onCreate binds the
 * checkboxes, fills them from stored state before attaching listeners, then fills the melody
 * spinner and restores its saved index. Analytics is stored under its own key in the default
 * SharedPreferences, music through the shared Settings helper, and the melody index under
 * MELODY_ID. getBackgroundSoundID turns that index into one of three raw sound resources and also
 * writes it to AppSettings.soundId, which the music calls here and in the info dialogs pass to
 * Settings.
 */
package com.rennenia.hangman.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.R;

import java.util.ArrayList;

public class SettingsDialog extends AlertDialog
{
    /**
     * The context the dialog was created with, kept by the constructor.
     */
    private Context mContext;
    private CheckBox analitics;
    private CheckBox sound;
    private SharedPreferences prefs;
    /**
     * True until the spinner's first onItemSelected call, which the spinner makes for the restored
     * selection and not for a user choice.
     */
    private boolean first = true;
    /**
     * Key for the spinner position, read and written only by getMelodyId and setMelodyId.
     */
    private String MELODY = "MELODY_ID";

    public SettingsDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.settings);
        analitics = (CheckBox) findViewById(R.id.checkBoxAnalitics);
        sound = (CheckBox) findViewById(R.id.checkBoxSound);
        // Loading runs before the listeners are attached, so the setChecked calls in it store
        // nothing and change no setting.
        loadSavedPreferences();
        analitics.setOnCheckedChangeListener(  new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Same key and default preferences that loadSavedPreferences reads, with
                // AppSettings kept in step.
                savePreferences("analitics_bool", isChecked);
                AppSettings.isAnaliticsOn = isChecked;
            }
        });
        sound.setOnCheckedChangeListener(  new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Music on/off is kept by Settings, not under a key in this class.
                Settings.setSoundBGOn(getContext(), isChecked,AppSettings.soundId);
            }
        });


        Spinner spinnerMelody = (Spinner) findViewById(R.id.spinnerMelody);
         // The label order must match the mel array in getBackgroundSoundID: index 0 is gameloop1,
         // 1 is gameloop2, 2 is gameloop3.
         String[] arr = new String[]{"Quizzes", "Puzzle", "Fun"};
        ArrayList<String> list = new ArrayList<String>();
        list.add(arr[0]);
        list.add(arr[1]);
        list.add(arr[2]);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_item, list);

        // Specify the layout to use when the list of choices appears
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinnerMelody.setAdapter(dataAdapter);
        // Restores the saved position, which is 0, "Quizzes", when none is stored yet.
        spinnerMelody.setSelection(getMelodyId());

        spinnerMelody.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved on every call, including the first, which writes back the
                // restored value.
                setMelodyId(position);
                // the first call comes from the initial selection, not from the user
                if(!first && Settings.isSoundBGOn(getContext())) {
                    // Stop then start so the new melody replaces the playing one;
                    // getBackgroundSoundID reads the index just saved.
                    Settings.stopSoundBG();
                    Settings.startSoundBGIfIsON(getContext(),getBackgroundSoundID());
                }
                first = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    private void loadSavedPreferences()
    {
        // A missing key counts as true, so analytics starts on until the user clears it.
        boolean isAnalitics = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("analitics_bool", true);
        Settings.setAnalyticsOn(mContext, isAnalitics);
        AppSettings.isAnaliticsOn = isAnalitics;
        // The same as setChecked(isAnalitics).
        if(isAnalitics)
        {
            analitics.setChecked(true);
        }
        else
        {
            analitics.setChecked(false);
        }
        sound.setChecked(Settings.isSoundBGOn(getContext()));
    }

    private void savePreferences(String key,boolean value)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is stored before the listener returns.
        editor.commit();
    }

    private void   setMelodyId(int melody)
    {

        // The preferences are fetched once and cached, shared with getMelodyId.
        if(prefs == null) prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(MELODY,melody);
        editor.commit();
    }

    private int  getMelodyId()
    {

        if(prefs == null) prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // With nothing stored the index is 0, the first melody.
        return prefs.getInt(MELODY,0);

    }

    /**
     * Example: a stored index of 1 returns R.raw.gameloop2 and writes it into AppSettings.soundId.
     * Stored values come only from spinner positions 0 to 2, matching the array size.
     */
    public int getBackgroundSoundID(){
        int id =  getMelodyId();
        int[] mel = new int[3];
        mel[0] = R.raw.gameloop1;
        mel[1] = R.raw.gameloop2;
        mel[2] = R.raw.gameloop3;
        AppSettings.soundId =  mel[id];
        return mel[id];
    }
}
