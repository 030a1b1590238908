/*
 * Renders a ranked list of users. Each row gets its 1-based place, a badge drawable chosen from
 * that place, the upper-cased name and the score. Row order follows the list exactly as given,
 * because no sorting happens here.
 */
package com.veldeno.desafioenade.app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.common.proxies.UserSearch;

import java.util.List;

public class Adapter_rankingposition extends BaseAdapter {

    Context mContext;
    List<UserSearch> mList;

    public Adapter_rankingposition(Context c, List<UserSearch> list){
        mContext = c;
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is, and every field below is set again on each call, so
        // no earlier row's text or badge shows through.
        if (view == null) {
            view = View.inflate(mContext, R.layout.adapter_rankingposition, null);
        }

        TextView number = view.findViewById(R.id.text_view_position);
        number.setText(Integer.toString(i + 1));

        int id;
        // Places 1 to 3 each get their own badge, and every later place shares the fourth one. For
        // example, index 0 shows "1" on the first badge and index 9 shows "10" on the shared one.
        switch (i + 1) {
            case 1:
                id = R.drawable.ranking_rounded_position_blue_1_less;
                break;
            case 2:
                id = R.drawable.ranking_rounded_position_blue_2_less;
                break;
            case 3:
                id = R.drawable.ranking_rounded_position_blue_3_less;
                break;
            default:
                id = R.drawable.ranking_rounded_position_blue_4_less;
        }

        Drawable circle = ContextCompat.getDrawable(view.getContext(), id);
        number.setBackground(circle);

        TextView name = view.findViewById(R.id.text_view_name);
        name.setText(mList.get(i).getName().toUpperCase());
        TextView score = view.findViewById(R.id.text_view_points);
        score.setText(Integer.toString(mList.get(i).getScore()));

        return view;
    }
}
