/*
 * Shows a guide page that has the same background color hooks as the other guide fragments and
 * adds a skip button that leaves the guide for identity selection. The layout is inflated once and
 * kept in view so setBackgroundColor can reach it, and the click listener is attached before the
 * view is returned.
 */
package com.zenmetor.base.init.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmetor.base.R;
import com.zenmetor.base.init.SelectIdentityActivity;
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;

public class GuideThreeFragment extends Fragment implements ISlideBackgroundColorHolder {

    View view;

    public GuideThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_guide_three, container, false);

        view.findViewById(R.id.skip_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens identity selection and then finishes the hosting activity, so pressing
                // Back on the new screen does not return to the guide; getActivity() is only
                // non-null while this fragment is attached.
                startActivity(new Intent(getContext(), SelectIdentityActivity.class));
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public int getDefaultBackgroundColor() {
        return getResources().getColor(R.color.guide_three);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Relies on view having been set by onCreateView; if the layout lacks
        // guide_background_three, the color is not applied.
        if (view.findViewById(R.id.guide_background_three) != null) {
            view.findViewById(R.id.guide_background_three).setBackgroundColor(backgroundColor);
        }
    }

}
