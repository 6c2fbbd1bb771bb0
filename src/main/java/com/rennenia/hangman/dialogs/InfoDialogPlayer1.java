/*
 * Shows the one-player round dialog in one of three modes, lose, win or options, picked by a type
 * string given to the constructor. onCreate loads the font, turns the string into an InfoType,
 * then initWidgets styles the title and three buttons and hands off to the setType method for that
 * mode, and initSound syncs the music toggle. Buttons two and three do the same thing in every
 * mode; only button one changes. Each action calls the DialogClickInterface first and then
 * dismisses, except the options mode's first button, which only dismisses.
 */
package com.rennenia.hangman.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennenia.applib.logic.Settings;
import com.rennenia.hangman.AppSettings;
import com.rennenia.hangman.InfoType;
import com.rennenia.hangman.R;
import com.rennenia.hangman.interfaces.DialogClickInterface;

public class InfoDialogPlayer1 extends AlertDialog
{
    /**
     * Receives nextPassword, changeCategory and backToMenu; it is only set by the three-argument
     * constructor.
     */
    private DialogClickInterface dialogClickInterface;
    private String typeString;
    private InfoType type;
    private TextView textViewTitle;
    private Button buttonPos1;
    private Button buttonPos2;
    private Button buttonPos3;
    private Typeface typeFace;

    /**
     * Leaves the callback and type string unset, while onCreate needs the type string through
     * initType.
     */
    public InfoDialogPlayer1(@NonNull Context context)
    {
        super(context);
    }

    public InfoDialogPlayer1(Context context, DialogClickInterface dialogClickInterface, String type)
    {
        super(context);

        this.dialogClickInterface = dialogClickInterface;
        typeString = type;
        // Back and outside taps cannot close the dialog on their own; onBackPressed decides per
        // mode instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_screen_player1);

        // The font must exist before initWidgets, which applies it to every text widget.
        typeFace = Typeface.createFromAsset(getContext().getAssets(), "font.otf");
        // initType must run before initWidgets, whose switch reads type.
        initType();
        initWidgets();
        initSound();


        // Passes the stored music flag back unchanged, together with the current
        // AppSettings.soundId.
        Settings.setSoundBGOn(getContext(), Settings.isSoundBGOn(getContext()), AppSettings.soundId);
    }

    /**
     * The match ignores case, so "win" or "WIN" both give Win. A string that matches none of the
     * three names leaves type null, and the switch in initWidgets then throws
     * NullPointerException.
     */
    private void initType() {
        if (typeString.equalsIgnoreCase(InfoType.Lose.toString())) {
            type = InfoType.Lose;
        }
        if (typeString.equalsIgnoreCase(InfoType.Win.toString())) {
            type = InfoType.Win;
        }
        if (typeString.equalsIgnoreCase(InfoType.Options.toString())) {
            type = InfoType.Options;
        }
    }

    private void initWidgets() {
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        buttonPos1 = (Button) findViewById(R.id.buttonPos1);
        buttonPos2 = (Button) findViewById(R.id.buttonPos2);
        buttonPos3 = (Button) findViewById(R.id.buttonPos3);

        textViewTitle.setTypeface(typeFace);
        buttonPos1.setTypeface(typeFace);
        buttonPos2.setTypeface(typeFace);
        buttonPos3.setTypeface(typeFace);

        // The category and menu actions are the same in every mode, so they are wired once here
        // rather than in each setType method.
        buttonPos2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory();
            }
        });

        buttonPos3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMenu();
            }
        });


        // Sets texts and the first button's handler; the three modes are exactly the three names
        // initType recognises.
        switch(type) {
            case Options: {
                setTypeOptions();
                break;
            }
            case Win: {
                setTypeWin();
                break;
            }
            case Lose: {
                setTypeLose();
                break;
            }
        }
    }


    /**
     * Back only closes the Options dialog; on Win or Lose it is ignored, so the player must pick
     * an action. The dialog is not cancelable, so Options cancels it itself.
     */
    @Override
    public void onBackPressed() {
        if (type == InfoType.Options) {
            cancel();
        }
    }

    private void initSound() {
        // final so the click listener below can swap its icon.
        final ImageButton imageButtonSound = (ImageButton) findViewById(R.id.imageButtonSound);

            if (Settings.isSoundBGOn(getContext())) {
                imageButtonSound.setImageResource(R.drawable.music_on);
            } else {
                imageButtonSound.setImageResource(R.drawable.music_off);
            }

        imageButtonSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the stored flag, not the current icon, so icon and setting
                // cannot drift apart.
                if (Settings.isSoundBGOn(getContext())) {
                    imageButtonSound.setImageResource(R.drawable.music_off);
                    Settings.setSoundBGOn(getContext(), false, AppSettings.soundId);
                } else {
                    imageButtonSound.setImageResource(R.drawable.music_on);
                    Settings.setSoundBGOn(getContext(), true, AppSettings.soundId);
                }
            }
        });
    }

    /**
     * Lose differs from Win only in its title and the loss image set on the bg view.
     */
    private void setTypeLose() {
        textViewTitle.setText(getContext().getString(R.string.info_screen_lose));
        buttonPos1.setText(getContext().getString(R.string.info_screen_next_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_change_category));
        buttonPos3.setText(getContext().getString(R.string.info_screen_back_to_menu));

        ImageView imageView = (ImageView) findViewById(R.id.bg);
        imageView.setImageResource(R.drawable.loose_img);

        buttonPos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the game can load the next word while the
                // dialog is still open.
                dialogClickInterface.nextPassword();
                dismiss();
            }
        });
    }

    private void setTypeWin() {
        textViewTitle.setText(getContext().getString(R.string.info_screen_win));
        buttonPos1.setText(getContext().getString(R.string.info_screen_next_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_change_category));
        buttonPos3.setText(getContext().getString(R.string.info_screen_back_to_menu));

        buttonPos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClickInterface.nextPassword();
                dismiss();
            }
        });
    }

    private void setTypeOptions() {
        textViewTitle.setText(getContext().getString(R.string.info_screen_options));
        buttonPos1.setText(getContext().getString(R.string.info_screen_back_to_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_change_category));
        buttonPos3.setText(getContext().getString(R.string.info_screen_back_to_menu));

        // Options' first button returns to the current word, so it closes the dialog with no
        // callback.
        buttonPos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shared by button three in every mode.
     */
    private void backToMenu() {
        dialogClickInterface.backToMenu();
        dismiss();
    }

    /**
     * Shared by button two in every mode.
     */
    private void changeCategory() {
        dialogClickInterface.changeCategory();
        dismiss();
    }

}
