/*
 * Chooses a layout for each page from the item's type, showing any type other than 2 as an image.
 * It then binds either a video player set up with the item's url or an image loaded from that url.
 * It also writes the page counter into the label of the matching holder.
 */
package com.dalmeren.qutaxi.video.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.video.banner.holder.IBaseViewHolder;
import com.dalmeren.qutaxi.video.banner.holder.ImageHolder;
import com.dalmeren.qutaxi.video.banner.holder.VideoHolder;
import com.dalmeren.qutaxi.video.bean.ResourceBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 图片（ResourceBean.type 1）和视频（type 2）混排的轮播适配器。每页右下角显示 第几页/共几页。
 * isFullScreen 为 true 时（全屏查看）图片完整显示，否则铺满裁切。
 */
public class MediaVideoBannerAdapter extends BannerAdapter<ResourceBean, RecyclerView.ViewHolder>
        implements IBaseViewHolder<ResourceBean, RecyclerView.ViewHolder> {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final Context context;
    private final boolean isFullScreen;

    public MediaVideoBannerAdapter(Context context, List<ResourceBean> datas, boolean isFullScreen) {
        super(datas);
        this.context = context;
        this.isFullScreen = isFullScreen;
    }

    @Override
    public int getItemViewType(int position) {
        // Banner positions include the extra looping pages, so the position is mapped back to the
        // data index before the item's type is read.
        return getRealData(getRealPosition(position)).type == TYPE_VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_VIDEO) {
            return new VideoHolder(inflater.inflate(R.layout.base_banner_video_item, parent, false));
        }
        ImageHolder holder = new ImageHolder(inflater.inflate(R.layout.base_banner_image_item, parent, false));
        // Set once when the holder is created; a recycled holder keeps its scale type, and
        // isFullScreen never changes for this adapter.
        holder.imageView.setScaleType(isFullScreen ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ResourceBean data, int position, int size) {
        // The view type is read back from the holder instead of being recomputed, so the cast
        // below matches the layout that was inflated.
        onBindView(holder, data, position, size, holder.getItemViewType());
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ResourceBean data, int position, int pageSize, int viewType) {
        // position + 1 makes the counter start at one; for example, position 0 of 3 reads 1/3.
        String index = (position + 1) + "/" + pageSize;
        if (viewType == TYPE_VIDEO) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // Binding only prepares the player; BannerVideoManager starts playback later, once the
            // page is shown.
            videoHolder.player.setUp(data.url, true, "");
            videoHolder.world_live_details_banner_item.setText(index);
        } else {
            ImageHolder imageHolder = (ImageHolder) holder;
            QuGlideUtils.loadDefaultUrlImg(data.url, imageHolder.imageView);
            imageHolder.world_live_details_banner_item.setText(index);
        }
    }
}
