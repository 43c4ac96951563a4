/*
 * Input panel plugin with an icon and a driver trip title taken from resources. A click opens
 * DriverReleaseTravelActivity only when ConstantString.getDriverStatus returns true for the
 * fragment's activity. It does nothing with activity results.
 */
package com.dalmeren.qutaxi.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class ReleaseTravelPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.icon_rc_release_plugin);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.release_travel_plugin_driver);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Any exception from the status check or the launch, including a null activity from a
        // detached fragment, is printed and the click is dropped.
        try{
            // On false the click ends here, without opening the trip screen.
            if(!ConstantString.getDriverStatus(currentFragment.getActivity(),currentFragment.getChildFragmentManager())){
                return;
            }
            Intent intent = new Intent(currentFragment.getActivity(), DriverReleaseTravelActivity.class);
            currentFragment.getActivity().startActivity(intent);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {}
}
