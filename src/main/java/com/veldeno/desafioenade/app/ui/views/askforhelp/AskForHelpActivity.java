/*
 * Lists users the player can ask for help and filters them by name as the query changes. On
 * creation it reads answerKey from the intent, registers the query listener, and asks the
 * presenter for the list using the stored user id. The presenter answers through FillList, which
 * keeps the full list. Each query change builds a filtered copy of that list, and setList either
 * shows the nothing message or sets a new adapter that carries answerKey.
 */
package com.veldeno.desafioenade.app.ui.views.askforhelp;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.SearchView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.adapters.Adapter_searchfriend;
import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.contracts.AskForHelpActivityContract;
import com.veldeno.desafioenade.logic.presenters.AskForHelpActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import quabeza.base.ui.views.base.BaseActivity;

public class AskForHelpActivity extends BaseActivity implements AskForHelpActivityContract.View {
    private String answerKey;

    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.list_view_search)
    ListView listView;
    @BindView(R.id.text_view_nothing)
    TextView text_view_nothing;

    // Empty until FillList delivers the players, so typing before then filters nothing.
    private List<UserSearch> users = new ArrayList<UserSearch>();

    private AskForHelpActivityContract.Presenter _presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetContentAndBind(R.layout.activity_ask_for_help);

        // Initiating the presenter
        _presenter = new AskForHelpActivityPresenter(this);

        // answerKey is null when the intent lacks this extra. It is passed unchanged to every
        // adapter that setList builds.
        answerKey = getIntent().getStringExtra("answerKey");

        search_view.onActionViewExpanded();
        _presenter.ReceiveInfos(PreferenceManager.getDefaultSharedPreferences(this), getString(R.string.pref_user_id));
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already runs on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                List<UserSearch> _users = new ArrayList<UserSearch>();
                // An empty query shows the full stored list again instead of a filtered copy.
                if(query.equals("") || query.isEmpty()) {
                    setList(users);
                    return true;
                }

                // Both sides are lowercased, so the query "an" keeps "Ana" and "Joana" but drops
                // "Bia".
                for(UserSearch u : users)
                    if(u.getName().toLowerCase().contains(query.toLowerCase()))
                        _users.add(u);

                setList(_users);

                return true;
            }
        });
    }

    public void ExecuteQuery(String query){
        _presenter.ReceiveInfos(PreferenceManager.getDefaultSharedPreferences(this), getString(R.string.pref_user_id));
    }

    @Override
    public void FillList(List<UserSearch> users) {
        this.users = users;
        setList(this.users);
    }

    private void setList(List<UserSearch> _users){
        // For an empty list the list view is hidden and the old adapter stays attached, so a later
        // non-empty list replaces it.
        if(_users.size() == 0){
            text_view_nothing.setVisibility(android.view.View.VISIBLE);
            listView.setVisibility(android.view.View.GONE);
        }else{
            text_view_nothing.setVisibility(android.view.View.GONE);
            listView.setVisibility(android.view.View.VISIBLE);
            Adapter_searchfriend adapter = new Adapter_searchfriend(this, this, _users, answerKey);
            listView.setAdapter(adapter);
        }
    }
}
