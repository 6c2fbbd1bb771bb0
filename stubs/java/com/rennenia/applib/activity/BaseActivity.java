package com.rennenia.applib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.rennenia.applib.R;
import com.rennenia.applib.logic.Settings;
import com.rennenia.applib.sidemenu.ApplibSideMenuHeader;
import com.rennenia.applib.sidemenu.ApplibSideMenuItem;

import java.util.TreeMap;

/**
 * Stand-in for the applib library's base activity, which no registry serves. It keeps what the
 * game calls: the background music handed on between screens, the Back-again exit, a side menu
 * shown as a plain list dialog, and the rate-us prompt, whose answers go out as broadcasts.
 */
public class BaseActivity extends Activity {

    /**
     * Set on every resume. A screen clears it before moving on inside the app; a pause while it
     * is set stops the background music.
     */
    protected boolean stop_sound = true;
    private final TreeMap<Integer, ApplibSideMenuItem> sideMenuItems = new TreeMap<Integer, ApplibSideMenuItem>();
    private long backPressedTime;

    {
        addSideMenuItem(1000, createBasicItem(R.drawable.applib_ic_settings, R.string.applib_sidemenu_settings_button, false));
        addSideMenuItem(1400, createBasicItem(R.drawable.applib_ic_about_us, R.string.applib_sidemenu_about_us_button, false));
    }

    /**
     * The numbers name the app to the maker's services, none of which exist here.
     */
    protected void onCreate(Bundle savedInstanceState, int appId, int option1, int option2) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stop_sound = true;
        if (this instanceof IBackgroundSoundActivity) {
            Settings.startSoundBGIfIsON(this, ((IBackgroundSoundActivity) this).getBackgroundSoundID());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (stop_sound) {
            Settings.stopSoundBG();
        }
    }

    /**
     * No banner is shown here, so there is nothing to hide.
     */
    protected boolean hideBannerOffline() {
        return false;
    }

    protected boolean showBackPressAgainMessage() {
        return false;
    }

    /**
     * Where showBackPressAgainMessage is true, the first Back only shows a message and a second
     * one within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        if (showBackPressAgainMessage() && System.currentTimeMillis() - backPressedTime > 2000) {
            backPressedTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.applib_press_back_again, Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    protected ApplibSideMenuHeader onCreateSideMenuHeader() {
        return null;
    }

    protected void onSideMenuItemClicked(int id) {
    }

    protected ApplibSideMenuItem createBasicItem(int icon, int title, boolean separatorBelow) {
        return new ApplibSideMenuItem.Builder(icon, title).setHasSeparatorBelow(separatorBelow).build();
    }

    public void addSideMenuItem(int id, ApplibSideMenuItem item) {
        sideMenuItems.put(id, item);
    }

    public void removeSideMenuItem(int id) {
        sideMenuItems.remove(id);
    }

    /**
     * Lists the items in id order; a tap hands the item's id to onSideMenuItemClicked.
     */
    public void openSideMenu() {
        final Integer[] ids = sideMenuItems.keySet().toArray(new Integer[0]);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, android.R.layout.select_dialog_item, ids) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                ApplibSideMenuItem item = sideMenuItems.get(ids[position]);
                view.setText(item.getTitle());
                view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                return view;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSideMenuItemClicked(ids[which]);
            }
        });
        ApplibSideMenuHeader header = onCreateSideMenuHeader();
        if (header != null) {
            TextView title = new TextView(this);
            title.setText(header.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(header.getIcon(), 0, 0, 0);
            title.setBackgroundColor(header.getBackgroundColor());
            title.setTextColor(header.getTextColor());
            title.setPadding(24, 24, 24, 24);
            builder.setCustomTitle(title);
        }
        builder.show();
    }

    public boolean isRateUsAlertEnabled() {
        return true;
    }

    /**
     * The rating prompt: rate, low rate and later each send their broadcast.
     */
    public void rateUs() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.applib_rate_us_title)
                .setPositiveButton(R.string.applib_rate_us_rate, broadcast("broadcast_rate_us_rated_clicked"))
                .setNeutralButton(R.string.applib_rate_us_low_rate, broadcast("broadcast_rate_us_low_rate_clicked"))
                .setNegativeButton(R.string.applib_rate_us_later, broadcast("broadcast_rate_us_cancel_clicked"))
                .show();
    }

    private DialogInterface.OnClickListener broadcast(final String action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendBroadcast(new Intent(action));
            }
        };
    }
}
