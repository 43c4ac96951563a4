/*
 * Connects a WorldPlayDetailsActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also gives six views a debounced click listener
 * that forwards to the activity's single onClick(View), which must tell those clicks apart by view
 * id. The lookups fail unless the activity's layout is already set when the constructor runs.
 * unbind undoes this once: it clears the activity's fields, detaches the listeners and drops the
 * held views, and a second call throws.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;

//WorldPlayDetailsActivity_ViewBinding绑定
public class WorldPlayDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
     * repeated call.
     */
    private WorldPlayDetailsActivity target;

    /**
     * The six clickable views are kept here only so unbind can remove their listeners; four of
     * them have no field on the activity at all.
     */
    private View zyLayoutView;
    private View djDkLayoutView;

    private View finishView;

    private View positionLayoutView;

    private View timePersonLayoutView;

    private View bottomBtView;

    public WorldPlayDetailsActivity_ViewBinding(WorldPlayDetailsActivity target) {
        // Searches from the window's decor view, so an id anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the expected class, and the
     * quoted text names the field or method in that error. One mismatch therefore stops the whole
     * binding.
     */
    public WorldPlayDetailsActivity_ViewBinding(WorldPlayDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.world_live_details_banner = Utils.findRequiredViewAsType(source, R.id.world_live_details_banner, "field 'world_live_details_banner'", ChangeBanner.class);
        target.play_detail_price = Utils.findRequiredViewAsType(source, R.id.play_detail_price, "field 'play_detail_price'", TextView.class);
        target.world_live_details_title = Utils.findRequiredViewAsType(source, R.id.world_live_details_title, "field 'world_live_details_title'", TextView.class);
        target.world_play_details_td = Utils.findRequiredViewAsType(source, R.id.world_play_details_td, "field 'world_play_details_td'", TextView.class);
        target.world_play_details_zz = Utils.findRequiredViewAsType(source, R.id.world_play_details_zz, "field 'world_play_details_zz'", TextView.class);
        target.world_live_details_position_tv = Utils.findRequiredViewAsType(source, R.id.world_live_details_position_tv, "field 'world_live_details_position_tv'", TextView.class);
        target.world_live_details_web = Utils.findRequiredViewAsType(source, R.id.world_live_details_web, "field 'world_live_details_web'", WebView.class);
        target.play_detail_bottom_dj = Utils.findRequiredViewAsType(source, R.id.play_detail_bottom_dj, "field 'play_detail_bottom_dj'", TextView.class);
        target.play_detail_bottom_money = Utils.findRequiredViewAsType(source, R.id.play_detail_bottom_money, "field 'play_detail_bottom_money'", TextView.class);
        // This view is both an activity field and a click target, so the plain View is kept for
        // the listener and then cast for the field.
        view = Utils.findRequiredView(source, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout' and method 'onClick'");
        target.world_live_details_zy_layout = Utils.castView(view, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout'", RelativeLayout.class);
        zyLayoutView = view;
        // The listener captures target, so until unbind removes it the view keeps a reference to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_live_details_dj_dk_layout, "field 'world_live_details_dj_dk_layout' and method 'onClick'");
        target.world_live_details_dj_dk_layout = Utils.castView(view, R.id.world_live_details_dj_dk_layout, "field 'world_live_details_dj_dk_layout'", LinearLayout.class);
        djDkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.world_play_details_zk_layout = Utils.findRequiredViewAsType(source, R.id.world_play_details_zk_layout, "field 'world_play_details_zk_layout'", TextView.class);
        target.world_live_details_dj_layout = Utils.findRequiredViewAsType(source, R.id.world_live_details_dj_layout, "field 'world_live_details_dj_layout'", TextView.class);
        // From here on the clickable views have no activity field; they only route clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.world_live_details_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_live_details_position_layout, "method 'onClick'");
        positionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_live_details_time_person_layout, "method 'onClick'");
        timePersonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_detail_bottom_bt, "method 'onClick'");
        bottomBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared below.
        WorldPlayDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes any later call fail at the check above.
        this.target = null;

        target.world_live_details_banner = null;
        target.play_detail_price = null;
        target.world_live_details_title = null;
        target.world_play_details_td = null;
        target.world_play_details_zz = null;
        target.world_live_details_position_tv = null;
        target.world_live_details_web = null;
        target.play_detail_bottom_dj = null;
        target.play_detail_bottom_money = null;
        target.world_live_details_zy_layout = null;
        target.world_live_details_dj_dk_layout = null;
        target.world_play_details_zk_layout = null;
        target.world_live_details_dj_layout = null;

        // Removing the listeners drops the views' references to the captured activity. These
        // fields are non-null here because the constructor either set all of them or threw.
        zyLayoutView.setOnClickListener(null);
        zyLayoutView = null;
        djDkLayoutView.setOnClickListener(null);
        djDkLayoutView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        positionLayoutView.setOnClickListener(null);
        positionLayoutView = null;
        timePersonLayoutView.setOnClickListener(null);
        timePersonLayoutView = null;
        bottomBtView.setOnClickListener(null);
        bottomBtView = null;
    }
}
