/*
 * The tab's state lives in two fields, the role (userType) and the page choice (showFixedLine),
 * and the views are rebuilt from them. showRole mirrors the role on the two role buttons. showPage
 * adds any missing child fragment and shows one page while hiding the other, all in one
 * transaction. A role change passes through a confirm dialog before it reaches the fields and the
 * preference, while a page click takes effect at once. After a re-creation the child fragments are
 * found again by tag, so each one is added only once.
 */
package com.dalmeren.qutaxi.views.home;

import android.os.Bundle;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.PassengersAndOwnerSelectDialog;
import com.dalmeren.qutaxi.utils.SpUtils;

/**
 * The home tab: a passenger/driver switch over two pages, the trip page (QcxHomeTripFragment)
 * and the fixed-line page (CarHomeFixedLineFragment). The role is kept in
 * "sp_passenger_and_driver": 1 is passenger, 0 is driver.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_passenger_rb)
    RadioButton home_passenger_rb;
    @BindView(R.id.home_driver_rb)
    RadioButton home_driver_rb;
    @BindView(R.id.home_trip_rb)
    RadioButton home_trip_rb;
    @BindView(R.id.home_fixed_line_rb)
    RadioButton home_fixed_line_rb;

    /**
     * Holds only 0 (driver) or 1 (passenger), because initViews normalises the stored value and
     * switchRole copies one of those two constants.
     */
    private int userType;
    /**
     * Starts false, so the first showPage shows the trip page.
     */
    private boolean showFixedLine;
    /**
     * Both stay null until they are found by tag or created in showPage; the fixed-line page is
     * created only when it is first shown.
     */
    private QcxHomeTripFragment tripFragment;
    private CarHomeFixedLineFragment fixedLineFragment;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_home;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Any stored value other than 0 counts as passenger, so a stored 5 becomes 1. Writing it
        // back leaves the preference holding only 0 or 1.
        userType = SpUtils.getPreferences("sp_passenger_and_driver", 1) == 0 ? 0 : 1;
        SpUtils.putPreferences("sp_passenger_and_driver", userType);
        showRole();
        home_trip_rb.setChecked(true);
        // The child manager keeps the fragments it added across a re-creation, so they are looked
        // up by the tags showPage uses instead of being added again.
        if (tripFragment == null) {
            tripFragment = (QcxHomeTripFragment) getChildFragmentManager().findFragmentByTag("home_trip");
        }
        if (fixedLineFragment == null) {
            fixedLineFragment = (CarHomeFixedLineFragment) getChildFragmentManager().findFragmentByTag("home_fixed_line");
        }
        showPage();
    }

    @OnClick(R.id.home_passenger_rb)
    void passenger() {
        switchRole(1);
    }

    @OnClick(R.id.home_driver_rb)
    void driver() {
        switchRole(0);
    }

    @OnClick(R.id.home_trip_rb)
    void trip() {
        showFixedLine = false;
        showPage();
    }

    @OnClick(R.id.home_fixed_line_rb)
    void fixedLine() {
        showFixedLine = true;
        showPage();
    }

    /**
     * The switch changes the role only once the user confirms it in the select dialog; until then
     * the buttons show the current role again.
     */
    private void switchRole(final int newType) {
        // By the time this runs, the tapped radio button has already checked itself. Restoring
        // both buttons from userType undoes that until the change is confirmed.
        showRole();
        // Tapping the role that is already active does nothing more.
        if (newType == userType) {
            return;
        }
        // Flag 0 asks driver -> passenger, flag 1 passenger -> driver.
        new PassengersAndOwnerSelectDialog().setStatusFlag(userType == 0 ? 0 : 1)
                .setSelectListener(new PassengersAndOwnerSelectDialog.CarNewSelectListener() {
                    @Override
                    public void onSelectCancel(PassengersAndOwnerSelectDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSelectSure(PassengersAndOwnerSelectDialog dialog) {
                        dialog.dismiss();
                        userType = newType;
                        SpUtils.putPreferences("sp_passenger_and_driver", userType);
                        showRole();
                        // The trip page reads its role only when it is created, so a new one
                        // replaces it; the fixed-line page takes the role through setData.
                        if (tripFragment != null) {
                            // Once tripFragment is null, showPage adds a fresh trip page whose
                            // USER_TYPE argument holds the new role. Allowing state loss lets this
                            // commit run even after the state has been saved.
                            getChildFragmentManager().beginTransaction().remove(tripFragment).commitAllowingStateLoss();
                            tripFragment = null;
                        }
                        // setData is called only while the page has a view.
                        if (fixedLineFragment != null && fixedLineFragment.getView() != null) {
                            fixedLineFragment.setData(userType);
                        }
                        showPage();
                    }
                }).show(getChildFragmentManager(), "");
    }

    private void showRole() {
        home_passenger_rb.setChecked(userType == 1);
        home_driver_rb.setChecked(userType == 0);
    }

    private void showPage() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // After this method the trip page always exists, while the fixed-line page is added only
        // when it is the one to show.
        if (tripFragment == null) {
            tripFragment = new QcxHomeTripFragment();
            tripFragment.setArguments(userTypeArguments());
            transaction.add(R.id.home_fragment_container, tripFragment, "home_trip");
        }
        if (showFixedLine && fixedLineFragment == null) {
            fixedLineFragment = new CarHomeFixedLineFragment();
            fixedLineFragment.setArguments(userTypeArguments());
            transaction.add(R.id.home_fragment_container, fixedLineFragment, "home_fixed_line");
        }
        // Example: with showFixedLine true and both pages present, the fixed-line page is shown
        // and the trip page hidden. With showFixedLine false and no fixed-line page yet, hidden is
        // null and only show runs.
        Fragment shown = showFixedLine ? fixedLineFragment : tripFragment;
        Fragment hidden = showFixedLine ? tripFragment : fixedLineFragment;
        if (hidden != null) {
            transaction.hide(hidden);
        }
        transaction.show(shown);
        // Allowing state loss stops a click that comes after the state is saved from throwing,
        // though that page change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each new child page gets the role that is current when it is created, under the key
     * USER_TYPE.
     */
    private Bundle userTypeArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("USER_TYPE", userType);
        return bundle;
    }
}
