package com.rennenia.applib.activity;

/**
 * Stand-in for the applib library, which no registry serves: a screen that has its own
 * background melody, which BaseActivity starts on resume.
 */
public interface IBackgroundSoundActivity {

    public int getBackgroundSoundID();
}
