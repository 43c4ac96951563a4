/*
 * Two-step contract: onCreateHolder builds a VH for a view type, then onBindView fills that holder
 * with one item of type T.
 */
package com.dalmeren.qutaxi.video.banner.holder;

import android.view.ViewGroup;

public interface IBaseViewHolder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T data, int position, int pageSize,
                    int viewType);
}
