/*
 * Shows the QR overlay layout as a full-screen dialog with a transparent background. Only the
 * close label dismisses it.
 */
package com.mirofen.comex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.views.CustomFontTextView;

public class DialogQROverlay extends Dialog implements android.view.View.OnClickListener {
    public Activity c;
    public Dialog d;
    private CustomFontTextView lblCerrar;

    public DialogQROverlay(Activity a) {
        super(a);
        this.c = a;
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, neither the back key nor an outside tap closes the overlay.
        setCancelable(false);
        setContentView(R.layout.overlay_qr);
        setData();
        lblCerrar.setOnClickListener(this);
        // The size is set after setContentView so the window fills the screen instead of wrapping
        // its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setData() {
        lblCerrar = (CustomFontTextView) findViewById(R.id.lblCerrar);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lblCerrar:
                dismiss();
                break;
            default:
                break;
        }
    }
}
