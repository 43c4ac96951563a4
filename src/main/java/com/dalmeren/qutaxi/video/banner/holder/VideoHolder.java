/*
 * Video counterpart of the image holder. The constructor resolves the GSY video player view and a
 * TextView by id once and keeps them in public fields for later binding; a layout missing either
 * id leaves that field null.
 */
package com.dalmeren.qutaxi.video.banner.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;
    public TextView world_live_details_banner_item;

    public VideoHolder(View view) {
        super(view);
        player = (StandardGSYVideoPlayer) view.findViewById(R.id.player);
        world_live_details_banner_item = (TextView) view.findViewById(R.id.world_live_details_banner_item);
    }
}
