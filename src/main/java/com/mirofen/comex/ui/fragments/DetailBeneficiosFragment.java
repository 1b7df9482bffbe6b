/*
 * Displays one benefit's coupon, restrictions and terms in a three-tab TabHost. onCreateView calls
 * the base class and then builds the tabs using the tab host field straight away, so the annotated
 * view fields must already be bound when super.onCreateView returns. setBenefit then writes the
 * benefit's texts into the views, loads its QR image with Picasso and rebuilds the bullet rows, so
 * it may only be called once the view exists. The loading and error callbacks from the base class
 * do nothing here.
 */
package com.mirofen.comex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.ui.base.BaseFragment;
import com.squareup.picasso.Picasso;

public class DetailBeneficiosFragment extends BaseFragment {
    @BindView(R.id.tab_host)
    TabHost tabhost;
    @BindView(R.id.Title)
    TextView title;
    @BindView(R.id.Desc)
    TextView description;
    @BindView(R.id.NoEmpleado)
    TextView noempleado;
    @BindView(R.id.NoConvenio)
    TextView noconvenio;
    @BindView(R.id.DescLarga)
    TextView desclarga;
    @BindView(R.id.shortDesc)
    TextView shortDesc;
    @BindView(R.id.QRCupon)
    ImageView qrcupon;
    @BindView(R.id.restricconesL)
    LinearLayout restriccionesL;
    @BindView(R.id.terminosL)
    LinearLayout terminosL;


    /**
     * Last benefit passed to setBenefit; it is read back only through getBenefit.
     */
    private BeneficiosResponse.Beneficio benefit;

    public BeneficiosResponse.Beneficio getBenefit() {
        return benefit;
    }

    public void setBenefit(BeneficiosResponse.Beneficio benefit) {
        this.benefit = benefit;
        title.setText(benefit.getTitle());
        description.setText(benefit.getDesc());
        // Each format string receives the coupon's employee or agreement value as its argument.
        noempleado.setText(getResources().getString(R.string.no_empleado,benefit.getCupon().getEmpleado()));
        noconvenio.setText(getResources().getString(R.string.no_convenio,benefit.getCupon().getConvenio()));
        desclarga.setText(benefit.getCupon().getLargedesc());
        shortDesc.setText(benefit.getCupon().getShortdesc());
        // Picasso loads asynchronously; ic_portada shows while the QR image loads and also
        // replaces it if the load fails.
        Picasso.get().load(benefit.getCupon().getQr()).error(R.drawable.ic_portada).placeholder(R.drawable.ic_portada).into(qrcupon);

        // The fragment is reused for every benefit, so the previous benefit's rows are removed
        // from restriccionesL and terminosL first. An empty list adds no rows.
        restriccionesL.removeAllViews();
        terminosL.removeAllViews();
        for(int i = 0 ; i < benefit.getRestricciones().size() ; i++){
            // Inflated with no parent, so the row's root layout_ attributes are ignored and
            // addView gives it the LinearLayout's default parameters; the terms rows below are
            // built the same way.
            View view = getLayoutInflater().inflate(R.layout.item_bullet_point,null);
            TextView text = view.findViewById(R.id.textViewBullet);
            text.setText(benefit.getRestricciones().get(i).getDesc());
            restriccionesL.addView(view);
        }

        for(int i = 0 ; i < benefit.getTerminos().size() ; i++){
            View view = getLayoutInflater().inflate(R.layout.item_bullet_point,null);
            TextView text = view.findViewById(R.id.textViewBullet);
            text.setText(benefit.getTerminos().get(i).getDesc());
            terminosL.addView(view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // setup must run before addTab when the TabHost comes from a layout rather than a
        // TabActivity.
        tabhost.setup();
        // Each tab shows one child panel of the layout, tab1 to tab3, with its label from string
        // resources; the tag strings only identify the tabs.
        TabHost.TabSpec t1 = tabhost.newTabSpec("Tab one");
        t1.setContent(R.id.tab1);
        t1.setIndicator(getResources().getString(R.string.tab_cupon));
        tabhost.addTab(t1);

        TabHost.TabSpec t2 = tabhost.newTabSpec("Tab two");
        t2.setContent(R.id.tab2);
        t2.setIndicator(getResources().getString(R.string.tab_rest));
        tabhost.addTab(t2);

        TabHost.TabSpec t3 = tabhost.newTabSpec("Tab three");
        t3.setContent(R.id.tab3);
        t3.setIndicator(getResources().getString(R.string.tab_term));
        tabhost.addTab(t3);
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_detail_beneficio;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
