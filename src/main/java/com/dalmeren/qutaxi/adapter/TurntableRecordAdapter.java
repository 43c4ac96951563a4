/*
 * Lists turntable records, one ad_turntable_record row each, with a title, a stake-and-prize line
 * and a date. The holder finds its three text views by id when created, and onBaseBindViewHolder
 * fills them from the PrizeInfo at that position.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class TurntableRecordAdapter extends BaseRecyclerAdapter<TurntableRecordBean.PrizeInfo, TurntableRecordAdapter.ViewHolderOne> {
    private Context context;

    public TurntableRecordAdapter(Context activity, List<TurntableRecordBean.PrizeInfo> list) {
        super(list);
        this.context = activity;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View itemView) {
        return new ViewHolderOne(itemView);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_turntable_record, parent, false);
        return new ViewHolderOne(view);
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        TurntableRecordBean.PrizeInfo data = list.get(position);
        // A null record leaves the row untouched, so a recycled row keeps the texts it showed
        // last.
        if (data == null) {
            return;
        }
        // The title places prizeRate between two string resources.
        holder.ad_turntable_record_title.setText(context.getString(R.string.turntable_record_hd) + data.prizeRate + context.getString(R.string.turntable_record_dh));
        // For example, stakeNum 10 and prizeNum 3 give the tr string, "10 ", the stake unit, a
        // comma, the hd string, "3 " and the prize unit.
        holder.ad_turntable_record_content.setText(context.getString(R.string.turntable_record_tr) + data.stakeNum + " " + data.stakeUnit + "," + context.getString(R.string.turntable_record_hd) + data.prizeNum + " " + data.prizeUnit);
        holder.ad_turntable_record_time.setText(DateUtil.getTimeStr(data.lotteryTime, "yyyy.MM.dd"));
    }

    class ViewHolderOne extends BaseViewHolder {

        /**
         * Looked up once per holder with findViewById rather than through annotations, so no
         * binding class is involved.
         */
        TextView ad_turntable_record_title, ad_turntable_record_content, ad_turntable_record_time;

        public ViewHolderOne(View v) {
            super(v);
            ad_turntable_record_title = (TextView) v.findViewById(R.id.ad_turntable_record_title);
            ad_turntable_record_content = (TextView) v.findViewById(R.id.ad_turntable_record_content);
            ad_turntable_record_time = (TextView) v.findViewById(R.id.ad_turntable_record_time);
        }
    }


}
