// Stand-in for material-dialogs' MaterialDialog (com.afollestad.material-dialogs:core; the served
// 0.9.6.0 is built on the old support library): a Dialog showing a custom view, optionally
// wrapped in a ScrollView.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.customView != null) {
            View content = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content);
                content = scrollView;
            }
            setContentView(content);
        }
    }

    public static class Builder {
        protected final Context context;
        protected View customView;
        protected boolean wrapInScrollView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * The library's build lays out a title, message and action buttons around the custom view;
         * this build shows only the custom view.
         */
        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
