/*
 * Shows the splash screen and decides which screen comes next. onCreate logs a screen event,
 * injects preferencesHelper and binds iconHi; both must happen before startTimer, because the
 * timer callback reads preferencesHelper and showLoading animates iconHi. When the launch intent
 * carries a "type" extra, it forwards that extra, and for type "1" a "post_id", straight to
 * HomeActivity. Otherwise it waits three seconds, then opens HomeActivity or LoginActivity based
 * on the stored "logged" flag and finishes itself.
 */
package com.mirofen.comex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.ConstantsFirebaseAnalytics;
import com.mirofen.comex.FirebaseAnalyticsComex;
import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.utils.SimpleMediaController;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tcking.github.com.giraffeplayer2.MediaController;
import tcking.github.com.giraffeplayer2.PlayerManager;
import tcking.github.com.giraffeplayer2.VideoInfo;

public class SplashActivity extends AppCompatActivity {

    /**
     * Filled by initializeDagger through the application component; it is null until then.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    @BindView(R.id.icon_hi)
    ImageView iconHi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseAnalyticsComex.newInstance(this).screenEvent(ConstantsFirebaseAnalytics.Screens.LOGIN);
        initializeDagger();
        bindViews();

        Bundle bundle = getIntent().getExtras();
        // This path goes straight to HomeActivity without waiting and without checking the
        // "logged" flag.
        if (bundle != null && bundle.containsKey("type")) {
            Intent i = new Intent(this, HomeActivity.class);
            final String type = (String) bundle.get("type");
            i.putExtra("type", type);
            // post_id is copied only when type is "1": type "1" with post_id "42" gives
            // HomeActivity both extras, while type "2" passes only the type.
            if (type.equals("1") && bundle.containsKey("post_id")) {
                i.putExtra("post_id", (String) bundle.get("post_id"));
            }
            startActivity(i);
        } else {
            startTimer();
        }
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void startTimer() {
        // A TimerTask runs on the Timer's background thread, so the work is posted back with
        // runOnUiThread, because starting activities and finishing belong on the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // Registers the player's media controller factory, so video players created
                    // later use SimpleMediaController.
                    PlayerManager.getInstance().setMediaControllerGenerator(new PlayerManager.MediaControllerGenerator() {
                        @Override
                        public MediaController create(final Context context, final VideoInfo videoInfo) {
                            return new SimpleMediaController(context);
                        }
                    });
                    // A missing "logged" key defaults to false, so a first launch goes to
                    // LoginActivity.
                    boolean logged = preferencesHelper.getBoolean("logged", false);
                    if (logged) {
                        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                });
            }
        }, 3000);
        // The pulse animation starts immediately and runs while the 3000 ms delay elapses.
        showLoading();
    }

    public void showLoading() {
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
        iconHi.startAnimation(pulse);
    }
}
