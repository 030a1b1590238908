/*
 * Shows either the questions this user sent or the ones received, chosen by a flag fixed at
 * creation. newInstance stores the flag in the arguments, onCreate reads it and builds the
 * presenter, and onCreateView binds the views and calls callCallBack to start loading. The
 * presenter answers through SetAdapter, which either shows the empty message or installs an
 * adapter that also receives the flag and this fragment.
 */
package com.veldeno.desafioenade.app.ui.views.home.fragments;

import android.content.Context;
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
import com.veldeno.desafioenade.app.ui.adapters.Adapter_sendreceivequestion;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.contracts.SentReceivedFragmentContract;
import com.veldeno.desafioenade.logic.presenters.SentReceivedFragmentPresenter;

import java.util.List;

public class SentReceivedFragment extends BaseHomeFragment implements SentReceivedFragmentContract.View {

    @BindView(R.id.sentreceivedfragment_listview) ListView mList;
    @BindView(R.id.text_view_nothing) TextView text_view_nothing;

    private SentReceivedFragmentContract.Presenter _presenter;
    private Adapter_sendreceivequestion _adapter;
    /**
     * True loads through SendInfos, false through ReceiveInfos; newInstance keeps it in the
     * arguments, so a recreated fragment reads it back in onCreate.
     */
    boolean m_Send;

    public static Fragment newInstance(boolean Send){
        SentReceivedFragment fragment = new SentReceivedFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("Send", Send);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key read as false, so the fragment then loads received
        // questions.
        m_Send = getArguments() != null && getArguments().getBoolean("Send");
        _presenter = new SentReceivedFragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sent_received, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so the views are already set if SetAdapter is called back at once.
        callCallBack();

        return view;
    }

    @Override
    public void callCallBack() {
        if(m_Send){
            // The cast holds because _parentView is the context given to onAttach, which runs
            // before onCreate and onCreateView; both branches pass the user-id preference key
            // name.
            _presenter.SendInfos(PreferenceManager.getDefaultSharedPreferences((Context) _parentView), getString(R.string.pref_user_id));
        }
        else { _presenter.ReceiveInfos(PreferenceManager.getDefaultSharedPreferences((Context) _parentView), getString(R.string.pref_user_id)); }
    }

    @Override
    public void SetAdapter(List<QuizQuestion> quiz) {
        // An empty list shows the message in place of the list; a non-empty one, such as two
        // questions, gets a fresh adapter.
        if(quiz.size() == 0){
            text_view_nothing.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
        }
        else{
            text_view_nothing.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
            _adapter = new Adapter_sendreceivequestion(m_Send, getContext(),this, quiz);
            mList.setAdapter(_adapter);
        }
    }

    @Override
    public HomeContract.View getActivityView() {
        return _parentView;
    }
}
