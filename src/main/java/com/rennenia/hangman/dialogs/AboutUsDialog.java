/*
 * Shows the about screen: onCreate inflates the layout, fills the version label and makes the
 * email entry open a chooser for a message prefilled with app, OS release and device model. The
 * package lookup is done twice, once for the label and once per click, and each failure falls back
 * to something shorter.
 */
package com.rennenia.hangman.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennenia.hangman.R;

public class AboutUsDialog extends AlertDialog
{

    public AboutUsDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        // The resource string is the fallback label, kept when the package lookup below throws.
        String versionName = getContext().getString(R.string.version_about);
        try
        {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            // The label joins the package versionName with the applib_version integer, so "1.4"
            // and 7 give "1.4.7".
            versionName = packageInfo.versionName + "." + getContext().getResources().getInteger(R.integer.applib_version) ;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        TextView versionTv = (TextView) findViewById(R.id.version_about);
        versionTv.setText(versionName );
        findViewById(R.id.about_email_exa).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String divider = "--------------------------------------------------";
                String app = "App: " + getContext().getString(R.string.app_name);
                // This is the Android OS release, not the app version; the app version goes into
                // the app line below.
                String ver = "Version: " + Build.VERSION.RELEASE;
                String mod = "Model: " + Build.MODEL;

                try
                {
                    PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    // On failure the line stays "App: <name>" with no version.
                    app = app + " v." + packageInfo.versionName ;
                }
                catch (Exception ex)
                {
                    // version suffix is optional
                }


                Intent email = new Intent(Intent.ACTION_SEND);
                // message/rfc822 is the MIME type of an email message, so the chooser offers apps
                // that handle mail.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getContext().getString(R.string.mail_addr)});
                email.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.app_name));
                // Two leading newlines leave room for the user to type above the divider and
                // device details.
                email.putExtra(Intent.EXTRA_TEXT, "\n\n" + divider + "\n" + app + "\n" + ver+ "\n" + mod);
                getContext().startActivity(Intent.createChooser(email, ""));
            }
        });
    }

}
