package com.rennenia.hangman.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.rennenia.hangman.R;

/**
 * Short view animations: the zoom-out of a pressed button and the fade-in of a gallows frame.
 */
public class Animations {

    public static void doZoomOut(Context context, View view) {
        // Shrinks the view to 90% around its own centre in 150 ms. With no fillAfter set, it
        // springs back to full size when done.
        ScaleAnimation zoomOut = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOut.setDuration(150);
        view.startAnimation(zoomOut);
    }

    public static void doFadeIn(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
    }
}
