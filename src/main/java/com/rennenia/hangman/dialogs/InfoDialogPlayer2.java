/*
 * Shows the two-player round dialog in one of three modes, lose, win or options, chosen by a type
 * string and showing the given nickname under the title. onCreate loads the font, resolves the
 * InfoType, wires the two buttons through initWidgets and syncs the music toggle in initSound. It
 * is the one-player dialog without a change-category action: the second button always goes back to
 * the menu, and the first moves to the next word or, in options mode, only closes the dialog.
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

public class InfoDialogPlayer2 extends AlertDialog
{
    /**
     * Receives nextPassword and backToMenu; it is only set by the four-argument constructor.
     */
    private DialogClickInterface dialogClickInterface;
    private String typeString;
    private InfoType type;
    private TextView textViewTitle;
    private TextView textViewPlayer;
    private Button buttonPos1;
    private Button buttonPos2;
    private Typeface typeFace;
    /**
     * Shown under the title in win and lose; the options mode hides its view.
     */
    private String nick;

    /**
     * Leaves the callback, type string and nick unset, while onCreate needs the type string
     * through initType.
     */
    public InfoDialogPlayer2(@NonNull Context context)
    {
        super(context);
    }

    public InfoDialogPlayer2(Context context, DialogClickInterface dialogClickInterface, String type, String nick)
    {
        super(context);

        this.dialogClickInterface = dialogClickInterface;
        typeString = type;
        this.nick = nick;
        // Back is handled in onBackPressed and only works in options mode.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_screen_player2);

        // The font must be loaded before initWidgets, and initType must run before it because its
        // switch reads type.
        typeFace = Typeface.createFromAsset(getContext().getAssets(), "font.otf");
        initType();
        initWidgets();
        initSound();
        // Passes the stored music flag back unchanged, together with the current
        // AppSettings.soundId.
        Settings.setSoundBGOn(getContext(), Settings.isSoundBGOn(getContext()), AppSettings.soundId);
    }

    /**
     * The match ignores case. An unmatched string leaves type null, and the switch in initWidgets
     * then throws NullPointerException.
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
        textViewPlayer = (TextView) findViewById(R.id.textViewPlayer);
        // The field names do not follow the view ids: buttonPos1 is button_next and buttonPos2 is
        // buttonPos3 in the layout.
        buttonPos1 = (Button) findViewById(R.id.button_next);
        buttonPos2 = (Button) findViewById(R.id.buttonPos3);

        textViewTitle.setTypeface(typeFace);
        textViewPlayer.setTypeface(typeFace);
        buttonPos1.setTypeface(typeFace);
        buttonPos2.setTypeface(typeFace);

        // Back-to-menu is the same in every mode, so it is wired once here.
        buttonPos2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMenu();
            }
        });

        // Only the first button's text and handler, plus the player label, differ per mode.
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
     * Back is honoured only in Options mode, where it cancels the not cancelable dialog itself.
     */
    @Override
    public void onBackPressed() {
        if (type == InfoType.Options) {
            cancel();
        }
    }

    private void initSound() {
        // final so the click listener can change its icon.
        final ImageButton imageButtonSound = (ImageButton) findViewById(R.id.imageButtonSound);

        if (Settings.isSoundBGOn(getContext())) {
            imageButtonSound.setImageResource(R.drawable.music_on);
        } else {
            imageButtonSound.setImageResource(R.drawable.music_off);
        }

        imageButtonSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the stored flag, not the icon, and stores the new state with
                // AppSettings.soundId.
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

    private void setTypeLose() {
        textViewTitle.setText(getContext().getString(R.string.info_screen_lose));
        // A null nick from the caller leaves the label empty.
        textViewPlayer.setText(nick);
        buttonPos1.setText(getContext().getString(R.string.info_screen_next_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_back_to_menu));

        ImageView img = (ImageView) findViewById(R.id.bg);
        // Only lose swaps the bg image; win keeps the layout's own picture.
        img.setImageResource(R.drawable.loose_img);

        buttonPos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, then the dialog closes.
                dialogClickInterface.nextPassword();
                dismiss();
            }
        });
    }

    private void setTypeWin() {
        textViewTitle.setText(getContext().getString(R.string.info_screen_win));
        textViewPlayer.setText(nick);
        buttonPos1.setText(getContext().getString(R.string.info_screen_next_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_back_to_menu));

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
        // GONE also frees the label's space, so the buttons move up in options mode.
        textViewPlayer.setVisibility(View.GONE);
        buttonPos1.setText(getContext().getString(R.string.info_screen_back_to_password));
        buttonPos2.setText(getContext().getString(R.string.info_screen_back_to_menu));

        // Resuming the current word needs no callback, so the dialog only closes.
        buttonPos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Used by the second button in every mode.
     */
    private void backToMenu() {
        dialogClickInterface.backToMenu();
        dismiss();
    }

}
