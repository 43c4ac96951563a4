/*
 * Connects InviteListActivity's fields and click handlers to the views of its layout, and releases
 * them again. The constructor assigns the refresh layout, the list and the bottom text view to the
 * activity. It also sets debounced listeners on the bottom text and the top image. unbind nulls
 * those fields and listeners, and it may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for InviteListActivity: finds the refresh layout, the list and the bottom
 * invite text, and routes the back and invite clicks.
 */
public class InviteListActivity_ViewBinding implements Unbinder {
    private InviteListActivity target;

    private View inviteListTopImageView;

    private View inviteFriendBottomTvView;

    public InviteListActivity_ViewBinding(InviteListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InviteListActivity_ViewBinding(final InviteListActivity target, View source) {
        this.target = target;

        View view;
        target.rf_layout = Utils.findRequiredViewAsType(source, R.id.invite_list_refresh_layout, "field 'rf_layout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.invite_list, "field 'rv_list'", RecyclerView.class);
        // The bottom text view is both a field and a click target. It is found once and then cast
        // to TextView, and castView reports a wrong type using the given description.
        view = Utils.findRequiredView(source, R.id.invite_friend_bottom_tv, "field 'invite_friend_bottom_tv' and method 'invite_friend_bottom_tv'");
        target.invite_friend_bottom_tv = Utils.castView(view, R.id.invite_friend_bottom_tv, "field 'invite_friend_bottom_tv'", TextView.class);
        inviteFriendBottomTvView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap runs the invite handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invite_friend_bottom_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_list_top_image, "method 'invite_list_top_image'");
        inviteListTopImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invite_list_top_image();
            }
        });
    }

    @Override
    public void unbind() {
        InviteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rf_layout = null;
        target.rv_list = null;
        target.invite_friend_bottom_tv = null;

        inviteListTopImageView.setOnClickListener(null);
        inviteListTopImageView = null;
        inviteFriendBottomTvView.setOnClickListener(null);
        inviteFriendBottomTvView = null;
    }
}
