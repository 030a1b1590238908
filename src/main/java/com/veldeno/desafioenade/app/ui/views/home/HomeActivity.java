/*
 * Hosts the main screen: a navigation drawer whose entries either swap fragments in one container
 * or open other screens, plus a presenter asked to load user information. onCreate builds the
 * drawer with the daily-questions fragment, creates the presenter, then calls loadQuestions, which
 * asks the presenter for that information only when online and otherwise shows a retry dialog. The
 * HomeContract.View methods take results back in: SetUserInfo fills the drawer header,
 * sendQuestionsToFragment caches the question list and passes it to a shown daily fragment,
 * ChangeActivity opens QuestionActivity, and GoBackToLogin returns to login.
 * _currentFragmentMenuId tracks which entry's fragment is shown, so reselecting that entry does
 * nothing.
 */
package com.veldeno.desafioenade.app.ui.views.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.viewholders.NavDrawerViewHolder;
import com.veldeno.desafioenade.app.ui.views.credits.CreditsActivity;
import com.veldeno.desafioenade.app.ui.views.home.fragments.DailyQuestionsFragment;
import com.veldeno.desafioenade.app.ui.views.home.fragments.RankingFragment;
import com.veldeno.desafioenade.app.ui.views.home.fragments.SentReceivedFragment;
import com.veldeno.desafioenade.app.ui.views.howworks.HowWorksActivity;
import com.veldeno.desafioenade.app.ui.views.login.LoginActivity;
import com.veldeno.desafioenade.app.ui.views.question.QuestionActivity;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.DailyQuestionsFragmentContract;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.presenters.HomePresenter;
import com.veldeno.desafioenade.logic.utils.CheckConnectivityUtil;

import java.util.ArrayList;

import quabeza.base.enums.OnSwitchAction;
import quabeza.base.ui.views.base.BaseActivity;

public class HomeActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeContract.View {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * The anonymous dialog listener needs the activity as a Context, and inside the listener this
     * would be the listener itself.
     */
    private Activity _this = this;

    private FragmentManager _fragmentManager;
    /**
     * Menu id of the entry whose fragment is in the container. It is 0 until
     * InitializeNavigationDrawer stores the daily-questions id, and entries that open another
     * activity never change it.
     */
    private @IdRes
    int _currentFragmentMenuId = 0;

    HomeContract.Presenter _presenter;
    /**
     * Latest list given to sendQuestionsToFragment and null until then. A new daily-questions
     * fragment is built from it when that entry is chosen again.
     */
    private ArrayList<QuizQuestion> _quizQuestionsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched before the drawer is set up because SetRenderedFragment uses it for the first
        // fragment transaction.
        _fragmentManager = getSupportFragmentManager();

        SetContentAndBind(R.layout.activity_home);
        SetTitleAndToolbar(R.string.app_name);

        // This uses the drawer, toolbar and navigation view fields, so it stays after
        // SetContentAndBind. The first fragment comes from the plain constructor, not newInstance,
        // so it starts without a question list.
        InitializeNavigationDrawer(R.string.fragment_drawer_daily,
                new DailyQuestionsFragment(), R.id.menu_item_daily_questions);

        // The presenter is created after the drawer exists, and loadQuestions needs it in its
        // connected branch.
        _presenter = new HomePresenter(this);
        loadQuestions();

        MarkForDisposal(_this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only with the drawer closed does it fall through
        // to the default back handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        switch (itemId) {
            case R.id.menu_item_daily_questions:
                // Reselecting the entry already shown skips the replacement. Otherwise the
                // fragment is rebuilt from the cached _quizQuestionsList, which is still null if
                // no list has arrived yet.
                if (fragmentShouldBeReplaced(R.id.menu_item_daily_questions)) {
                    SetRenderedFragment(R.string.fragment_drawer_daily, DailyQuestionsFragment.newInstance(this, _quizQuestionsList));
                    doTransitionAnimation();
                }
                break;
            case R.id.menu_item_how_it_works:
                // Entries that open another activity leave _currentFragmentMenuId unchanged, so
                // the fragment under the drawer still counts as shown.
                SwitchActivity(HowWorksActivity.class, OnSwitchAction.DONT_FINISH_CURRENT);
                break;
            case R.id.menu_item_credits:
                SwitchActivity(CreditsActivity.class, OnSwitchAction.DONT_FINISH_CURRENT);
                break;
            case R.id.menu_item_ranking:
                if (fragmentShouldBeReplaced(R.id.menu_item_ranking)) {
                    SetRenderedFragment(R.string.fragment_drawer_ranking, RankingFragment.newInstance(this));
                }
                break;
            case R.id.menu_item_received:
                if (fragmentShouldBeReplaced(R.id.menu_item_received)) {
                    // Received and sent share one fragment class with the boolean choosing between
                    // them. Their distinct menu ids keep a switch between the two from being
                    // treated as a reselection.
                    SetRenderedFragment(R.string.fragment_drawer_received, SentReceivedFragment.newInstance(false));
                }
                break;
            case R.id.menu_item_sent:
                if (fragmentShouldBeReplaced(R.id.menu_item_sent)) {
                    SetRenderedFragment(R.string.fragment_drawer_sent, SentReceivedFragment.newInstance(true));
                }
                break;
            case R.id.menu_item_sign_out:
                // The sign-out call sits in the listener given to ShowConfirmationDialog, so
                // choosing the entry alone only raises the dialog.
                ShowConfirmationDialog(R.string.text_confirm_sign_out, R.string.text_confirm_sign_out_2,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                _presenter.SignOut(PreferenceManager.getDefaultSharedPreferences(_this), getString(R.string.pref_user_id));
                            }
                        }, R.string.text_sign_out_dialog);
                break;
            default:
                break;
        }
        // The drawer closes for every entry, including ones that open another activity or change
        // nothing.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells the navigation view to show the item as selected.
        return true;
    }

    /**
     * Wires the toggle so the toolbar icon opens and closes the drawer, renders the root fragment,
     * and records its menu id so that choosing its entry later counts as a reselection.
     */
    public void InitializeNavigationDrawer(@StringRes int titleRes, Fragment rootFragment, @IdRes int fragmentMenuId) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState makes the toggle's icon match the drawer's current open or closed state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        SetRenderedFragment(titleRes, rootFragment);

        _currentFragmentMenuId = fragmentMenuId;
    }

    /**
     * Compares and updates in one step, so every true result has already recorded the new id and
     * callers must replace the fragment then. Example: with daily shown, choosing ranking stores
     * the ranking id and returns true, and choosing ranking again returns false.
     */
    private boolean fragmentShouldBeReplaced(@IdRes int fragmentMenuId) {

        if (_currentFragmentMenuId != fragmentMenuId) {
            _currentFragmentMenuId = fragmentMenuId;
            return true;
        }
        return false;

    }

    public void SetRenderedFragment(@StringRes int fragmentTitleRes, Fragment fragmentInstance) {
        SetRenderedFragment(getString(fragmentTitleRes), fragmentInstance);
    }

    public void SetRenderedFragment(String fragmentTitle, Fragment fragmentInstance) {
        // commitNow runs the replacement synchronously, so the fragment list read in
        // sendQuestionsToFragment sees the new fragment as soon as this returns.
        _fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.quarter_second_fade_in, R.anim.quarter_second_fade_out)
                .replace(R.id.layout_fragment_container, fragmentInstance)
                .commitNow();
        toolbar.setTitle(fragmentTitle);

        System.gc();
    }

    @Override
    public void sendQuestionsToFragment(ArrayList<QuizQuestion> questionsList) {
        _quizQuestionsList = questionsList;
        // When another drawer screen is shown, the daily fragment gets the cached list once it is
        // rebuilt from the drawer.
        Fragment shown = getSupportFragmentManager().getFragments().get(0);
        // Only a fragment implementing the daily-questions contract is filled in place, and any
        // other shown fragment is left alone.
        if (shown instanceof DailyQuestionsFragmentContract.View) {
            ((DailyQuestionsFragmentContract.View) shown).fillListView(questionsList);
        }
    }

    @Override
    public void ChangeActivity(String question, boolean sendedByBuddy) {
        // The extras use the keys Question and SendedByBuddy, so the receiving screen has to read
        // these exact strings.
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("Question", question);
        intent.putExtra("SendedByBuddy", sendedByBuddy);
        SwitchActivity(intent, OnSwitchAction.FINISH_CURRENT);
    }

    @Override
    public void SetUserInfo(String username, int userScore) {
        // A new holder is built around header view 0 on every call instead of being kept in a
        // field.
        NavDrawerViewHolder viewHolder = getNavDrawerViewHolder();

        viewHolder.text_view_main.setText(username);
        // text_points is a format string filled with userScore, so a score of 42 appears in that
        // text as 42.
        viewHolder.text_view_secondary.setText(getString(R.string.text_points, userScore));
    }

    private NavDrawerViewHolder getNavDrawerViewHolder() {
        return new NavDrawerViewHolder(navigationView.getHeaderView(0));
    }

    @Override
    public void GoBackToLogin() {
        SwitchActivity(LoginActivity.class, OnSwitchAction.FINISH_ALL);
    }

    public void loadQuestions() {
        // Offline, nothing is requested. Go-back and cancel both return to the previous screen,
        // while try-again starts a new HomeActivity whose onCreate repeats this check.
        if (CheckConnectivityUtil.isConnected(this)) {
            _presenter.LoadUserInformation(PreferenceManager.getDefaultSharedPreferences(this),
                    getString(R.string.pref_user_id));
        } else {
            SetUpAlertDialogAnimations(SetUpAlertDialog(R.string.text_offline, R.string.text_offline_2)
                    .setNegativeButton(R.string.dialog_go_back, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SwitchToPreviousActivity();
                        }
                    })
                    .setPositiveButton(R.string.text_try_again_small, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Restarting the activity instead of calling loadQuestions again
                            // rebuilds the drawer and the presenter as well.
                            SwitchActivity(HomeActivity.class, OnSwitchAction.FINISH_CURRENT);
                        }
                    })
                    // Back or a tap outside the dialog goes back too; the buttons do not reach this.
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            SwitchToPreviousActivity();
                        }
                    }))
                    .show();
        }
    }
}
