/*
 * Wraps Glide calls that load URLs, drawable resources, GIFs and in-memory bitmaps into
 * ImageViews. Each method builds its own RequestOptions for the placeholder, the error image,
 * caching and animation. Every request goes through getContext, which returns the application
 * context. Requests are therefore tied to the application rather than to an Activity or Fragment
 * lifecycle.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;

import java.io.ByteArrayOutputStream;

public class QuGlideUtils {
    //加载URL图片---图片默认，普通图片的加载
    public static void loadDefaultUrlImg(String url, ImageView imageView){
        // URL images skip the disk cache, so a load not found in Glide's memory cache goes back to
        // the network; dontAnimate drops the transition from placeholder to image.
        final RequestOptions requestOptions = new RequestOptions()
                    .error(R.color.qcx_ffe6ecf2)
                    .placeholder(R.color.qcx_ffe6ecf2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate();
            Glide.with(getContext()).load(url).apply(requestOptions)
                    .into(imageView);
    }

    //加载drawable资源,---图片默认
    public static void loadDefaultResImg(int resId, ImageView imageView){
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.color.qcx_ffe6ecf2)
                .placeholder(R.color.qcx_ffe6ecf2)
                .dontAnimate();
        Glide.with(getContext()).load(resId).apply(requestOptions)
                .into(imageView);
    }

    //加载drawable资源,---图片默认,保持原始尺寸
    public static void loadDefaultResImg(int resId, ImageView imageView, int width){
        // SIZE_ORIGINAL makes Glide decode the resource at its own full size rather than at the
        // ImageView's size.
        final RequestOptions requestOptions = new RequestOptions()
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .error(R.color.qcx_ffe6ecf2)
                .placeholder(R.color.qcx_ffe6ecf2)
                .dontAnimate();
        Glide.with(getContext()).load(resId).apply(requestOptions)
                .into(imageView);
    }

    //加载动图
    public static void loadGifResImg(int resId, ImageView imageView){
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.color.qcx_ffe6ecf2)
                .placeholder(R.color.qcx_ffe6ecf2)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getContext()).load(resId).apply(requestOptions)
                .into(imageView);
    }

    //加载动图
    public static void loadGifURLImg(String url, ImageView imageView){
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.color.transparent)
                .placeholder(R.color.transparent)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // asGif requires the source to decode as a GIF; anything else fails and shows the
        // transparent error colour.
        Glide.with(getContext()).asGif().load(url).apply(requestOptions)
                .into(imageView);
    }

    public static void loadUserHead(String url, ImageView imageView){
        // Only an error image is set, so the default user icon appears when the URL load fails.
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.qcx_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate();
        Glide.with(getContext()).load(url).apply(requestOptions)
                .into(imageView);
    }

    public static void loadUserHead(int resId, ImageView imageView){
        final RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.qcx_user_icon)
                .placeholder(R.mipmap.qcx_user_icon)
                .dontAnimate();
        Glide.with(getContext()).load(resId).apply(requestOptions)
                .into(imageView);
    }

    /**
     * Plain load with Glide's default options: no placeholder, no error image and no cache
     * setting.
     */
    public static void loadDefaultLevelImg(int resId,ImageView imageView){
        Glide.with(getContext())
                .load(resId)
                .into(imageView);
    }

    //加载bitmap图
    public static void loadBitmapImg(Bitmap bitmap, ImageView imageView){
        // The bitmap is re-encoded to PNG bytes so Glide can load it as a byte array; PNG is
        // lossless, so the quality value 100 has no effect.
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte [] bitmapByte =baos.toByteArray();

        final RequestOptions requestOptions = new RequestOptions()
                .error(R.color.qcx_ffe6ecf2)
                .placeholder(R.color.qcx_ffe6ecf2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate();
        Glide.with(getContext()).load(bitmapByte).apply(requestOptions)
                .into(imageView);
    }


    //获取全局的上下文
    private static Context getContext(){
        // The returned context comes from QcxApplication.getInstance(), so every loader above
        // depends on that instance being available when it is called.
        return QcxApplication.getInstance().getApplicationContext();
    }

}
