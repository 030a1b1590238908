/*
 * Shows the quiz questions handed in at creation, or a "nothing" message when that list is null or
 * empty. The list is held in a field, onCreate builds the presenter, and onCreateView inflates the
 * layout and fills the list. fillListView and refreshListView are contract methods that build a
 * fresh adapter over the current list, passing this fragment to it as its view.
 */
package com.veldeno.desafioenade.app.ui.views.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.adapters.Adapter_questionaction;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.DailyQuestionsFragmentContract;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.presenters.DailyQuestionFragmentPresenter;

import java.util.ArrayList;

public class DailyQuestionsFragment extends BaseHomeFragment implements DailyQuestionsFragmentContract.View {

    @BindView(R.id.dailyquestionlistview) ListView mListView;
    @BindView(R.id.text_view_nothing) TextView text_view_nothing;

    private DailyQuestionsFragmentContract.Presenter _presenter;
    private ArrayList<QuizQuestion> _quizQuestionsList;
    private Adapter_questionaction _adapter;

    public static Fragment newInstance(HomeContract.View activityView, ArrayList<QuizQuestion> quizQuestionsList){
        DailyQuestionsFragment fragment = new DailyQuestionsFragment();
        fragment._quizQuestionsList = quizQuestionsList;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so the presenter already exists by the time onCreateView builds the
        // view.
        _presenter = new DailyQuestionFragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateViewAndBind(inflater, R.layout.activity_dailyquestion, container);

        // Example: a list of three questions goes to fillListView, while a null list or one of
        // size 0 hides the list view and shows text_view_nothing instead.
        if (_quizQuestionsList != null && _quizQuestionsList.size() > 0)
            fillListView(_quizQuestionsList);
        else {
            mListView.setVisibility(View.GONE);
            text_view_nothing.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void fillListView(ArrayList<QuizQuestion> quizQuestionsList) {
        // Visibility is set both ways because an earlier empty state may have hidden the list; the
        // bound views must already be set when this is called.
        mListView.setVisibility(View.VISIBLE);
        text_view_nothing.setVisibility(View.GONE);
        _quizQuestionsList = quizQuestionsList;
        _adapter = new Adapter_questionaction(getContext(), _quizQuestionsList, this);
        mListView.setAdapter(_adapter);
    }

    @Override
    public void refreshListView(){
        // A new adapter is built over the same stored list instead of reusing the old one, and
        // then a quarter-second fade animation plays on the list view.
        _adapter = new Adapter_questionaction(getContext(), _quizQuestionsList, this);
        mListView.setAdapter(_adapter);
        mListView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.quarter_second_fade_in_out));
        _adapter.notifyDataSetChanged();
    }

}
