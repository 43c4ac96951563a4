/*
 * Caches an image row's views for a RecyclerView. The constructor looks up the ImageView and the
 * TextView by id once, so binding code can set them directly; if the inflated layout lacks either
 * id, that field stays null.
 */
package com.dalmeren.qutaxi.video.banner.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView world_live_details_banner_item;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view.findViewById(R.id.image);
        world_live_details_banner_item = (TextView) view.findViewById(R.id.world_live_details_banner_item);
    }
}
