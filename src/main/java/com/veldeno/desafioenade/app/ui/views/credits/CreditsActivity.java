/*
 * Shows a static credits screen: it sets the credits layout, binds fourteen text views in seven
 * numbered nome/func pairs, titles the toolbar and turns on up navigation.
 */
package com.veldeno.desafioenade.app.ui.views.credits;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldeno.desafioenade.R;

import quabeza.base.ui.views.base.BaseActivity;

public class CreditsActivity extends BaseActivity {

    /**
     * Each pair is filled from the layout by the bind call in onCreate, and nothing in this class
     * writes to them afterwards.
     */
    @BindView(R.id.textnomefunc1) TextView nome1;
    @BindView(R.id.textfuncfunc1) TextView func1;
    @BindView(R.id.textnomefunc2) TextView nome2;
    @BindView(R.id.textfuncfunc2) TextView func2;
    @BindView(R.id.textnomefunc3) TextView nome3;
    @BindView(R.id.textfuncfunc3) TextView func3;
    @BindView(R.id.textnomefunc4) TextView nome4;
    @BindView(R.id.textfuncfunc4) TextView func4;
    @BindView(R.id.textnomefunc5) TextView nome5;
    @BindView(R.id.textfuncfunc5) TextView func5;
    @BindView(R.id.textnomefunc6) TextView nome6;
    @BindView(R.id.textfuncfunc6) TextView func6;
    @BindView(R.id.textnomefunc7) TextView nome7;
    @BindView(R.id.textfuncfunc7) TextView func7;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        // Binding has to follow setContentView, because the views are looked up in the view tree
        // that the layout has just filled.
        ButterKnife.bind(this);
        SetTitleAndToolbar("Créditos");
        EnableUpNavigation();
    }

}
