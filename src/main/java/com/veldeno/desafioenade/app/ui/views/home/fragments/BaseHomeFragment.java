/*
 * Base for home-screen fragments: on attach it keeps the host context, cast to the home contract
 * view, for subclasses to call; a host that does not implement that interface throws
 * ClassCastException.
 */
package com.veldeno.desafioenade.app.ui.views.home.fragments;

import android.content.Context;

import com.veldeno.desafioenade.logic.contracts.HomeContract;

import quabeza.base.ui.views.base.BaseFragment;

public class BaseHomeFragment extends BaseFragment {

    protected Context mContext;
    protected HomeContract.View _parentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _parentView = (HomeContract.View) context;
    }

    public HomeContract.View getActivityView() {
        return _parentView;
    }
}
