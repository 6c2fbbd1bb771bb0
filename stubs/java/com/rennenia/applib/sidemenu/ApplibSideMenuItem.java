package com.rennenia.applib.sidemenu;

import android.content.Context;

import com.rennenia.applib.R;

/**
 * Stand-in for the applib library's side menu entry, which no registry serves: an icon and a
 * title. The plain list that shows the menu here draws no separators.
 */
public class ApplibSideMenuItem {

    private final int icon;
    private final int title;

    private ApplibSideMenuItem(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public static class Builder {

        private final int icon;
        private final int title;

        public Builder(int icon, int title) {
            this.icon = icon;
            this.title = title;
        }

        public static Builder createRateUsItem(Context context) {
            return new Builder(R.drawable.applib_ic_rate_us, R.string.applib_sidemenu_rate_us_button);
        }

        public Builder setHasSeparatorBelow(boolean hasSeparatorBelow) {
            return this;
        }

        public ApplibSideMenuItem build() {
            return new ApplibSideMenuItem(icon, title);
        }
    }
}
