/*
 * Supplies the second guide page: it inflates fragment_guide_two, reports guide_two as its default
 * color and lets the slide host paint the page's background view with any other color.
 */
package com.zenmetor.base.init.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmetor.base.R;
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;

public class GuideTwoFragment extends Fragment implements ISlideBackgroundColorHolder {

    View view;


    public GuideTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_guide_two, container, false);
        return view;
    }

    @Override
    public int getDefaultBackgroundColor() {
        return getResources().getColor(R.color.guide_two);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Works only after onCreateView has stored the inflated layout in view; when the
        // guide_background_two view is missing, nothing is painted.
        if (view.findViewById(R.id.guide_background_two) != null) {
            view.findViewById(R.id.guide_background_two).setBackgroundColor(backgroundColor);
        }
    }

}
