/*
 * Connects a LoginActivity to its layout. The constructor finds the credential fields, the
 * show-password button and the terms checkbox, and stores them in the activity. It routes clicks
 * and the checkbox change to the activity's annotated methods. Views that carry a listener are
 * also kept here so unbind(), which may run only once, can detach them and clear the activity's
 * fields.
 */
package com.mirofen.comex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Listener-carrying views kept only for unbind(). Each is non-null from the end of the
   * constructor until unbind().
   */
  private View view2131296888;

  private View view2131296441;

  private View view2131296406;

  private View view2131296413;

  private View view2131296403;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of the wrong class, makes the lookup throw
   * IllegalStateException naming the field or method, so binding fails immediately.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.user = Utils.findRequiredViewAsType(source, R.id.usuario, "field 'user'", EditText.class);
    target.contentLogin = Utils.findRequiredViewAsType(source, R.id.content_login, "field 'contentLogin'", LinearLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.contrasena, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showHidePassword, "field 'showHidePassword' and method 'onShowHidePassword'");
    target.showHidePassword = Utils.castView(view, R.id.showHidePassword, "field 'showHidePassword'", ImageButton.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHidePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_terminos_condiciones, "field 'checkTerminosCondiciones' and method 'onTerminosCondicionesChecked'");
    target.checkTerminosCondiciones = Utils.castView(view, R.id.check_terminos_condiciones, "field 'checkTerminosCondiciones'", CheckBox.class);
    view2131296441 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTerminosCondicionesChecked(p0, p1);
      }
    });
    // The login button, like the two link buttons, has no activity field and is stored only for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_entrar, "method 'onClickLogin'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terminos_condiciones, "method 'onClickTerminosCondiciones'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerminosCondiciones();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aviso_de_privacidad, "method 'onClickAvisoDePrivacidad'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvisoDePrivacidad();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw instead of touching views already released.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user = null;
    target.contentLogin = null;
    target.password = null;
    target.showHidePassword = null;
    target.checkTerminosCondiciones = null;

    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    ((CompoundButton) view2131296441).setOnCheckedChangeListener(null);
    view2131296441 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
