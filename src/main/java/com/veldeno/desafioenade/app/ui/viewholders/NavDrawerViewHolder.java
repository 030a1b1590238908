/*
 * Holds the main text, secondary text and avatar image views of a navigation drawer header, which
 * ButterKnife looks up in the given view when the holder is built.
 */
package com.veldeno.desafioenade.app.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldeno.desafioenade.R;

public class NavDrawerViewHolder {
    @BindView(R.id.text_view_main)
    public TextView text_view_main;
    @BindView(R.id.text_view_secondary)
    public TextView text_view_secondary;
    @BindView(R.id.image_view_header_avatar)
    public ImageView image_view_header_avatar;

    public NavDrawerViewHolder(View view){
        ButterKnife.bind(this, view);
    }
}
