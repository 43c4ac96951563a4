/*
 * A three-slide onboarding intro built on AppIntro2, with skip hidden and the back key disabled.
 * The progress button is switched off while the third slide is showing. Pressing Done opens
 * identity selection and closes the intro.
 */
package com.zenmetor.base.init;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zenmetor.base.init.guide.GuideOneFragment;
import com.zenmetor.base.init.guide.GuideThreeFragment;
import com.zenmetor.base.init.guide.GuideTwoFragment;
import com.zenmetor.base.utils.UiUtils;
import com.github.paolorotolo.appintro.AppIntro2;

public class GuideActivity extends AppIntro2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setStatusBarTransparent(this);
        // The third slide is kept in a field so onSlideChanged can tell when it is the current
        // one.
        guideThreeFragment = new GuideThreeFragment();
        addSlide(new GuideOneFragment());
        addSlide(new GuideTwoFragment());
        addSlide(guideThreeFragment);
        setColorTransitionsEnabled(true);
        showSkipButton(false);
        setProgressButtonEnabled(true);
        setVibrate(true);
        // Vibration on taps is turned on, at an intensity of 30.
        setVibrateIntensity(30);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Identity selection is next; finish removes the intro from the back stack.
        startActivity(new Intent(this,SelectIdentityActivity.class));
        finish();
    }

    GuideThreeFragment guideThreeFragment = null;

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
        // The progress button is enabled on every slide except the third; for example, moving from
        // slide two to slide three disables it.
        setProgressButtonEnabled(!guideThreeFragment.equals(newFragment));
    }

    /**
     * Empty on purpose, so the back key does nothing during the intro.
     */
    @Override
    public void onBackPressed() {

    }
}
