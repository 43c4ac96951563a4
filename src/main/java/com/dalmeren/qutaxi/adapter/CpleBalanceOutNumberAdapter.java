/*
 * Shows a list of withdrawal amount options in which an entry with amount -1 is a free-entry
 * option. Tapping a row clears every bean's select flag, sets it on the tapped one and redraws all
 * rows; fixed amounts then report their position through GetOnOffCarPointClickListener. When
 * selected, the free-entry row swaps its title for an EditText whose text is parsed and reported
 * as a double on each change. Selection lives in the beans' select flags, so setData and taps
 * change the caller's objects, and jumpType 1 hides the secondary label on fixed amounts.
 */
package com.dalmeren.qutaxi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.CpleBalanceOutNumberBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.List;

public class CpleBalanceOutNumberAdapter extends RecyclerView.Adapter<CpleBalanceOutNumberAdapter.ViewHolder> {

    private Context context;
    private List<CpleBalanceOutNumberBean> dataList;
    private GetOnOffCarPointClickListener getOnOffCarPointClickListener;
    /**
     * Only the value 1 changes anything: it hides cple_out_number_new on fixed-amount rows. The
     * one-argument constructor leaves it 0.
     */
    private int jumpType;

    public void setGetOnOffCarPointClickListener(GetOnOffCarPointClickListener getOnOffCarPointClickListener) {
        this.getOnOffCarPointClickListener = getOnOffCarPointClickListener;
    }

    public CpleBalanceOutNumberAdapter(Context context, List<CpleBalanceOutNumberBean> dataList,int jumpType) {
        this.context = context;
        this.dataList = dataList;
        this.jumpType = jumpType;
    }

    /**
     * Leaves dataList null and jumpType 0, so no rows appear until setData is called.
     */
    public CpleBalanceOutNumberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears every bean's select flag so the new list starts with nothing chosen, then redraws all
     * rows; the flags change on the caller's own beans.
     */
    public void setData(List<CpleBalanceOutNumberBean> dataList) {
        this.dataList = dataList;
        for(int i=0;i<dataList.size();i++){
            dataList.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cple_balance_out_number, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //金额为-1表示自定义金额项
        if(dataList.get(position).getTabListBean().amount == -1){
            // The free-entry row shows fixed prompt strings, and when it is selected the EditText
            // takes the title's place so the amount is typed in the row itself.
            holder.cple_out_number_tv.setText(R.string.out_adapter_title);
            holder.cple_out_number_new.setText(R.string.out_adapter_content);
            if(dataList.get(position).isSelect()){
                holder.cple_out_number_tv.setVisibility(View.GONE);
                holder.z_transfer_lines_num.setVisibility(View.VISIBLE);
            }else{
                holder.cple_out_number_tv.setVisibility(View.VISIBLE);
                holder.z_transfer_lines_num.setVisibility(View.GONE);
            }
        }else{
            // Fixed rows always show the formatted amount and hide the EditText, because a
            // recycled holder may come from the free-entry row.
            holder.cple_out_number_tv.setText(CommonUtil.formatDoubleTwo(dataList.get(position).getTabListBean().amount,2,4)+"");
            holder.cple_out_number_tv.setVisibility(View.VISIBLE);
            holder.z_transfer_lines_num.setVisibility(View.GONE);
            // With jumpType 1 the secondary label is hidden; otherwise its text depends on the
            // bean's used flag.
            if(jumpType == 1){
                holder.cple_out_number_new.setVisibility(View.GONE);
            }else {
                holder.cple_out_number_new.setVisibility(View.VISIBLE);
                if (dataList.get(position).getTabListBean().used) {
                    holder.cple_out_number_new.setText(R.string.out_adapter_ysy);
                }else{
                    holder.cple_out_number_new.setText(R.string.out_adapter_new_zx);
                }
            }
        }

        // Selection drives the layout's selected state, its background drawable and the check
        // image; both branches set all three so a recycled row does not keep another row's look.
        if (dataList.get(position).isSelect()) {
            holder.cple_out_number_layout.setSelected(true);
            holder.cple_out_number_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
            holder.cple_out_number_image.setVisibility(View.VISIBLE);
        } else {
            holder.cple_out_number_layout.setSelected(false);
            holder.cple_out_number_layout.setBackgroundResource(R.drawable.bg_circular_gray_15);
            holder.cple_out_number_image.setVisibility(View.GONE);
        }

        // Clearing all flags and then calling notifyDataSetChanged rebinds every row, so the row
        // selected before loses its highlight and only the tapped one stays selected.
        holder.cple_out_number_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0;i<dataList.size();i++){
                    dataList.get(i).setSelect(false);
                }
                holder.cple_out_number_layout.setSelected(true);
                dataList.get(position).setSelect(true);
                notifyDataSetChanged();

                if (getOnOffCarPointClickListener != null) {
                    //自定义金额项不回调点击
                    if(dataList.get(position).getTabListBean().amount != -1) {
                        getOnOffCarPointClickListener.GetOnOffCarPointClick(position);
                    }
                }
            }
        });

        // A new watcher is added on each bind. The one from the previous bind of this holder is
        // removed first, so only one stays attached.
        if (holder.watcher != null) {
            holder.z_transfer_lines_num.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editableStr) {
                Log.e("ljj",editableStr.toString());
                // Empty text, for example after the last digit is deleted, shows a prompt toast
                // and reports no amount.
                if(StringUtil.isEmpty(editableStr.toString())) {
                    ToastUtils.show(context.getString(R.string.out_adapter_please));
                    return;
                }
                // Parsing only happens when a listener is set: text "12.5" reports 12.5, while
                // input that Double.parseDouble rejects is dropped by the catch below.
                if (getOnOffCarPointClickListener != null) {
                    double money;
                    try {
                        money = Double.parseDouble(editableStr.toString());
                    } catch (NumberFormatException e) {
                        // 输入尚不是完整数字（如单独的"."）时忽略
                        return;
                    }
                    getOnOffCarPointClickListener.zengLastOnClick(money);
                }
            }
        };
        holder.z_transfer_lines_num.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        // Treats a null list, left by the one-argument constructor, as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the watcher it last attached so the next bind can remove it before adding another.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout cple_out_number_layout;
        private TextView cple_out_number_tv, cple_out_number_new;
        private EditText z_transfer_lines_num;
        private TextWatcher watcher;
        private ImageView cple_out_number_image;

        public ViewHolder(View view) {
            super(view);
            cple_out_number_layout = view.findViewById(R.id.cple_out_number_layout);
            cple_out_number_tv = view.findViewById(R.id.cple_out_number_tv);
            cple_out_number_new = view.findViewById(R.id.cple_out_number_new);
            cple_out_number_image = view.findViewById(R.id.cple_out_number_image);
            z_transfer_lines_num = view.findViewById(R.id.z_transfer_lines_num);
        }
    }


    /**
     * GetOnOffCarPointClick gets the adapter position of a tapped fixed-amount row;
     * zengLastOnClick gets each amount parsed from the free-entry field.
     */
    public interface GetOnOffCarPointClickListener {
        void GetOnOffCarPointClick(int position);

        void zengLastOnClick(double money);
    }
}
