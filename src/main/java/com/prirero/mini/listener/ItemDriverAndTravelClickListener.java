package com.prirero.mini.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.prirero.mini.entity.DriverAndTravelEntity;

/**
 * Clicks on a trip card: the card, and its share, comment and like counters (handed over so the
 * listener can update them).
 */
public interface ItemDriverAndTravelClickListener extends ItemClickListener {
    void onTravelClick(DriverAndTravelEntity entity);

    void onShareClick(DriverAndTravelEntity entity, TextView view);

    void onMessageClick(DriverAndTravelEntity entity, TextView view);

    void onLikesClick(DriverAndTravelEntity entity, ImageView img, TextView view);
}
