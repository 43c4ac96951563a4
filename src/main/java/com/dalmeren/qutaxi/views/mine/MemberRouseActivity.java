/*
 * Fills the member recharge screen from the serialized entity passed in the intent, and handles
 * its clicks. initViews writes three formatted money lines and picks the status text and whether
 * the fail arrow shows. It also pages the enabled template contents in a ViewPager. With no entity
 * it writes zero amounts and the empty text, and hides the arrow and the pager. clickView
 * dispatches on the view id, and its fail-reason toast uses the same entity and status test as the
 * arrow.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.MemberRouseEntity;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Member recharge overview: shows the MemberRouseEntity handed in as the "MemberRouseEntity" extra
 * (price per member, card money, recharged sum and member count, the status of the last recharge
 * and the enabled templates), or its empty state when none is handed in. Recharge opens
 * RechargeActivity; the title's right side opens the recharge records.
 */
public class MemberRouseActivity extends BaseActivity {

    TextView member_rouse_money;
    TextView member_rouse_one_money;
    TextView member_rouse_type_tv;
    TextView member_rouse_sum_money_person;
    ImageView member_rouse_type_img;
    LinearLayout member_rouse_type_layout;
    ViewPager mViewPager;

    private MemberRouseEntity entity;

    @Override
    protected int getContentRes() {
        return R.layout.activity_member_rouse;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // getSerializableExtra returns null when the extra is absent, and that falls into the
        // empty branch below.
        if (getIntent() != null) {
            entity = (MemberRouseEntity) getIntent().getSerializableExtra("MemberRouseEntity");
        }
        if (entity == null) {
            // Each amount goes through CommonUtil.formatPrice with 2 as its second argument, then
            // into a format string from resources.
            member_rouse_money.setText(String.format(getString(R.string.member_rouse_money_tv), CommonUtil.formatPrice(0, 2)));
            member_rouse_one_money.setText(String.format(getString(R.string.member_rouse_one_money_tv), CommonUtil.formatPrice(0, 2)));
            // This format takes two arguments, the summed money and the member count, here 0 and
            // 0.
            member_rouse_sum_money_person.setText(String.format(getString(R.string.member_rouse_sum_money_person_tv), CommonUtil.formatPrice(0, 2), 0));
            member_rouse_type_tv.setText(R.string.member_rouse_empty);
            member_rouse_type_img.setVisibility(View.GONE);
            // The method returns here, so in the empty state the pager never gets an adapter.
            mViewPager.setVisibility(View.GONE);
            return;
        }
        member_rouse_money.setText(String.format(getString(R.string.member_rouse_money_tv), CommonUtil.formatPrice(entity.getMoneyCard(), 2)));
        member_rouse_one_money.setText(String.format(getString(R.string.member_rouse_one_money_tv), CommonUtil.formatPrice(entity.getPrice(), 2)));
        // Fills the same two-slot format with the entity's charge and count, in that order.
        member_rouse_sum_money_person.setText(String.format(getString(R.string.member_rouse_sum_money_person_tv), CommonUtil.formatPrice(entity.getCharge(), 2), entity.getCount()));
        // Status codes as for the balance recharge: 1 in progress, 4 failed, anything else none
        // pending.
        if (entity.getStatus() == 1) {
            member_rouse_type_tv.setText(R.string.recharge_ing_tv);
        } else if (entity.getStatus() == 4) {
            member_rouse_type_tv.setText(R.string.recharge_fail_tv);
        } else {
            member_rouse_type_tv.setText(R.string.recharge_tv);
        }
        // The arrow only shows where a tap on the status row has a fail reason to show.
        member_rouse_type_img.setVisibility(entity.getStatus() == 4 && !TextUtils.isEmpty(entity.getFailReason()) ? View.VISIBLE : View.GONE);

        // Only templates whose isEnable is true add their content, in list order; a null template
        // list gives an empty list.
        final List<String> contents = new ArrayList<>();
        if (entity.getTemplates() != null) {
            for (MemberRouseEntity.MemberRouseList template : entity.getTemplates()) {
                if (template.isEnable()) {
                    contents.add(template.getContent());
                }
            }
        }
        // With no enabled template the pager is hidden, but it still gets an adapter whose count
        // is zero.
        mViewPager.setVisibility(contents.isEmpty() ? View.GONE : View.VISIBLE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return contents.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its TextView itself, so an identity comparison matches
                // a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new plain TextView added to the pager; destroyItem removes it
                // again through the same object.
                TextView textView = new TextView(MemberRouseActivity.this);
                textView.setText(contents.get(position));
                container.addView(textView);
                return textView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.bank_account_list_title_left:
                finish();
                break;
            case R.id.bank_account_list_title_right:
                Bundle bundle = new Bundle();
                // JUMP_TYPE 1 opens MineShareTravelActivity on the recharge records, as from the
                // balance screen.
                bundle.putInt("JUMP_TYPE", 1);
                ActivityJumpUtil.next(this, MineShareTravelActivity.class, bundle, -1);
                break;
            case R.id.member_rouse_type_layout:
                // Repeats the arrow's visibility test, so a tap shows a toast only when the arrow
                // is shown. entity is null-checked because the empty state also reaches here.
                if (entity != null && entity.getStatus() == 4 && !TextUtils.isEmpty(entity.getFailReason())) {
                    showToast(entity.getFailReason());
                }
                break;
            // Both the recharge button and the bottom text open RechargeActivity with no extras.
            case R.id.member_rouse_cz:
            case R.id.member_rouse_bottom_tv:
                ActivityJumpUtil.next(this, RechargeActivity.class);
                break;
        }
    }
}
