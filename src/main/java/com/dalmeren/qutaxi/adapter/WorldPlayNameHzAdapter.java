/*
 * Binds one row per traveller, with a numbered label, editable surname and passport number fields,
 * and a tappable expiry date. Edits are copied into three public maps keyed by adapter position:
 * xContents for the surname field, hContents for the passport number field and tContents for the
 * picked date. The caller reads them back through getX, getH and getTime. Each bind detaches the
 * holder's previous watchers, fills the fields from the bean, then attaches fresh watchers.
 * Because of that order, refilling a row writes nothing into the maps, so they only hold values
 * the user entered.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.check.DateDialog;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 护照填写
 */
public class WorldPlayNameHzAdapter extends BaseRecyclerAdapter<WorldLiveOrderRoomPersonBean, WorldPlayNameHzAdapter.NewWelfareViewHolder> {

    private Context context;
    /**
     * Surname text per adapter position, written by XChangedListener; every watcher this adapter
     * creates shares this one map.
     */
    public HashMap<Integer, String> xContents = new HashMap<>();
    public HashMap<Integer, String> hContents = new HashMap<>();
    /**
     * Written only by the date dialog callback, using the pattern "yyyy-M-dd" rather than the
     * "yyyy-MM-dd" used for the dialog bounds.
     */
    public HashMap<Integer, String> tContents = new HashMap<>();
    /**
     * Needed only to show the DateDialog from a row tap.
     */
    private FragmentManager manager;

    public WorldPlayNameHzAdapter(Context context, List<WorldLiveOrderRoomPersonBean> list, FragmentManager manager) {
        super(list);
        this.context = context;
        this.manager = manager;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_world_play_name_hz, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // A recycled holder still carries the watcher from its last bind. If it were not removed,
        // the setText calls below would fire it and store the bean's text in the map.
        if (holder.xTextWatcher != null) {
            holder.play_order_person_et.removeTextChangedListener(holder.xTextWatcher);
        }
        if (holder.hTextWatcher != null) {
            holder.play_hz_number_et.removeTextChangedListener(holder.hTextWatcher);
        }
        // The label gets a 1-based suffix: position 0 shows the string resource followed by 1.
        holder.ad_play_name_tv.setText(context.getString(R.string.world_play_yk) + (position + 1));
        holder.play_order_person_et.setText(list.get(position).contactLastname);
        holder.play_hz_number_et.setText(list.get(position).passportId);
        holder.play_hz_time_et.setText(list.get(position).passportEnd);
        //设置事件监听
        XChangedListener xTextWatcher = new XChangedListener(holder, xContents);
        holder.play_order_person_et.addTextChangedListener(xTextWatcher);
        holder.xTextWatcher = xTextWatcher;

        HChangedListener hTextWatcher = new HChangedListener(holder, hContents);
        holder.play_hz_number_et.addTextChangedListener(hTextWatcher);
        holder.hTextWatcher = hTextWatcher;

        holder.play_hz_time_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog dialog = new DateDialog();
                // The lower bound is today parsed back from a "yyyy-MM-dd" string, so the time of
                // day is dropped. The upper bound comes from DateUtil.getYearDate in the same
                // format.
                dialog.setMinDate(DateUtil.getTimeFromString(DateUtil.getCurrentDateString("yyyy-MM-dd"),"yyyy-MM-dd"))
                        .setMaxDate(DateUtil.getTimeFromString(DateUtil.getYearDate(),"yyyy-MM-dd")).setListener(new DateDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(long millis) {
                        String time = DateUtil.getTimeStr(millis,"yyyy-M-dd");
                        holder.play_hz_time_et.setText(time);
                        if (holder != null && tContents != null) {
                            // The key is the holder's position at pick time, not the position
                            // captured when the row was bound.
                            int i = holder.getAdapterPosition();
                            Log.e("ljj", "adapterPosition===================" + i);
                            tContents.put(i, time);
                        }
                    }

                    @Override
                    public void onLongTerm() {

                    }
                }).show(manager, "");
            }
        });
    }

    //用于输入框监听
    public class XChangedListener implements TextWatcher {

        public NewWelfareViewHolder viewHolder;
        public HashMap<Integer, String> xContents;

        public XChangedListener(NewWelfareViewHolder viewHolder, HashMap<Integer, String> contents) {
            super();
            this.viewHolder = viewHolder;
            this.xContents = contents;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after every edit, so the map always holds the latest full text of the field.
         * Clearing the field stores "".
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (viewHolder != null && xContents != null) {
                // Returns RecyclerView.NO_POSITION (-1) when the holder has no valid position, and
                // the text is then stored under key -1.
                int i = viewHolder.getAdapterPosition();
                Log.e("ljj", "adapterPosition===================" + i);
                xContents.put(i, s.toString());
            }
        }
    }

    /**
     * Same pattern as XChangedListener, but for the passport number field and hContents.
     */
    public class HChangedListener implements TextWatcher {

        public NewWelfareViewHolder viewHolder;
        public HashMap<Integer, String> hContents;

        public HChangedListener(NewWelfareViewHolder viewHolder, HashMap<Integer, String> hContents) {
            super();
            this.viewHolder = viewHolder;
            this.hContents = hContents;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewHolder != null && hContents != null) {
                int i = viewHolder.getAdapterPosition();
                Log.e("ljj", "adapterPosition===================" + i);
                hContents.put(i, s.toString());
            }
        }
    }

    /**
     * Keeps the watchers currently attached to its two EditTexts so that onBaseBindViewHolder can
     * remove them before rebinding.
     */
    class NewWelfareViewHolder extends BaseViewHolder {
        private EditText play_order_person_et;
        private EditText play_hz_number_et;
        private TextView play_hz_time_et;
        private TextView ad_play_name_tv;
        private TextWatcher xTextWatcher;
        private TextWatcher hTextWatcher;


        public NewWelfareViewHolder(View itemView) {
            super(itemView);
            play_order_person_et = itemView.findViewById(R.id.play_order_person_et);
            play_hz_number_et = itemView.findViewById(R.id.play_hz_number_et);
            play_hz_time_et = itemView.findViewById(R.id.play_hz_time_et);
            ad_play_name_tv = itemView.findViewById(R.id.ad_play_name_tv);
        }
    }


    /**
     * Returns the live map itself; keys are adapter positions and values are the last text typed
     * in that row.
     */
    public HashMap<Integer, String> getX() {
        return xContents;
    }

    public HashMap<Integer, String> getH() {
        return hContents;
    }

    public HashMap<Integer, String> getTime() {
        return tContents;
    }
}
