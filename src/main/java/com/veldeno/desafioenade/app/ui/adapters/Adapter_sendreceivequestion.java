/*
 * Lists quiz questions in one of two modes, fixed at construction by isSend. Sent rows show the
 * friend's name, a waiting message and the send layout, and they do nothing when tapped. Received
 * rows show the sending player's name and double the question's points. Tapping a received row
 * serializes the question to JSON with Gson and passes it to the activity view.
 */
package com.veldeno.desafioenade.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.SentReceivedFragmentContract;

import java.util.List;

public class Adapter_sendreceivequestion extends BaseAdapter {

    Context mContext;
    /**
     * A boxed Boolean that getView unboxes for every row, so a null passed to the constructor
     * fails as soon as the first row is drawn.
     */
    Boolean isSend;
    List<QuizQuestion> mList;
    SentReceivedFragmentContract.View contract;

    public Adapter_sendreceivequestion(Boolean isSend, Context c, SentReceivedFragmentContract.View view, List<QuizQuestion> list){
        mContext = c;
        this.isSend = isSend;
        contract = view;
        mList = list;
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

    //Position = number of Question
    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        // Each call inflates a fresh row and ignores the recycled view, so a listener from an
        // earlier row never carries over to another.
        View itemView = View.inflate(mContext,R.layout.adaptetr_sendreceivequestionsingle,null);
        //Variable declaration
        final RelativeLayout layout_adapter = itemView.findViewById(R.id.sendreceivequestionsingle_layoutclick);
        ImageView imgPhoto = itemView.findViewById(R.id.sendreceivequestionsingle_imgphoto);
        ImageView imgFacens = itemView.findViewById(R.id.sendreceivequestionsingle_imgfacens);
        TextView txtName = itemView.findViewById(R.id.sendreceivequestionsingle_txtname);
        TextView txtMessageToShow = itemView.findViewById(R.id.sendreceivequestionsingle_messageToShow);
        LinearLayout whatIWillInflate = itemView.findViewById(R.id.sendreceivequestionsingle_whatIWillInflate);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //----------- Sent question waits for an answer, received question can be opened
        if(isSend){
            // Sent rows are not clickable and show the friend's name. Received rows are clickable
            // and show the sending player's name.
            layout_adapter.setClickable(false);
            txtMessageToShow.setText("Aguardando Resposta");
            txtName.setText(mList.get(position).getFriendName());
            // Inflated against viewGroup for its layout parameters but not attached there; addView
            // puts it into the row's slot instead.
            View sendLayout = inflater.inflate(R.layout.adapter_sendquestionsingle,viewGroup,false);
            whatIWillInflate.addView(sendLayout);
        }
        else{
            txtMessageToShow.setText("Enviou uma pergunta");
            txtName.setText(mList.get(position).getPlayerName());
            View receiveLayout = inflater.inflate(R.layout.adapter_receivequestionsingle,viewGroup,false);
            whatIWillInflate.addView(receiveLayout);
            TextView points = receiveLayout.findViewById(R.id.receivequestionsingle_points);
            // The shown score is twice the question's points, so a question worth 15 points shows
            // 30.
            points.setText(Integer.toString(mList.get(position).getPontosQuestao() * 2));
            layout_adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Send the question as JSON to the next activity
                    QuizQuestion _firstQuestion = mList.get(position);
                    // The whole question object goes to JSON so that the next screen can rebuild
                    // it from the string.
                    String jsonQuestion = new Gson().toJson(_firstQuestion);
                    // The flag is true here, while the daily-question list passes false for the
                    // same call, so the two entry points differ only in this flag.
                    contract.getActivityView().ChangeActivity(jsonQuestion, true);
                }
            });
        }
        return itemView;
    }
}
