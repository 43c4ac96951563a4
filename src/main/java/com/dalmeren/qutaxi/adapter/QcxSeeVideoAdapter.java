/*
 * Renders a row of step items from QcxSeeVideoBean entries. Items before index cNum are colored
 * orange and later ones grey, the last item shows a continuously shaking image, and a smile marker
 * appears at index cNum - 1, or at index 0 when cNum is 0. BaseRecyclerAdapter holds the list and
 * drives creation and binding, while the holder's views come from its @BindView ids.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.QcxSeeVideoBean;

import java.util.List;

public class QcxSeeVideoAdapter extends BaseRecyclerAdapter<QcxSeeVideoBean, QcxSeeVideoAdapter.NewWelfareViewHolder> {
    private Context context;
    /**
     * Number of leading items drawn in the highlight color; it is fixed at construction and also
     * picks which item shows the second smile image.
     */
    private int cNum;

    public QcxSeeVideoAdapter(Context context, List<QcxSeeVideoBean> list, int cNum) {
        super(list); //直接调用父类的有参构造,并传入了数据集合
        this.context = context;
        this.cNum = cNum;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View v) {
        return new NewWelfareViewHolder(v);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        //加载得到view资源布局文件,然后封装到自定义的ViewHolder中返回出去
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.qcx_ad_see_video, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final NewWelfareViewHolder holder, final int position) {
        QcxSeeVideoBean bean = list.get(position);
        holder.see_video_count.setText(bean.getNum());
        // Only the last position shows see_video_image with the shake; every other position sets
        // it INVISIBLE, keeping its space, so a recycled holder that was last does not keep the
        // image.
        if (position == list.size() - 1) {
            holder.see_video_image.setVisibility(View.VISIBLE);
            holder.see_video_image.setAnimation(shakeAnimation(6));
            Log.d("dbg", position + "==" + (list.size() - 1));
        } else {
            holder.see_video_image.setVisibility(View.INVISIBLE);
            Log.d("dbg", position + "");
        }
        // Example: cNum 3 gives positions 0, 1 and 2 orange text and line, and position 3 onward
        // grey.
        if (position < cNum) {
            holder.see_video_count.setTextColor(Color.parseColor("#FF974F"));
            holder.see_video_line.setBackgroundColor(Color.parseColor("#FF974F"));
        } else {
            holder.see_video_count.setTextColor(Color.parseColor("#B2B2B2"));
            holder.see_video_line.setBackgroundColor(Color.parseColor("#B2B2B2"));
        }
        // Example: cNum 3 gives count 2, so position 2 shows smile_image2. With cNum 0, count is
        // -1 and matches no position, which is why the first branch shows smile_image at position
        // 0 instead. All other positions hide both images.
        int count = cNum - 1;
        if (cNum == 0 && position == 0) {
            holder.see_video_smile_image.setVisibility(View.VISIBLE);
            holder.see_video_smile_image2.setVisibility(View.INVISIBLE);
        } else if (position == count) {
            holder.see_video_smile_image.setVisibility(View.INVISIBLE);
            holder.see_video_smile_image2.setVisibility(View.VISIBLE);
        } else {
            holder.see_video_smile_image.setVisibility(View.INVISIBLE);
            holder.see_video_smile_image2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 实现晃动动画
     *
     * @param counts  动画执行次数
     */
    public static Animation shakeAnimation(int counts) {
        // Rotates between -20 and 20 degrees about the view's center: CycleInterpolator(counts)
        // swings the angle back and forth counts times within each 3000 ms run, and repeat count
        // -1 repeats without end.
        Animation translateAnimation = new RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }

    class NewWelfareViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.see_video_image)
        ImageView see_video_image;
        @BindView(R.id.see_video_line)
        TextView see_video_line;
        @BindView(R.id.see_video_count)
        TextView see_video_count;
        @BindView(R.id.see_video_smile_image)
        ImageView see_video_smile_image;
        @BindView(R.id.see_video_smile_image2)
        ImageView see_video_smile_image2;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
