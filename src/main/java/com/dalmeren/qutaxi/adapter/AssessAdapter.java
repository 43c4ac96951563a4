/*
 * Shows fixed-line rows in a RecyclerView. Each row has an image, an artist name and an address
 * taken from nftInfo. Its titles come from city names or business-area names, chosen by cityFlag.
 * Each row also holds two nested vertical lists, one for the outbound items in list and one for
 * returnList. A tap on the row header or on a nested item is reported to FixedLineOnClickListener,
 * with nested taps giving both the outer row position and the inner item position.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

public class AssessAdapter extends BaseRecyclerAdapter<HomeFixedLineBean.HomeFixedLineListBean, AssessAdapter.ViewHolderOne> {

    /**
     * Used for inflating rows and for building the nested adapters and layout managers.
     */
    private Context context;
//    0开城1城际
    private int cityFlag;

    /**
     * May stay null, in which case all taps are ignored.
     */
    private FixedLineOnClickListener onClickListener;
    /**
     * Replaced on every bind, so these two fields refer only to the nested adapters of the last
     * bound row.
     */
    private HomeFixedLineItemAdapter leftFixedLineItemAdapter;
    private HomeFixedLineItemAdapter rightFixedLineItemAdapter;

    public AssessAdapter(Context context, List<HomeFixedLineBean.HomeFixedLineListBean> list, int cityFlag) {
        super(list);
        this.context = context;
        this.cityFlag = cityFlag;
    }

    /**
     * Wraps an already inflated row view in a holder.
     */
    @Override
    public ViewHolderOne CreateViewHolder(View itemView) {
        return new ViewHolderOne(itemView);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_fixed_line_item, parent, false);//加载布局
        return new ViewHolderOne(view);
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {

        // list comes from the base adapter, and each row's nftInfo must be present because it is
        // read directly.
        HomeFixedLineBean.HomeFixedLineListBean data = list.get(position);

        QuGlideUtils.loadUserHead(data.nftInfo.url,holder.fixed_line_item_logo);
        holder.fixed_line_item_user_name.setText(data.nftInfo.artist);
        holder.fixed_line_item_user_address.setText(data.nftInfo.address);

//         0开城1城际
        if (cityFlag==1){
            // cityFlag 1 uses city names. For example, start "A" and end "B" give the name "AB", a
            // left title "A ⇀ B" and a right title "B ⇀ A". Any other cityFlag value uses the
            // business names in the same way.
            holder.fixed_line_item_name.setText(data.startCityName + data.endCityName);
            holder.fixed_line_item_left_title.setText(data.startCityName + " ⇀ " + data.endCityName);
            holder.fixed_line_item_right_title.setText(data.endCityName + " ⇀ " + data.startCityName);
        }else {
            holder.fixed_line_item_name.setText(data.startBusiness + data.endBusiness);
            holder.fixed_line_item_left_title.setText(data.startBusiness + " ⇀ " + data.endBusiness);
            holder.fixed_line_item_right_title.setText(data.endBusiness + " ⇀ " + data.startBusiness);
        }

        // The left list shows data.list and the right list shows data.returnList, matching the two
        // reversed titles above.
        leftList(holder, data.list, position);
        rightList(holder, data.returnList, position);

        // A tap on the top layout is reported through onPhoneClick with the row position.
        holder.fixed_line_item_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener != null){
                    onClickListener.onPhoneClick(position);
                }
            }
        });
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only sets values.
     */
    class ViewHolderOne extends BaseViewHolder {

        private RelativeLayout fixed_line_item_top_layout;
        private RoundImageView fixed_line_item_logo;
        private TextView fixed_line_item_name;
        private TextView fixed_line_item_user_name;
        private TextView fixed_line_item_user_address;
        private TextView fixed_line_item_left_title;
        private TextView fixed_line_item_right_title;
        private RecyclerView car_item_start_recycler;
        private RecyclerView car_item_end_recycler;


        public ViewHolderOne(View itemView) {
            super(itemView);
            fixed_line_item_top_layout = itemView.findViewById( R.id.fixed_line_item_top_layout);
            fixed_line_item_logo = itemView.findViewById( R.id.fixed_line_item_logo);
            fixed_line_item_name = itemView.findViewById( R.id.fixed_line_item_name);
            fixed_line_item_user_name = itemView.findViewById( R.id.fixed_line_item_user_name);
            fixed_line_item_user_address = itemView.findViewById( R.id.fixed_line_item_user_address);
            fixed_line_item_left_title = itemView.findViewById( R.id.fixed_line_item_left_title);
            car_item_start_recycler = itemView.findViewById( R.id.car_item_start_recycler);
            fixed_line_item_right_title = itemView.findViewById( R.id.fixed_line_item_right_title);
            car_item_end_recycler = itemView.findViewById( R.id.car_item_end_recycler);
        }

    }

    /**
     * A new adapter and layout manager are created on every bind. listPosition is captured so that
     * a nested tap reports both the outer row and the inner item position.
     */
    private void leftList(ViewHolderOne holder, List<HomeFixedLineBean.FixedTravelStatListVO> list, final int listPosition) {

        leftFixedLineItemAdapter = new HomeFixedLineItemAdapter(context, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.car_item_start_recycler.setLayoutManager(mLayoutManager);
        holder.car_item_start_recycler.setAdapter(leftFixedLineItemAdapter);
        leftFixedLineItemAdapter.notifyDataSetChanged();
        leftFixedLineItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onClickListener != null) {
                    onClickListener.onLeftItemClick(listPosition, position);
                }
            }
        });
    }

    /**
     * Mirrors leftList for the return direction: it uses car_item_end_recycler and reports taps
     * through onRightItemClick.
     */
    private void rightList(ViewHolderOne holder, List<HomeFixedLineBean.FixedTravelStatListVO> list, final int listPosition) {

        rightFixedLineItemAdapter = new HomeFixedLineItemAdapter(context, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.car_item_end_recycler.setLayoutManager(mLayoutManager);
        holder.car_item_end_recycler.setAdapter(rightFixedLineItemAdapter);
        rightFixedLineItemAdapter.notifyDataSetChanged();
        rightFixedLineItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onClickListener != null) {
                    onClickListener.onRightItemClick(listPosition, position);
                }
            }
        });
    }

    /**
     * Only rows bound after this call use the new flag; rows already shown keep their old titles
     * until they are bound again.
     */
    public void setCityFlag(int cityFlag) {
        this.cityFlag = cityFlag;
    }

    public void setFixedLineOnClickListener(FixedLineOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * listPosition is the outer row index, and position is the index within that row's nested
     * list.
     */
    public interface FixedLineOnClickListener {

        void onLeftItemClick(int listPosition, int position);

        void onPhoneClick(int position);

        void onRightItemClick(int listPosition, int position);

    }
}
