/*
 * Lists users who can be asked for help with one question, each row showing a name and a score.
 * Tapping a row opens a confirmation dialog, and confirming hands the stored question key and that
 * row's user id to the presenter through forwardQuestionToBuddy. The adapter passes itself to the
 * presenter as its view. It also implements showMessage, which the contract requires, to show a
 * closing dialog that leads either back to the home screen or to the previous screen.
 */
package com.veldeno.desafioenade.app.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.contracts.AskForHelpActivityContract;
import com.veldeno.desafioenade.logic.contracts.SearchFriendAdapterContract;
import com.veldeno.desafioenade.logic.presenters.SearchFriendAdapterPresenter;

import java.util.List;

import quabeza.base.enums.OnSwitchAction;

public class Adapter_searchfriend extends BaseAdapter implements SearchFriendAdapterContract.View{

    Context mContext;
    AskForHelpActivityContract.View _view;
    List<UserSearch> mList;
    /**
     * Key of the question being forwarded. It is fixed in the constructor and sent with every
     * forward, whichever row is chosen.
     */
    private String answerKey;
    private SearchFriendAdapterContract.Presenter _presenter;

    public Adapter_searchfriend(Context c, AskForHelpActivityContract.View view, List<UserSearch> list, String key){
        mContext = c;
        mList = list;
        _view = view;
        this.answerKey = key;
        // The presenter receives this adapter, which gives it access to showMessage and
        // getActivityView.
        _presenter = new SearchFriendAdapterPresenter(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A new row is inflated on every call and the recycled view is ignored, so each row and its
     * click listener are built from scratch.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        //----------- View cast
        final View itemView = View.inflate(mContext,R.layout.adaptetr_sendreceivequestionsingle,null);
        RelativeLayout layout_adapter = itemView.findViewById(R.id.sendreceivequestionsingle_layoutclick);
        ImageView imgPhoto = itemView.findViewById(R.id.sendreceivequestionsingle_imgphoto);
        ImageView imgFacens = itemView.findViewById(R.id.sendreceivequestionsingle_imgfacens);
        TextView txtName = itemView.findViewById(R.id.sendreceivequestionsingle_txtname);
        TextView txtMessageToShow = itemView.findViewById(R.id.sendreceivequestionsingle_messageToShow);
        LinearLayout whatIWillInflate = itemView.findViewById(R.id.sendreceivequestionsingle_whatIWillInflate);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //--------- Custom Stuff
        txtName.setText(mList.get(position).getName());

        // The shared row layout has a message line that this list hides. The receive layout is
        // added only to show the user's score.
        txtMessageToShow.setVisibility(View.INVISIBLE);
        // The layout is inflated with viewGroup so it gets matching layout parameters, but it is
        // not attached there. addView places it inside the row's slot.
        View receiveLayout = inflater.inflate(R.layout.adapter_receivequestionsingle,viewGroup,false);
        whatIWillInflate.addView(receiveLayout);
        TextView points = receiveLayout.findViewById(R.id.receivequestionsingle_points);

        points.setText(Integer.toString(mList.get(position).getScore()));
        layout_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Position is final and captured by the listener, so confirming forwards
                        // to the user of the row that was tapped, identified by that user's id.
                        forwardQuestionToBuddy(mList.get(position).getId());
                    }
                };
                _view.ShowConfirmationDialog(
                        R.string.text_help_title,
                        R.string.text_help_main,
                        listener,
                        R.string.text_help_confirm
                );
            }
        });
        return itemView;
    }

    public void forwardQuestionToBuddy(final String toUser_id) {
        // The sender's own id is not read here. The preferences and the resource key under which
        // the id is stored go to the presenter, which does the lookup.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String user_id_key = mContext.getString(R.string.pref_user_id);
        _presenter.forwardToBuddy(pref, user_id_key, answerKey, toUser_id);
    }

    @Override
    public void showMessage() {
        // The dialog is titled 0 with the confirmation text as its message. Its OK button switches
        // to the home screen with FINISH_ALL, and its dismiss listener calls
        // SwitchToPreviousActivity.
        _view.SetUpAlertDialogAnimations(_view.SetUpAlertDialog(0, R.string.text_help_confirm_2)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                _view.SwitchActivity(HomeActivity.class, OnSwitchAction.FINISH_ALL);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                _view.SwitchToPreviousActivity();
            }
        })).show();
    }

    @Override
    public AskForHelpActivityContract.View getActivityView() {
        return _view;
    }
}
