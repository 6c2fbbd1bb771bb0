package com.rennenia.applib.sidemenu;

import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for the applib library's side menu header, which no registry serves: the icon, title
 * and colours of the menu's title line.
 */
public class ApplibSideMenuHeader {

    private final int icon;
    private final int title;
    private final int backgroundColor;
    private final int textColor;

    private ApplibSideMenuHeader(Builder builder) {
        icon = builder.icon;
        title = builder.title;
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public static class Builder {

        private final int icon;
        private final int title;
        private int backgroundColor = Color.WHITE;
        private int textColor = Color.BLACK;

        public Builder(Context context, int icon, int title) {
            this.icon = icon;
            this.title = title;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ApplibSideMenuHeader build() {
            return new ApplibSideMenuHeader(this);
        }
    }
}
