/*
 * Shows one image, loaded by Glide from the "url" intent extra, in a zoomable PhotoView and closes
 * when the picture is tapped.
 */
package com.dalmeren.qutaxi.views.auth;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigPhotoActivity extends BaseActivity {


    @BindView(R.id.photoview)
    PhotoView mPhotoView;

    private String url;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        // Without an intent, url stays null and Glide is handed null.
        if (getIntent() != null) {

            url = getIntent().getStringExtra("url");

        }

        Glide.with(this).load(url).into(mPhotoView);

        // Any tap on the photo finishes the activity, returning to the caller.
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {

                finish();
            }
        });
    }

    @Override
    protected int getContentRes() {

        return R.layout.discount_buy_big_fragment_img;
    }
}
