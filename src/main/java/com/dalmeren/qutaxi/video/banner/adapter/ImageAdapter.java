/*
 * Banner adapter that shows each DataBean as a full-size, centre-cropped image loaded from its
 * imageUrl through QuGlideUtils. updateData swaps the contents in place and redraws.
 */
package com.dalmeren.qutaxi.video.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    public void updateData(List<DataBean> data) {
        // Replaces the entries in place, then rebinds every page.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Centre-crop fills the page and trims the overflow while keeping the image's aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        QuGlideUtils.loadDefaultUrlImg(data.imageUrl,holder.imageView);
    }

    /**
     * Holder whose root view is the image itself; the cast is valid because onCreateHolder only
     * passes an ImageView.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
