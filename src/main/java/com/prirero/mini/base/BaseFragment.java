/*
 * Gives every fragment the same setup order: inflate the layout from getLayoutID without attaching
 * it to the container, bind the annotated views with ButterKnife, then call initView with the root
 * view. The binding is released in onDestroyView, because a fragment's view can be destroyed and
 * recreated while the fragment itself lives on.
 */
package com.prirero.mini.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of this version's fragments: inflates getLayoutID, binds the views, then calls initView.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        // Binding comes before initView, so bound fields are already set when subclasses use them.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    protected abstract int getLayoutID();

    protected abstract void initView(View v, @Nullable Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
