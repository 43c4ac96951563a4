/*
 * Lets the user type two name fields per room row and collects the text into two public maps keyed
 * by row position. xContents holds the ad_room_person_x field and mContents holds the
 * ad_room_person_m field. Binding fills the fields from contactLastname and contactFirstname and
 * attaches fresh TextWatchers that write into those maps. Callers read the results through getX()
 * and getM(). Typing never updates the WorldLiveOrderRoomPersonBean list itself.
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

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;

import java.util.HashMap;
import java.util.List;

public class WorldLiveRoomPersonAdapter extends BaseRecyclerAdapter<WorldLiveOrderRoomPersonBean, WorldLiveRoomPersonAdapter.NewWelfareViewHolder> {
    private Context context;
    /**
     * Holds only rows whose x field has changed. A row that was never edited has no key, so
     * looking it up returns null. A later edit to the same row overwrites the earlier text.
     */
    public HashMap<Integer, String> xContents = new HashMap<Integer, String>();
    /**
     * Follows the same rules as xContents, for the m field.
     */
    public HashMap<Integer, String> mContents = new HashMap<Integer, String>();
    public WorldLiveRoomPersonAdapter(Context context, List<WorldLiveOrderRoomPersonBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public WorldLiveRoomPersonAdapter.NewWelfareViewHolder CreateViewHolder(View v) {
        return new WorldLiveRoomPersonAdapter.NewWelfareViewHolder(v);
    }

    @Override
    public WorldLiveRoomPersonAdapter.NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorldLiveRoomPersonAdapter.NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_world_live_room_person, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        holder.ad_room_person_x.setText(list.get(position).contactLastname);
        holder.ad_room_person_m.setText(list.get(position).contactFirstname);
        // Each bind replaces the watcher of the previous bind, so a recycled EditText carries one
        // watcher per map.
        if (holder.xWatcher != null) {
            holder.ad_room_person_x.removeTextChangedListener(holder.xWatcher);
        }
        if (holder.mWatcher != null) {
            holder.ad_room_person_m.removeTextChangedListener(holder.mWatcher);
        }
        // Each watcher keeps the holder rather than a position and asks for the position when the
        // text changes, so edits land under the row's current adapter position.
        holder.xWatcher = new XChangedListener(holder, xContents);
        holder.mWatcher = new MChangedListener(holder,mContents);
        holder.ad_room_person_x.addTextChangedListener(holder.xWatcher);
        holder.ad_room_person_m.addTextChangedListener(holder.mWatcher);
    }

    public HashMap<Integer, String> getX(){
        // Returns the live map, not a copy, so later typing shows through to whoever holds it.
        return xContents;
    }
    public HashMap<Integer, String> getM(){
        return mContents;
    }

    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        private EditText ad_room_person_x;
        private EditText ad_room_person_m;
        private XChangedListener xWatcher;
        private MChangedListener mWatcher;

        public NewWelfareViewHolder(View view) {
            super(view);
            ad_room_person_x = view.findViewById(R.id.ad_room_person_x);
            ad_room_person_m = view.findViewById(R.id.ad_room_person_m);
        }
    }

    /**
     * Records the x field's full text after every change, replacing any earlier entry for that
     * row.
     */
    public class XChangedListener implements TextWatcher {
        public NewWelfareViewHolder viewHolder;
        public HashMap<Integer, String> xContents;

        public XChangedListener(NewWelfareViewHolder viewHolder, HashMap<Integer, String> xContents) {
            this.viewHolder = viewHolder;
            this.xContents = xContents;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The adapter always passes both references, so this check only matters for listeners
            // built elsewhere.
            if (viewHolder == null || xContents == null) {
                return;
            }
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and the text is then stored under key -1.
            int adapterPosition = viewHolder.getAdapterPosition();
            // Writes a log line at error level on every keystroke.
            Log.e("ljj","adapterPosition==================="+adapterPosition);

            xContents.put(adapterPosition, editable.toString());
        }
    }

    public class MChangedListener implements TextWatcher {
        public NewWelfareViewHolder viewHolder;
        public HashMap<Integer, String> mContents;

        /**
         * The parameter named xContents is stored as mContents. The adapter passes its own
         * mContents map here.
         */
        public MChangedListener(NewWelfareViewHolder viewHolder, HashMap<Integer, String> xContents) {
            this.viewHolder = viewHolder;
            this.mContents = xContents;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (viewHolder == null || mContents == null) {
                return;
            }
            // Uses the same position lookup as XChangedListener, so key -1 is possible here too.
            int adapterPosition = viewHolder.getAdapterPosition();
            Log.e("ljj","adapterPosition==================="+adapterPosition);
            mContents.put(adapterPosition, editable.toString());
        }
    }
}
