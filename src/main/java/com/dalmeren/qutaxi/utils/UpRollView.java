/*
 * Cycles a list of feedback entries as a ViewFlipper: each entry becomes an inflated row with its
 * message text and avatar, and the rows flip on a timer with scale-in and scale-out animations.
 * setViews rebuilds the rows and starts flipping. The click listener is only read when a row is
 * tapped, so it may be set before or after setViews. Each tap reports the row's index and its
 * entry.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

public class UpRollView extends ViewFlipper {

    private Context content;
    /**
     * Flip period in milliseconds, passed to setFlipInterval; 3000 shows a new row every three
     * seconds unless setInterval changes it.
     */
    private int Interval=3000;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so the timer and animations are set whether the view is built
     * in code or inflated from XML.
     */
    private void init(Context context) {
        this.content=context;
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.pickerview_dialog_scale_in);
        setOutAnimation(context, R.anim.pickerview_dialog_scale_out);

    }

    public void setInterval(int Interval){
        this.Interval=Interval;
        setFlipInterval(Interval);
    }





    public void setViews(final List<EquitiesEntity.UpgradeDTOList> beanList) {
        // A null or empty list returns before removeAllViews, so any rows already shown stay in
        // place.
        if (beanList==null||beanList.size() == 0)
            return;
        removeAllViews();
        for (int i = 0; i < beanList.size(); i++) {
            View view = View.inflate(content, R.layout.feedback_roll_view, null);
            ((TextView) view.findViewById(R.id.feedback_roll_tv)).setText(beanList.get(i).massage);
            RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.feedback_roll_image);
            QuGlideUtils.loadUserHead(beanList.get(i).avatarUrl, roundImageView);
            // Fixed copy of the loop index, so each row's click handler reports its own position.
            final int finalposition = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(finalposition,beanList.get(finalposition));
                }
            });
            addView(view);
        }
        startFlipping();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position,EquitiesEntity.UpgradeDTOList beanList);
    }
}
