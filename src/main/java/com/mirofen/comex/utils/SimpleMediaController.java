/*
 * Customizes giraffeplayer2's default video controls: scroll gestures over the video do nothing,
 * and the fullscreen button toggles fullscreen and then hides the soft keyboard when one is taking
 * input.
 */
package com.mirofen.comex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.fragments.ComunidadFragment;

import tcking.github.com.giraffeplayer2.DefaultMediaController;

public class SimpleMediaController extends DefaultMediaController {

    public SimpleMediaController(Context context) {
        super(context);
    }

    @Override
    protected GestureDetector.OnGestureListener createGestureListener() {
        // Supplies the listener below in place of the default gesture handling.
        return new MyPlayerGestureListener();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        $.id(R.id.app_video_fullscreen).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.getPlayer().toggleFullScreen();
                // The cast requires the controller to be built with an Activity context; the
                // keyboard check and hideKeyboard both use it.
                Activity activity=(Activity)context;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if( imm.isAcceptingText()) { // verify if the soft keyboard is open
                    ComunidadFragment.hideKeyboard((Activity)context);
                }
            }
        });
    }

    class MyPlayerGestureListener extends PlayerGestureListener {

        // Scroll gestures are consumed without adjusting the player
        @Override
        public boolean onScroll(MotionEvent downOrigin, MotionEvent currentOrigin, float distanceX, float distanceY) {
            // Returning true without calling super means the PlayerGestureListener scroll handling
            // never runs.
            return true;
        }
    }
}
