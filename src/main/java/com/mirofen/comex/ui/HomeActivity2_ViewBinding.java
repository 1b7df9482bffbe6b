/*
 * Looks up the views of a HomeActivity2 under a given root view, stores them in the activity's
 * fields, and wires the profile photo and notifications views to the activity's click handlers.
 * The unbind method reverses all of this. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set. Every lookup is
 * required, so a missing id or a wrong view type makes the constructor throw with a message that
 * names the field.
 */
package com.mirofen.comex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;
import com.mirofen.comex.ui.views.CustomViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity2_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. Unbind sets it to null, which marks the bindings as cleared.
   */
  private HomeActivity2 target;

  /**
   * The profile view is kept here only so that unbind can detach its click listener.
   */
  private View view2131363569;

  /**
   * The notifications view is kept here only so that unbind can detach its click listener.
   */
  private View view2131363556;

  public HomeActivity2_ViewBinding(HomeActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity2_ViewBinding(final HomeActivity2 target, View source) {
    this.target = target;

    View view;
    target.bnve = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'bnve'", BottomNavigationViewEx.class);
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpFragments'", CustomViewPager.class);
    // One lookup serves both the field and the click binding, so the description names both for
    // any error message.
    view = Utils.findRequiredView(source, com.conexionmovilapp.comex.R.id.profile, "field 'photoProfile' and method 'onClickProfile'");
    target.photoProfile = Utils.castView(view, com.conexionmovilapp.comex.R.id.profile, "field 'photoProfile'", CircleImageView.class);
    view2131363569 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, then passes the clicked view to onClickProfile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProfile(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificaciones, "field 'notifications' and method 'onClickNotificaciones'");
    target.notifications = Utils.castView(view, R.id.notificaciones, "field 'notifications'", ConstraintLayout.class);
    view2131363556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the profile handler, onClickNotificaciones takes no argument, so the clicked view
        // is not passed on.
        target.onClickNotificaciones();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.contentTitleClubCompras = Utils.findRequiredViewAsType(source, R.id.content_title_club_compras, "field 'contentTitleClubCompras'", LinearLayout.class);
    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'title'", TextView.class);
    target.iconTitulo = Utils.findRequiredViewAsType(source, R.id.icon_titulo, "field 'iconTitulo'", ImageView.class);
    target.circleNotNumber = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.circleNotNumber, "field 'circleNotNumber'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity2 target = this.target;
    // A second call to unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnve = null;
    target.vpFragments = null;
    target.photoProfile = null;
    target.notifications = null;
    target.container = null;
    target.contentTitleClubCompras = null;
    target.logoToolbar = null;
    target.title = null;
    target.iconTitulo = null;
    target.circleNotNumber = null;

    // The listeners are removed so that these views stop holding anonymous listeners that
    // reference the activity.
    view2131363569.setOnClickListener(null);
    view2131363569 = null;
    view2131363556.setOnClickListener(null);
    view2131363556 = null;
  }
}
