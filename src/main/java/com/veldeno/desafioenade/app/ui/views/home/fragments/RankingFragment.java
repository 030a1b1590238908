/*
 * Shows the user ranking. onCreate builds the presenter, and onCreateView inflates and binds the
 * layout, then asks the presenter to load the list with the default shared preferences and the
 * user-id preference key. The presenter answers through FillAdapter, which either shows the empty
 * message or installs a ranking adapter over the users.
 */
package com.veldeno.desafioenade.app.ui.views.home.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.adapters.Adapter_rankingposition;
import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.contracts.RankingFragmentContract;
import com.veldeno.desafioenade.logic.presenters.RankingFragmentPresenter;

import java.util.List;

public class RankingFragment extends BaseHomeFragment implements RankingFragmentContract.View {

    @BindView(R.id.rankinglistview) ListView mListView;
    @BindView(R.id.text_view_nothing) TextView text_view_nothing;

    View inflatedView;
    RankingFragmentContract.Presenter mPresenter;

    public static Fragment newInstance(HomeContract.View activityView) { return new RankingFragment(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateView, which calls the presenter straight away.
        mPresenter = new RankingFragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflatedView = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, inflatedView);
        // getString passes the name of the preference key, not the stored user id itself.
        mPresenter.FillList(PreferenceManager.getDefaultSharedPreferences(getContext()), getString(R.string.pref_user_id));
        return inflatedView;
    }

    @Override
    public void FillAdapter(List<UserSearch> users) {
        // An empty list hides the list view and shows text_view_nothing; a null list would throw
        // here.
        if(users.size() == 0){
            text_view_nothing.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        else{
            text_view_nothing.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Uses the inflated view's context, so this relies on onCreateView having run first
            // and set inflatedView.
            Adapter_rankingposition adapter = new Adapter_rankingposition(inflatedView.getContext(), users);
            mListView.setAdapter(adapter);
        }
    }
}
