/*
 * Shows one image row per ad entry. getView inflates the row layout only when no recycled view is
 * passed, and keeps the found ImageView in a ViewHolder stored as the view's tag. It then hands
 * the row to initializeViews, which asks Picasso to load the entry's activity image URL into that
 * ImageView.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenmetor.apublic.R;
import com.squareup.picasso.Picasso;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.List;

public class ItemAdListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater = null;
    /**
     * Held by reference and read on every getCount and getItem call, so it must not be null.
     */
    private List<AdInfo> objects = null;

    public ItemAdListAdapter(Context context, List<AdInfo> objects) {
        this.objects = objects;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public AdInfo getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ad_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Reading the holder back from the tag covers both new and recycled rows, because every
        // row this adapter inflates gets its holder set as its tag first.
        initializeViews(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(final AdInfo object, ViewHolder holder) {
        Picasso.with(context).load(object.getActivityImg()).into(holder.adView);
    }

    protected class ViewHolder {

        private ImageView adView;

        public ViewHolder(View view) {
            adView = (ImageView) view.findViewById(R.id.ad_view);
        }
    }
}
