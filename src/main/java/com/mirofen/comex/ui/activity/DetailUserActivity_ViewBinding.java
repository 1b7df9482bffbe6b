/*
 * Connects a DetailUserActivity to its layout and reverses that connection in unbind(). The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * click listeners that forward to the activity's handler methods. Each view that receives a
 * listener is also kept in a private field here, so unbind() can detach the listener later. Every
 * lookup must succeed before the constructor returns, and unbind() may run only once.
 */
package com.mirofen.comex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirofen.comex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailUserActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private DetailUserActivity target;

  /**
   * Views that carry a click listener. They are held only so unbind() can remove the listener, and
   * each is non-null from the end of the constructor until unbind().
   */
  private View view2131296753;

  private View view2131296754;

  private View view2131296755;

  private View view2131296800;

  private View view2131296401;

  private View view2131296561;

  private View view2131296413;

  private View view2131296403;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's whole content is
   * searched.
   */
  public DetailUserActivity_ViewBinding(DetailUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws IllegalStateException, naming the field or method in its message, when the id
   * is absent from source or the view has the wrong class. A layout missing any of these views
   * therefore fails here rather than later with a null field.
   */
  public DetailUserActivity_ViewBinding(final DetailUserActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.selectNames = Utils.findRequiredViewAsType(source, R.id.select_names, "field 'selectNames'", TextView.class);
    // A view that is both a field and a click target is found once. It is cast to TextView for the
    // field and remembered in view2131296753 for unbind().
    view = Utils.findRequiredView(source, R.id.name_1, "field 'name1' and method 'onClickName1'");
    target.name1 = Utils.castView(view, R.id.name_1, "field 'name1'", TextView.class);
    view2131296753 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, which
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName1();
      }
    });
    view = Utils.findRequiredView(source, R.id.name_2, "field 'name2' and method 'onClickName2'");
    target.name2 = Utils.castView(view, R.id.name_2, "field 'name2'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName2();
      }
    });
    view = Utils.findRequiredView(source, R.id.name_3, "field 'name3' and method 'onClickName3'");
    target.name3 = Utils.castView(view, R.id.name_3, "field 'name3'", TextView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName3();
      }
    });
    target.idPDG = Utils.findRequiredViewAsType(source, R.id.id_pdg, "field 'idPDG'", TextView.class);
    target.localidad = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.localidad, "field 'localidad'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.puesto = Utils.findRequiredViewAsType(source, com.conexionmovilapp.comex.R.id.puesto, "field 'puesto'", TextView.class);
    target.cumpleanos = Utils.findRequiredViewAsType(source, R.id.cumpleanos, "field 'cumpleanos'", TextView.class);
    target.fechaIngreso = Utils.findRequiredViewAsType(source, R.id.fecha_ingreso, "field 'fechaIngreso'", TextView.class);
    // The layout must declare this id as a CircleImageView, or the cast throws. Tapping the view
    // calls onClickPhotoUser.
    view = Utils.findRequiredView(source, R.id.photo_user, "field 'photo' and method 'onClickPhotoUser'");
    target.photo = Utils.castView(view, R.id.photo_user, "field 'photo'", CircleImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhotoUser();
      }
    });
    // contentDetailt needs no cast and is kept as a plain View.
    target.contentDetailt = Utils.findRequiredView(source, R.id.content_detail, "field 'contentDetailt'");
    target.textCumpleAnos = Utils.findRequiredViewAsType(source, R.id.text_cumpleanos, "field 'textCumpleAnos'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    // Views bound only to a method get no activity field. The view is stored here solely so
    // unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.btn_aceptar, "method 'onClickAceptar'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAceptar();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_photo, "method 'onClickPhoto'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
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
    DetailUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lastName = null;
    target.fullName = null;
    target.email = null;
    target.selectNames = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.idPDG = null;
    target.localidad = null;
    target.area = null;
    target.puesto = null;
    target.cumpleanos = null;
    target.fechaIngreso = null;
    target.photo = null;
    target.contentDetailt = null;
    target.textCumpleAnos = null;
    target.versionName = null;

    // Each stored view loses its listener before its reference is dropped. These fields are
    // non-null here because the constructor either sets all eight or throws.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
