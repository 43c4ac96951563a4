/*
 * Keeps each account's follow-button state across row recycling. The listener changes the button's
 * selected flag on the view directly, so the adapter copies that flag into attentionStates, keyed
 * by account id, whenever a holder is recycled or rebound. It restores the flag when that account
 * is bound again, and accounts with no saved flag fall back to the layout's initial selected
 * state.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.FollowerEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Followed users or followers: avatar, nickname and a follow button. Taps on the row, the avatar
 * and the button go to the listener; the button's selected state stands for "already followed",
 * so the listener learns whether the tap cancels a follow and updates the button itself.
 */
public class QcxFollowerListAdapter extends RecyclerView.Adapter<QcxFollowerListAdapter.FollowerViewHolder> {

    private Context context;
    private List<FollowerEntity.Follower> list;
    private FollowerOnClickListener listener;
    /**
     * Maps an account id to the last selected flag seen on its follow button; ids that repeat in
     * the list share one entry.
     */
    private final Map<Long, Boolean> attentionStates = new HashMap<>();

    public QcxFollowerListAdapter(Context context, List<FollowerEntity.Follower> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(FollowerOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qcx_follower, parent, false));
    }

    @Override
    public void onBindViewHolder(final FollowerViewHolder holder, int position) {
        final FollowerEntity.Follower follower = list.get(position);
        // Saves the state of the account this holder showed before the rebind, since a holder can
        // be bound again without passing through onViewRecycled. Example: the listener selects the
        // button for account 7 and the holder is then rebound to account 9, so 7 maps to true and
        // 9 gets its stored flag or the layout default.
        saveAttentionState(holder);
        Boolean saved = attentionStates.get(follower.getAccountId());
        holder.item_follower_attention.setSelected(saved != null ? saved : holder.defaultSelected);
        // Recorded after the restore so that the next save or recycle files the flag under this
        // account.
        holder.boundAccountId = follower.getAccountId();
        holder.item_follower_name.setText(follower.getNickName());
        Glide.with(context).load(follower.getHeadUrl()).placeholder(R.mipmap.qcx_user_icon)
                .error(R.mipmap.qcx_user_icon).into(holder.item_follower_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInfoClick(follower);
                }
            }
        });
        holder.item_follower_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIconClick(follower.getAccountId());
                }
            }
        });
        holder.item_follower_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Selected means already followed, so the current flag is passed as whether
                    // this tap cancels the follow.
                    listener.onAttentionBtnClick(holder.item_follower_attention.isSelected(), follower.getAccountId(),
                            holder.item_follower_attention, follower);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(FollowerViewHolder holder) {
        saveAttentionState(holder);
        super.onViewRecycled(holder);
    }

    private void saveAttentionState(FollowerViewHolder holder) {
        // A holder that was never bound has no account yet and is skipped.
        if (holder.boundAccountId != null) {
            attentionStates.put(holder.boundAccountId, holder.item_follower_attention.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class FollowerViewHolder extends RecyclerView.ViewHolder {
        ImageView item_follower_icon;
        TextView item_follower_name;
        TextView item_follower_attention;
        /**
         * The button's selected state as inflated from the layout, used for accounts with no saved
         * entry.
         */
        boolean defaultSelected;
        Long boundAccountId;

        FollowerViewHolder(View itemView) {
            super(itemView);
            item_follower_icon = itemView.findViewById(R.id.item_follower_icon);
            item_follower_name = itemView.findViewById(R.id.item_follower_name);
            item_follower_attention = itemView.findViewById(R.id.item_follower_attention);
            defaultSelected = item_follower_attention.isSelected();
        }
    }

    public interface FollowerOnClickListener {
        void onInfoClick(FollowerEntity.Follower follower);

        void onIconClick(long userId);

        void onAttentionBtnClick(boolean isCancelAttention, long accountId, TextView btnAttention, FollowerEntity.Follower follower);
    }
}
