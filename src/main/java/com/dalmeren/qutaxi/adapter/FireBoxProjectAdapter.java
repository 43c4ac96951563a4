/*
 * Turns each period of the box activity into one card. The activity status and activateNum pick
 * one of four card styles: future, dimmed, current or past. The style sets which of the step
 * badges state1 to state4 is highlighted. A nested looping list then shows the invite ranking for
 * future periods and the rewards ranking for all others. When dataType is false, an expandable
 * rule panel is also shown: two fixed five-column grids receive tkNum, and the panel takes dimmed
 * or normal colours to match the card. Holders are reused between rows, so each bind writes the
 * styling again for its branch.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.widget.loop.RExLoopRecyclerView;
import com.dalmeren.qutaxi.widget.loop.recycler.FireBoxInviteAdapter;
import com.dalmeren.qutaxi.widget.loop.recycler.FireBoxRevenueAdapter;

import java.util.ArrayList;
import java.util.List;

public class FireBoxProjectAdapter extends BaseRecyclerAdapter<FireBoxProjectBean.BoxDetails, FireBoxProjectAdapter.NewWelfareViewHolder> {

    /**
     * Used to inflate item views, read strings and colours, and build the nested ranking and rule
     * adapters.
     */
    private Context context;
    /**
     * True hides the rule panel. False shows it and replaces the card title with the longer
     * rule-panel form.
     */
    private boolean dataType;

    /**
     * The list goes to the base class, which keeps it as the list field that onBaseBindViewHolder
     * reads by position.
     */
    public FireBoxProjectAdapter(Context context, List<FireBoxProjectBean.BoxDetails> list, boolean dataType) {
        super(list);
        this.context = context;
        this.dataType = dataType;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        // Wraps a view that has already been inflated, so no layout inflation happens here.
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the item view to its parent
        // itself; the parent is only used for layout params.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_fire_box_project, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        //-----------------------------当前循环的宝箱数据
        holder.ad_fire_box_p_date.setText((list.get(position).activityDTO.activityNo) + context.getString(R.string.fire_box_qi));
        // Status 1 is a future period. It gets a white card with a red title, the right image and
        // jt shown, the state badge and reward line hidden, state1 filled red as the active step
        // and state2 to state4 greyed.
        if (list.get(position).activityDTO.activityStatus == 1){//将来期
            holder.ad_fire_box_p_right_image.setVisibility(View.VISIBLE);

            holder.ad_fire_box_p_layout.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            holder.ad_fire_box_p_date.setTextColor(Color.parseColor("#FF3745"));
            holder.ad_fire_box_p_state.setVisibility(View.GONE);
            holder.ad_fire_box_p_jt.setVisibility(View.VISIBLE);
            holder.ad_fire_box_p_reward.setVisibility(View.GONE);
            holder.ad_fire_box_p_number.setTextColor(context.getResources().getColor(R.color.qcx_text_one_color));
            holder.ad_fire_box_p_state_line.setBackgroundColor(Color.parseColor("#F2F5F9"));
            holder.ad_fire_box_p_state1.getDelegate().setBackgroundColor(Color.parseColor("#FF3745"));
            holder.ad_fire_box_p_state1.getDelegate().setTextColor(Color.parseColor("#FFFFFF"));
            holder.ad_fire_box_p_state2.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
            holder.ad_fire_box_p_state2.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
            holder.ad_fire_box_p_state3.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
            holder.ad_fire_box_p_state3.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));

            holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
            holder.ad_fire_box_p_state4.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
            holder.ad_fire_box_p_state4.setText(context.getString(R.string.fire_box_dlq));
        }else {
            // The right image belongs only to future cards, so it is hidden on every other status
            // because a recycled holder may still show it.
            holder.ad_fire_box_p_right_image.setVisibility(View.GONE);

            // Zero or negative activateNum gives the dimmed translucent card whatever the non-1
            // status is. For example, status 2 with activateNum 0 and status 3 with activateNum 0
            // both land here, not in the current or past branches.
            if (list.get(position).rewardsDTO.activateNum <= 0) {
                holder.ad_fire_box_p_layout.setBackgroundResource(R.drawable.bg_1a000000_16);
                holder.ad_fire_box_p_date.setTextColor(Color.parseColor("#FFFFFF"));
                holder.ad_fire_box_p_state.setVisibility(View.VISIBLE);
                holder.ad_fire_box_p_jt.setVisibility(View.GONE);
                holder.ad_fire_box_p_reward.setVisibility(View.VISIBLE);
                // The reward line uses the ad_fire_box_p_reward_tv label, a full-width colon and
                // normalRewards.
                holder.ad_fire_box_p_reward.setText(context.getString(R.string.ad_fire_box_p_reward_tv) + "：" + list.get(position).rewardsDTO.normalRewards);
                holder.ad_fire_box_p_reward.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_number.setTextColor(Color.parseColor("#80FFFFFF"));

                holder.ad_fire_box_p_state_line.setBackgroundColor(Color.parseColor("#5246CE"));
                holder.ad_fire_box_p_state1.getDelegate().setBackgroundColor(Color.parseColor("#5246CE"));
                holder.ad_fire_box_p_state1.getDelegate().setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_state2.getDelegate().setBackgroundColor(Color.parseColor("#5246CE"));
                holder.ad_fire_box_p_state3.getDelegate().setBackgroundColor(Color.parseColor("#5246CE"));
                holder.ad_fire_box_p_state3.getDelegate().setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#5246CE"));
                holder.ad_fire_box_p_state4.setText(context.getString(R.string.fire_box_yjs));

                // On a dimmed card, status 2 lights state2 in full white and leaves state4
                // half-transparent. Any other status does the reverse and lights the fire_box_yjs
                // badge in state4.
                if (list.get(position).activityDTO.activityStatus == 2) {
                    holder.ad_fire_box_p_state2.getDelegate().setTextColor(Color.parseColor("#FFFFFF"));
                    holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#80FFFFFF"));
                } else {
                    holder.ad_fire_box_p_state2.getDelegate().setTextColor(Color.parseColor("#80FFFFFF"));
                    holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#FFFFFF"));
                }
            }  else {
                // activateNum above zero gives the normal white card. The title colour is not set
                // here because each sub-branch below sets its own.
                holder.ad_fire_box_p_layout.setBackgroundResource(R.drawable.qcx_bg_fff_16);
                holder.ad_fire_box_p_state.setVisibility(View.GONE);
                holder.ad_fire_box_p_jt.setVisibility(View.VISIBLE);
                holder.ad_fire_box_p_number.setTextColor(context.getResources().getColor(R.color.qcx_text_one_color));
                holder.ad_fire_box_p_reward.setTextColor(context.getResources().getColor(R.color.qcx_text_one_color));
                holder.ad_fire_box_p_reward.setVisibility(View.VISIBLE);
                holder.ad_fire_box_p_state_line.setBackgroundColor(Color.parseColor("#F2F5F9"));
                //当前期
                if (list.get(position).activityDTO.activityStatus == 2) {
                    holder.ad_fire_box_p_date.setTextColor(Color.parseColor("#5267FF"));
                    holder.ad_fire_box_p_reward.setText(context.getString(R.string.ad_fire_box_p_reward) + "：" + list.get(position).rewardsDTO.normalRewards);
                    holder.ad_fire_box_p_state1.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state1.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
                    holder.ad_fire_box_p_state2.getDelegate().setBackgroundColor(Color.parseColor("#5267FF"));
                    holder.ad_fire_box_p_state2.getDelegate().setTextColor(Color.parseColor("#FFFFFF"));
                    holder.ad_fire_box_p_state3.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state3.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));

                    holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state4.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
                    holder.ad_fire_box_p_state4.setText(context.getString(R.string.fire_box_dlq));
                } else {//往期
                    // A past period greys state1 to state3 and lets receiveStatus decide how
                    // state4 looks.
                    holder.ad_fire_box_p_date.setTextColor(Color.parseColor("#202226"));
                    holder.ad_fire_box_p_reward.setText(context.getString(R.string.ad_fire_box_p_reward_tv) + "：" + list.get(position).rewardsDTO.normalRewards);
                    holder.ad_fire_box_p_state1.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state1.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
                    holder.ad_fire_box_p_state2.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state2.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
                    holder.ad_fire_box_p_state3.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                    holder.ad_fire_box_p_state3.getDelegate().setTextColor(context.getResources().getColor(R.color.qcx_text_four_color));
                    // receiveStatus 1 gives green text on grey with fire_box_details_details_ylq,
                    // 0 gives a green filled badge with white fire_box_dlq, and 2 gives green text
                    // with fire_box_ffz. Any other value, for example 3, gives fire_box_yjs and
                    // replaces the reward amount with "--".
                    if (list.get(position).rewardsDTO.receiveStatus == 1){
                        holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                        holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#00B45A"));
                        holder.ad_fire_box_p_state4.setText(context.getString(R.string.fire_details_details_ylq));
                    }else if (list.get(position).rewardsDTO.receiveStatus == 0){
                        holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#00B45A"));
                        holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#FFFFFF"));
                        holder.ad_fire_box_p_state4.setText(context.getString(R.string.fire_box_dlq));
                    }else if (list.get(position).rewardsDTO.receiveStatus == 2){
                        holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                        holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#00B45A"));
                        // This uses TextView.setText(int), which looks the value up as a string
                        // resource, so this call and the getString form show the same text.
                        holder.ad_fire_box_p_state4.setText(R.string.fire_box_ffz);
                    }else {
                        holder.ad_fire_box_p_state4.getDelegate().setBackgroundColor(Color.parseColor("#F2F5F9"));
                        holder.ad_fire_box_p_state4.getDelegate().setTextColor(Color.parseColor("#00B45A"));
                        holder.ad_fire_box_p_state4.setText(R.string.fire_box_yjs);
                        holder.ad_fire_box_p_reward.setText(context.getString(R.string.ad_fire_box_p_reward_tv)+"："+"--");
                    }
                }
            }
        }

        // Runs for every status and appends activateNum unformatted, so 0 or a negative count
        // appears as it is.
        holder.ad_fire_box_p_number.setText(context.getString(R.string.ad_fire_box_p_number) + list.get(position).rewardsDTO.activateNum);
        // Future periods show the invite icon and inviteRanking. Every other status shows the
        // price icon and rewardsRanking. A null or empty list hides the nested list and shows the
        // one_wait placeholder instead.
        if (list.get(position).activityDTO.activityStatus == 1){
            holder.ad_fire_box_p_syb_tv.setImageResource(R.mipmap.fire_box_tg_icon);
            if (list.get(position).inviteRanking != null && list.get(position).inviteRanking.size()>0){
                //数据
                holder.ad_fire_box_p_one_wait.setVisibility(View.GONE);
                holder.ad_fire_box_p_syb.setVisibility(View.VISIBLE);
                // A new adapter is built on each bind, so a recycled holder never keeps the
                // previous row's ranking data.
                FireBoxInviteAdapter fireBoxInviteAdapter = new FireBoxInviteAdapter(context);
                fireBoxInviteAdapter.setDatas(list.get(position).inviteRanking);
                holder.ad_fire_box_p_syb.setAdapter(fireBoxInviteAdapter);
                holder.ad_fire_box_p_syb.setOrientation(RecyclerView.VERTICAL);
            }else {
                //待生效
                holder.ad_fire_box_p_one_wait.setVisibility(View.VISIBLE);
                holder.ad_fire_box_p_syb.setVisibility(View.GONE);
            }
        }else {
            holder.ad_fire_box_p_syb_tv.setImageResource(R.mipmap.fire_box_price_icon);
            if (list.get(position).rewardsRanking != null && list.get(position).rewardsRanking.size()>0){
                //数据
                holder.ad_fire_box_p_one_wait.setVisibility(View.GONE);
                holder.ad_fire_box_p_syb.setVisibility(View.VISIBLE);
                // This follows the same pattern as the invite branch, using FireBoxRevenueAdapter
                // with the rewards ranking entries.
                FireBoxRevenueAdapter fireBoxRevenueAdapter = new FireBoxRevenueAdapter(context);
                fireBoxRevenueAdapter.setDatas(list.get(position).rewardsRanking);
                holder.ad_fire_box_p_syb.setAdapter(fireBoxRevenueAdapter);
                holder.ad_fire_box_p_syb.setOrientation(RecyclerView.VERTICAL);
            }else {
                //待生效
                holder.ad_fire_box_p_one_wait.setVisibility(View.VISIBLE);
                holder.ad_fire_box_p_syb.setVisibility(View.GONE);
            }
        }

        //----------------------------------------------------可展开的规则界面
        if (dataType){
            // The rule panel is hidden entirely, so its grids and colours are left as they were
            // and never bound.
            holder.ad_fire_box_p_tk_layout.setVisibility(View.GONE);
        }else {
            holder.ad_fire_box_p_tk_layout.setVisibility(View.VISIBLE);
            holder.ad_fire_box_p_date.setText(context.getString(R.string.qcx_di)+list.get(position).activityDTO.activityNo  + context.getString(R.string.fire_box_qi)+context.getString(R.string.fire_box_tk));
            // The rule grids take the dimmed colours only where the card is dimmed, not on a future
            // period's white card.
            int tkNum = list.get(position).activityDTO.activityStatus == 1 ? 1 : list.get(position).rewardsDTO.activateNum;
            // Five fixed tier labels, in descending order, fill one grid row. They are passed with
            // tkNum to FireBoxTkRuleAdapter, which decides how each cell looks.
            List<String> stringList1 = new ArrayList<>();
            stringList1.add("2000+");
            stringList1.add("500+");
            stringList1.add("100+");
            stringList1.add("50+");
            stringList1.add("10+");
            // Five spans put the five labels in a single row. Returning false from
            // canScrollVertically stops the grid from taking vertical drags inside the card, so
            // the outer list keeps scrolling.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.ad_fire_box_p_tk_rv1.setLayoutManager(gridLayoutManager);
            FireBoxTkRuleAdapter fireBoxTkRuleAdapter1 = new FireBoxTkRuleAdapter(context, stringList1, tkNum);
            holder.ad_fire_box_p_tk_rv1.setAdapter(fireBoxTkRuleAdapter1);

            // The second row of five labels uses the same tkNum and grid setup as the first.
            List<String> stringList2 = new ArrayList<>();
            stringList2.add("1000");
            stringList2.add("300");
            stringList2.add("50");
            stringList2.add("20");
            stringList2.add("10");
            // A separate manager is needed because a LayoutManager can be attached to only one
            // RecyclerView at a time.
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
            holder.ad_fire_box_p_tk_rv2.setLayoutManager(gridLayoutManager2);
            FireBoxTkRuleAdapter fireBoxTkRuleAdapter2 = new FireBoxTkRuleAdapter(context, stringList2, tkNum);
            holder.ad_fire_box_p_tk_rv2.setAdapter(fireBoxTkRuleAdapter2);
            // Uses the same status and activateNum test as the card style above, so the rule panel's
            // dimmed or normal colours match the card.
            if (list.get(position).activityDTO.activityStatus != 1 && list.get(position).rewardsDTO.activateNum <=0){
                // Example: status 2 with activateNum 0 takes these translucent white lines and
                // text. Status 1 with activateNum 0 falls to the normal colours below, like its
                // white card.
                holder.ad_fire_box_p_tk_line.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
                holder.ad_fire_box_p_tk_rule_tv.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_tk_rule_con.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_tk_rule_word.setBackgroundResource(R.drawable.bg_80ffffff);
                holder.ad_fire_box_p_tk_rule_word_new.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_tk_rule_word_tv.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.ad_fire_box_p_tk_rule_word_line.setBackgroundColor(Color.parseColor("#80FFFFFF"));
            }else {
                // These are the normal colours for white cards, used for future periods and for
                // any period with activateNum above zero.
                holder.ad_fire_box_p_tk_line.setBackgroundColor(Color.parseColor("#EBEDF2"));
                holder.ad_fire_box_p_tk_rule_tv.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
                holder.ad_fire_box_p_tk_rule_con.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
                holder.ad_fire_box_p_tk_rule_word.setBackgroundResource(R.drawable.bg_1affffff);
                holder.ad_fire_box_p_tk_rule_word_new.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
                holder.ad_fire_box_p_tk_rule_word_tv.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
                holder.ad_fire_box_p_tk_rule_word_line.setBackgroundColor(Color.parseColor("#1A000000"));
            }
        }
    }

    /**
     * Looks up every child view once per inflated item so that binding only restyles them. The
     * fields are split into the card section and the rule panel section.
     */
    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder{

        //-----------------------------当前循环的宝箱数据
        private RelativeLayout ad_fire_box_p_layout;
        private TextView ad_fire_box_p_date,ad_fire_box_p_number,ad_fire_box_p_reward,ad_fire_box_p_one_wait;
        private ImageView ad_fire_box_p_syb_tv,ad_fire_box_p_right_image,ad_fire_box_p_jt;
        private RadiusTextView ad_fire_box_p_state,ad_fire_box_p_state1,ad_fire_box_p_state2,ad_fire_box_p_state3,ad_fire_box_p_state4;
        private RExLoopRecyclerView ad_fire_box_p_syb;
        private View ad_fire_box_p_state_line;

        //----------------------------------------------------可展开的规则界面
        private LinearLayout ad_fire_box_p_tk_layout,ad_fire_box_p_tk_rule_word;
        private RecyclerView ad_fire_box_p_tk_rv1,ad_fire_box_p_tk_rv2;
        private View ad_fire_box_p_tk_line,ad_fire_box_p_tk_rule_word_line;
        private TextView ad_fire_box_p_tk_rule_tv,ad_fire_box_p_tk_rule_con,ad_fire_box_p_tk_rule_word_new,ad_fire_box_p_tk_rule_word_tv;
        /**
         * Both view holder creation paths come through here. Each id must exist in
         * ad_fire_box_project, or the field stays null and the bind fails on first use.
         */
        public NewWelfareViewHolder(View itemView) {
            super(itemView);

            //-----------------------------当前循环的宝箱数据
            ad_fire_box_p_layout = itemView.findViewById(R.id.ad_fire_box_p_layout);
            ad_fire_box_p_date = itemView.findViewById(R.id.ad_fire_box_p_date);
            ad_fire_box_p_state = itemView.findViewById(R.id.ad_fire_box_p_state);
            ad_fire_box_p_number = itemView.findViewById(R.id.ad_fire_box_p_number);
            ad_fire_box_p_reward = itemView.findViewById(R.id.ad_fire_box_p_reward);
            ad_fire_box_p_syb = itemView.findViewById(R.id.ad_fire_box_p_syb);
            ad_fire_box_p_syb_tv = itemView.findViewById(R.id.ad_fire_box_p_syb_tv);
            ad_fire_box_p_one_wait = itemView.findViewById(R.id.ad_fire_box_p_one_wait);
            ad_fire_box_p_right_image = itemView.findViewById(R.id.ad_fire_box_p_right_image);
            ad_fire_box_p_jt = itemView.findViewById(R.id.ad_fire_box_p_jt);
            ad_fire_box_p_state1 = itemView.findViewById(R.id.ad_fire_box_p_state1);
            ad_fire_box_p_state2 = itemView.findViewById(R.id.ad_fire_box_p_state2);
            ad_fire_box_p_state3 = itemView.findViewById(R.id.ad_fire_box_p_state3);
            ad_fire_box_p_state4 = itemView.findViewById(R.id.ad_fire_box_p_state4);
            ad_fire_box_p_state_line = itemView.findViewById(R.id.ad_fire_box_p_state_line);

            //----------------------------------------------------可展开的规则界面
            ad_fire_box_p_tk_layout = itemView.findViewById(R.id.ad_fire_box_p_tk_layout);
            ad_fire_box_p_tk_rv1 = itemView.findViewById(R.id.ad_fire_box_p_tk_rv1);
            ad_fire_box_p_tk_rv2 = itemView.findViewById(R.id.ad_fire_box_p_tk_rv2);
            ad_fire_box_p_tk_line = itemView.findViewById(R.id.ad_fire_box_p_tk_line);
            ad_fire_box_p_tk_rule_word_line = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_word_line);
            ad_fire_box_p_tk_rule_tv = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_tv);
            ad_fire_box_p_tk_rule_con = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_con);
            ad_fire_box_p_tk_rule_word_tv = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_word_tv);
            ad_fire_box_p_tk_rule_word = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_word);
            ad_fire_box_p_tk_rule_word_new = itemView.findViewById(R.id.ad_fire_box_p_tk_rule_word_new);
        }
    }

}
