/*
 * Feeds a RecyclerView of shared-line rows, each bound from a SharedLineEntity, with radio-style
 * check marks driven by checkedItem. When type is true, setData appends a blank entity. That makes
 * the last row a placeholder that shows the empty and no-selection views instead of line details.
 * setCheckedItem turns a line id into a row index and rebinds every row, and each holder picks its
 * check images from that index. Taps on delete, edit, row details and the no-selection view go to
 * the OnItemClickListener set through setListener.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合乘路线的适配
 */

public class ItemSharedLineAdapter extends RecyclerView.Adapter<ItemSharedLineAdapter.ViewHolder> {

    /**
     * Backing list for the rows. After setData with a non-null list this is the caller's own list,
     * so the placeholder added for type is appended to that list too.
     */
    private List<SharedLineEntity> data;
    private OnItemClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    private boolean type = false;
    /**
     * Selected row index. -1 means none and -2 means the no-selection option is checked, as read
     * by ViewHolder.setChecked.
     */
    private int checkedItem = -1;

    public ItemSharedLineAdapter(Context context, boolean type) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = new ArrayList<>();
        this.type = type;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getCheckedItem() {
        return checkedItem;
    }

    public List<SharedLineEntity> getData() {
        return data;
    }

    /**
     * A null list clears the current rows instead of being stored. With type true, one blank
     * entity is appended afterwards, so even a null call leaves one placeholder row. Three lines
     * give four rows, the last being the placeholder.
     */
    public void setData(List<SharedLineEntity> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data.clear();
        }
        if (type) {
            this.data.add(new SharedLineEntity());
        }
        notifyDataSetChanged();
    }

    /**
     * Resets to -1 first, so an empty id or an id matching no row leaves nothing checked. The id
     * "101" maps to -2. Any other id selects the first row whose driverLinesId equals it, so ids
     * [a, b, c] and "b" give 1.
     */
    public void setCheckedItem(String driverLinesId) {
        checkedItem = -1;
        if (!TextUtils.isEmpty(driverLinesId) && "101".equals(driverLinesId)) {
            checkedItem = -2;
        } else if (!TextUtils.isEmpty(driverLinesId)) {
            for (int i = 0; i < data.size(); i++) {
                if (driverLinesId.equals(data.get(i).getDriverLinesId())) {
                    checkedItem = i;
                    break;
                }
            }
        }
        LogUtil.log("checkedItem=" + checkedItem);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_shared_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < data.size()) {
            holder.setData(data.get(position), position, type);
        }
        // Only the last row is the placeholder, and only when type is true; with type false every
        // row shows line details.
        boolean show_null = position == data.size() - 1 && type;
        if (show_null) {
            LogUtil.log("show null i=" + position);
            holder.showView(show_null, type);
        } else {
            LogUtil.log("show info i=" + position);
            holder.showView(false, type);
        }
        holder.setChecked(position,checkedItem);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView keeps holders apart
     * per position instead of reusing one row's holder for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        View v_info;
        View v_null;
        View v_edit;
        View tv_del;
        View tv_eidt;
        View v_noSelected;
        TextView tv_startCircel;//起点标签
        TextView tv_endCircel;//终点标签
        TextView tv_startAddress;//起点地址
        TextView tv_endAddress;//终点地址
        TextView tv_goTime;//起点时间
        TextView tv_backTime;//终点时间
        ImageView iv_tag;// 起点标签
        ImageView iv_select;
        ImageView iv_noSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            v_info = itemView.findViewById(R.id.content_shared_line_show_view);
            tv_del = itemView.findViewById(R.id.share_line_del);
            tv_eidt = itemView.findViewById(R.id.share_line_edit);
            v_noSelected = itemView.findViewById(R.id.share_line_no_shared_line);
            v_null = itemView.findViewById(R.id.share_line_null_view);
            v_edit = itemView.findViewById(R.id.share_line_edit_view);
            tv_startCircel = (TextView) itemView.findViewById(R.id.share_line_start);
            tv_endCircel = (TextView) itemView.findViewById(R.id.share_line_end);
            tv_startAddress = (TextView) itemView.findViewById(R.id.share_line_start_address);
            tv_endAddress = (TextView) itemView.findViewById(R.id.share_line_end_address);
            tv_goTime = (TextView) itemView.findViewById(R.id.share_line_goTime);
            tv_backTime = (TextView) itemView.findViewById(R.id.share_line_backTime);
            iv_tag = (ImageView) itemView.findViewById(R.id.share_line_start_tag_img);
            iv_select = (ImageView) itemView.findViewById(R.id.shared_line_selected);
            iv_noSelect = (ImageView) itemView.findViewById(R.id.share_line_no_selecter);
        }


        /**
         * A checkedItem of -2 marks the no-selection image on every row and clears the select
         * image. Otherwise only the row whose position equals checkedItem gets the select mark.
         */
        void setChecked(int position,int checkedItem){
            if(checkedItem == -2){
                iv_noSelect.setImageResource(R.mipmap.icon_check_1);
                iv_select.setImageResource(R.mipmap.icon_uncheck);
            }else if(position == checkedItem){
                iv_select.setImageResource(R.mipmap.icon_check_1);
                iv_noSelect.setImageResource(R.mipmap.icon_uncheck);
            }else {
                iv_noSelect.setImageResource(R.mipmap.icon_uncheck);
                iv_select.setImageResource(R.mipmap.icon_uncheck);
            }
        }

        /**
         * The placeholder row swaps the detail and edit views for the empty and no-selection
         * views, and any other row does the reverse, so a rebound holder never keeps the wrong
         * pair visible.
         */
        void showView(boolean view_null, boolean type) {
            if (view_null) {
                v_null.setVisibility(View.VISIBLE);
                v_noSelected.setVisibility(View.VISIBLE);
                v_info.setVisibility(View.GONE);
                v_edit.setVisibility(View.GONE);
            } else {
                v_info.setVisibility(View.VISIBLE);
                v_null.setVisibility(View.GONE);
                v_noSelected.setVisibility(View.GONE);
                v_edit.setVisibility(View.VISIBLE);
            }

        }

        /**
         * The no-selection click is wired on every bind. The delete, edit and info listeners and
         * the texts are set only when address1 is non-empty, so a row whose address1 is null or
         * empty keeps whatever those views already held.
         */
        public void setData(SharedLineEntity data, int position, boolean type) {

            if (type) {
                iv_select.setVisibility(View.VISIBLE);
            } else {
                iv_select.setVisibility(View.GONE);
            }
            v_noSelected.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onNoSelectedClick();
                }
            });

            if (data != null) {
                if (TextUtils.isEmpty(data.getAddress1())) {
                } else {
                    // Type 0 hides the start tag with INVISIBLE, which keeps its space in the
                    // layout.
                    if (data.getType() == 0) {
                        iv_tag.setVisibility(View.INVISIBLE);
                    } else {
                        iv_tag.setVisibility(View.VISIBLE);
                    }
                    tv_del.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onDelClick(data);
                        }
                    });
                    tv_eidt.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onEidtClick(data);
                        }
                    });
                    v_info.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onInfoViewClick(data, position);
                        }
                    });
                    // Slashes in the business names become middle dots, so "A/B" shows as "A·B".
                    // Each time gets the suffix 出发, so "08:00" becomes "08:00出发".
                    tv_startCircel.setText(data.getBusiness1().replace("/", "·"));
                    tv_endCircel.setText(data.getBusiness2().replace("/", "·"));
                    tv_startAddress.setText(data.getAddress1());
                    tv_endAddress.setText(data.getAddress2());
                    tv_goTime.setText(String.format("%s%s", data.getGoTime(), "出发"));
                    tv_backTime.setText(String.format("%s%s", data.getBackTime(), "出发"));

                }
            }
        }
    }

    public interface OnItemClickListener {
        void onDelClick(SharedLineEntity data);

        void onEidtClick(SharedLineEntity data);

        void onInfoViewClick(SharedLineEntity data, int i);

        void onNoSelectedClick();
    }

}
