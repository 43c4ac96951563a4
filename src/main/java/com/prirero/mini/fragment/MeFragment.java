/*
 * Shows a profile screen, either for the signed-in user or, after setPhoneNum with isOrther set to
 * true, for the person behind another phone number. initView builds a pager of two or three child
 * list fragments and wires the page titles, pull-to-refresh and header scroll state. It then
 * requests the profile, and the response both fills the header through setPersonalInfoToUI and is
 * kept in personalInfo for the follow button. The fields mToken, phoneNum and isOrther are shared
 * across calls: onResume and onHiddenChanged refetch whenever the stored token no longer matches
 * the signed-in user's token. The listeners update pageNum and isHeadTop, which decide which child
 * reloads on refresh and whether a pull may start one.
 */
package com.prirero.mini.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.activity.FollowerListActivity;
import com.dalmeren.qutaxi.views.login.SetActivity;
import com.prirero.mini.adapter.MyFragmentPagerAdapter;
import com.prirero.mini.base.BaseFragment;
import com.prirero.mini.dialog.CenterImgDialog;
import com.prirero.mini.dialog.DialogUtil;
import com.prirero.mini.entity.IntEntity;
import com.prirero.mini.entity.PersonalInfoEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.utils.LogUtil;
import com.prirero.mini.utils.ToastUtil;
import com.prirero.mini.widget.headerViewPager.ScrollAbleFragment;
import com.prirero.mini.widget.headerViewPager.ScrollableLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFragment extends BaseFragment {
    /**
     * Request code used when opening SetActivity; onActivityResult reloads the profile only when
     * this code comes back with RESULT_OK.
     */
    private static final int INFO_CHANGE_CODE = 22;
    @BindView(R.id.fragment_me_back)
    ImageView iv_back;//返回
    @BindView(R.id.fragment_me_name)
    TextView tv_name;//姓名
    @BindView(R.id.fragment_me_age)
    TextView tv_age;//年龄
    @BindView(R.id.fragment_me_attention)
    TextView tv_attention;//关注数
    @BindView(R.id.fragment_me_becare)
    TextView tv_becare;//被关注数
    @BindView(R.id.fragment_me_car)
    TextView tv_car;//车型
    @BindView(R.id.fragment_me_lastOnline_time)
    TextView tv_lastOnline;//最后在线时间
    @BindView(R.id.fragment_me_icon)
    ImageView iv_icon;//头像
    @BindView(R.id.fragment_me_sex)
    ImageView iv_sex;//男女
    @BindView(R.id.fragment_me_zima)
    ImageView iv_zima;//芝麻认证
    @BindView(R.id.fragment_me_attention_btn)
    ImageView iv_attention;//关注和取消关注
    @BindView(R.id.fragment_me_set)
    ImageView iv_set;//设置
    @BindView(R.id.fragment_me_kefu)
    ImageView iv_kefu;//客服
    @BindView(R.id.fragment_me_page_title1)
    TextView tv_title1;//PAGE1标题
    @BindView(R.id.fragment_me_page_title2)
    TextView tv_title2;//PAGE2标题
    @BindView(R.id.fragment_me_page_title3)
    TextView tv_title3;//PAGE3标题
    @BindView(R.id.fragment_me_viewPager)
    ViewPager vp_pager;
    @BindView(R.id.fragment_me_scroll)
    ScrollableLayout sl_scroll;
    @BindView(R.id.fragment_me_refresh)
    SwipeRefreshLayout srl_refresh;
    View mView;
    /**
     * Number of the person being shown, sent as otherPhone; when isOrther is false it is replaced
     * with the signed-in user's number each time a token change is noticed.
     */
    private String phoneNum;
    /**
     * When true, initView shows the back button, shows the follow button when phoneNum differs
     * from the user's own number, hides settings, iv_kefu and the third page, and the follower
     * lists are opened for phoneNum.
     */
    private boolean isOrther;
    /**
     * The token seen at creation. onResume and onHiddenChanged compare it against the current
     * token to notice that a different account has signed in. It may start as null.
     */
    private String mToken=User.getInstance().getToken();
    private TravelsListFragment travelsFragment;
    private MeMessageFragment meMessageFragment;
    private MeWalletFragment meWalletFragment;
    private PersonalInfoEntity personalInfo;
    /**
     * Index of the selected pager page, from 0 to 2; a refresh reloads only the child page at this
     * index.
     */
    private int pageNum = 0;
    /**
     * Last top state reported by sl_scroll; it starts true so that refresh is allowed before the
     * first report arrives.
     */
    private boolean isHeadTop = true;

    @OnClick(R.id.fragment_me_back)
    void back() {
        try {
            getActivity().finish();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fragment_me_kefu)
    void kefu() {
        DialogUtil.call(getContext(), null);
    }

    @OnClick(R.id.fragment_me_set)
    void set() {
        // Started for a result so that returning with RESULT_OK triggers a fresh profile load.
        Intent intent = new Intent(getContext(), SetActivity.class);
        startActivityForResult(intent, INFO_CHANGE_CODE);
    }

    @OnClick(R.id.fragment_me_becare_view)
    void toBecareList() {
        Intent intent = new Intent(getContext(), FollowerListActivity.class);
        intent.putExtra("type", 2);
        if (isOrther) {
            intent.putExtra("phone", phoneNum);
            intent.putExtra("title", "TA的粉丝");
        } else {
            intent.putExtra("title", "我的粉丝");
            intent.putExtra("phone", User.getInstance().getPhoneNumber());
        }
        startActivity(intent);
    }

    @OnClick(R.id.fragment_me_attention_view)
    void toAttentionList() {
        Intent intent = new Intent(getContext(), FollowerListActivity.class);
        intent.putExtra("type", 1);
        if (isOrther) {
            intent.putExtra("phone", phoneNum);
            intent.putExtra("title", "TA关注的");
        } else {
            intent.putExtra("phone", User.getInstance().getPhoneNumber());
            intent.putExtra("title", "我关注的");
        }
        startActivity(intent);
    }

    @OnClick(R.id.fragment_me_page_title1)
    void page1() {
        // The title is restyled directly as well as in onPageSelected, which handles the restyle
        // when the swipe or selection actually changes the page.
        vp_pager.setCurrentItem(0);
        setPageTitelBack(0);
    }

    @OnClick(R.id.fragment_me_page_title2)
    void page2() {
        vp_pager.setCurrentItem(1);
        setPageTitelBack(1);
    }

    @OnClick(R.id.fragment_me_page_title3)
    void page3() {
        // Index 2 exists only on the user's own profile, where the wallet page is added and
        // tv_title3 stays visible.
        vp_pager.setCurrentItem(2);
        setPageTitelBack(2);
    }

    @OnClick(R.id.fragment_me_attention_btn)
    void attention() {
        // Clicks do nothing until the profile has loaded; an isAttention of 1 means already
        // followed, so attention(true) takes the unfollow path.
        if (personalInfo != null)
            attention(personalInfo.getIsAttention() == 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.equals treats two nulls as equal, so a null token that stays null causes no
        // reload, while signing in from a null token does.
        if (!TextUtils.equals(mToken, User.getInstance().getToken())){
            if (!isOrther)
                phoneNum=User.getInstance().getPhoneNumber();
            mToken=User.getInstance().getToken();
            userChange();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments that are shown or hidden within their activity, where onResume is not
        // called again; only the change to visible is checked.
        if (!hidden&&!TextUtils.equals(mToken, User.getInstance().getToken())){
            if (!isOrther)
                phoneNum=User.getInstance().getPhoneNumber();
            mToken=User.getInstance().getToken();
            userChange();
        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mView = view;
        final List<Fragment> fragments = new ArrayList<>();
        travelsFragment = new TravelsListFragment();
        meMessageFragment = new MeMessageFragment();
        meWalletFragment = new MeWalletFragment();
        fragments.add(travelsFragment);
        fragments.add(meMessageFragment);
        // The follow button appears only when phoneNum is not the signed-in user's own number, so
        // opening one's own profile this way shows no follow button.
        if (isOrther) {
            if (!User.getInstance().getPhoneNumber().equals(phoneNum))
                iv_attention.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.BLACK);
            tv_name.setBackgroundColor(Color.WHITE);
            iv_set.setVisibility(View.GONE);
            iv_kefu.setVisibility(View.GONE);
            tv_title3.setVisibility(View.GONE);
            // The children load data for this phone; the wallet is never added here, so the pager
            // has just two pages.
            travelsFragment.setPhone(phoneNum, isOrther);

            meMessageFragment.setPhone(phoneNum, isOrther);
        } else {
            iv_attention.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            iv_set.setVisibility(View.VISIBLE);
            iv_kefu.setVisibility(View.VISIBLE);
            tv_name.setTextColor(0xff484848);
            // The user's own profile gets the third page, matching tv_title3 and page3.
            fragments.add(meWalletFragment);
        }
        vp_pager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, null));
        // The header scroll helper needs the scrolling container of the current page; page 0 is
        // current at start, and onPageSelected switches it afterwards.
        sl_scroll.getHelper().setCurrentScrollableContainer((ScrollAbleFragment) fragments.get(0));
        setPageTitelBack(0);
        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.i(position + "  " + positionOffset + "   " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("onPageSelected position=" + position);
                // Each pager fragment must be a ScrollAbleFragment, or this cast throws when its
                // page is selected.
                sl_scroll.getHelper().setCurrentScrollableContainer((ScrollAbleFragment) fragments.get(position));
                setPageTitelBack(position);
                pageNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.i("onPageScrollStateChanged state=" + state);
                // Refresh is enabled only while the pager is idle and the header is at the top, so
                // a sideways swipe cannot start a pull-to-refresh.
                srl_refresh.setEnabled(state == ViewPager.SCROLL_STATE_IDLE && isHeadTop);
            }
        });
        // The profile is always refetched, plus the one child whose index matches pageNum and
        // which is visible; for example, pageNum 2 reloads the wallet with getData(1). The spinner
        // stops only through finishRefresh.
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                getPersonalInfo();
                if (travelsFragment != null && travelsFragment.isVisible() && pageNum == 0) {
                    travelsFragment.getTravelsList(1);
                }
                if (meMessageFragment != null && meMessageFragment.isVisible() && pageNum == 1) {
                    meMessageFragment.getData(1);
                }
                if (meWalletFragment != null && meWalletFragment.isVisible() && pageNum == 2) {
                    meWalletFragment.getData(1);
                }
            }
        });
        // First profile load for the new view.
        getPersonalInfo();
        sl_scroll.setHeadScrollListener(new ScrollableLayout.OnHeadScrollListener() {
            @Override
            public void isTop(boolean isTop) {
                // Refresh is also disabled unless the header is scrolled fully to the top. The
                // pager-state listener also checks this top state before enabling refresh.
                isHeadTop = isTop;
                srl_refresh.setEnabled(isTop);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("resultCode=" + resultCode + "  requestCode=" + requestCode);
        // Canceled results are ignored, and so is any request code other than INFO_CHANGE_CODE.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INFO_CHANGE_CODE:
                    getPersonalInfo();
                    break;
            }
        }
    }

    /**
     * Posts the user's token and phoneNum as otherPhone. On success it stores the entity, fills
     * the header and passes the picture and nickname to the message page. An exception anywhere in
     * that handling is caught and sent to onError, which does nothing, so the screen keeps its
     * previous values.
     */
    private void getPersonalInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("otherPhone", phoneNum);
        Request.post(URLString.personalInfo, params, new EntityCallback(PersonalInfoEntity.class) {
            @Override
            public void onSuccess(Object t) {
                try {
                    personalInfo = (PersonalInfoEntity) t;
                    setPersonalInfoToUI(personalInfo);
                    if (meMessageFragment != null)
                        meMessageFragment.changeIcon(personalInfo.getPersonalInfo().getPicture(),
                                personalInfo.getPersonalInfo().getNickName());
                } catch (Exception e) {
                    e.printStackTrace();
                    onError("");
                }
            }

            @Override
            public void onError(String errorInfo) {

            }
        });
    }

    private void setPersonalInfoToUI(PersonalInfoEntity personal) {
        // A null response changes nothing; a missing inner entity is replaced by a new
        // PersonalEntity so that the setters below still run.
        if (personal != null) {
            LogUtil.i(" dddddddddddddddddd setPersonalInfoToUI");
            PersonalInfoEntity.PersonalEntity personalEntity = personal.getPersonalInfo();
            if (personalEntity == null) personalEntity = new PersonalInfoEntity.PersonalEntity();
            tv_name.setText(personalEntity.getNickName());
            if (TextUtils.isEmpty(personalEntity.getAge())) {
                tv_age.setVisibility(View.GONE);
            } else {
                tv_age.setVisibility(View.VISIBLE);
                tv_age.setText(personalEntity.getAge());
            }

            tv_attention.setText(String.valueOf(personalEntity.getPosition()));
            tv_becare.setText(String.valueOf(String.valueOf(personalEntity.getBeCare())));
            // The car row is hidden only when both parts are empty; otherwise they are joined by a
            // space, so a plate "A1" with an empty model shows "A1 ".
            if (TextUtils.isEmpty(personalEntity.getCarNumber()) && TextUtils.isEmpty(personalEntity.getCar())) {
                tv_car.setVisibility(View.GONE);
            } else {
                tv_car.setVisibility(View.VISIBLE);
                tv_car.setText(String.format("%s %s", personalEntity.getCarNumber(), personalEntity.getCar()));
            }
            tv_lastOnline.setText(personalEntity.getLastTimeOnline());
            // Values 1 and 2 choose the icon; any other value hides iv_sex.
            if (personalEntity.getSex() == 1) {
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setImageResource(R.mipmap.img_men_white);
            } else if (personalEntity.getSex() == 2) {
                iv_sex.setVisibility(View.VISIBLE);
                iv_sex.setImageResource(R.mipmap.img_women_white);
            } else {
                iv_sex.setVisibility(View.GONE);
            }

            // Only a zmxy_status of exactly 1 shows iv_zima.
            if (personalEntity.getZmxy_status() == 1) {
                iv_zima.setVisibility(View.VISIBLE);
            } else {
                iv_zima.setVisibility(View.GONE);
            }
            // This value replaces the text written into tv_attention a few lines above, so
            // getAttention is what the view ends up showing.
            tv_attention.setText(String.valueOf(personalEntity.getAttention()));
            // Scaled to 700 by 700 and kept out of Picasso's memory cache, so a new picture behind
            // the same URL is not served from memory; img_me is shown if loading fails.
            Picasso.with(getContext()).load(personalEntity.getPicture()).resize(700, 700).memoryPolicy(MemoryPolicy.NO_CACHE).error(R.mipmap.img_me).into(iv_icon);

            // The follow icon is only updated for another person's profile, where the button can
            // be visible.
            if (isOrther) {
                if (personal.getIsAttention() == 1) {
                    iv_attention.setImageResource(R.mipmap.btn_followed);
                } else {
                    iv_attention.setImageResource(R.mipmap.btn_follow);
                }
            }
        }
    }


    /**
     * Passing false sends a follow request with the attentione parameter; passing true goes
     * through DialogUtil.unfollowDialog, which needs phoneNum to parse as a long. Local state and
     * the icon change only when the status is 200.
     */
    private void attention(boolean isAttention) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        if (!isAttention) {
            params.put("attentione", phoneNum);
            Request.post(URLString.changAttention, params, new EntityCallback(IntEntity.class) {
                @Override
                public void onSuccess(Object t) {
                    IntEntity entity = (IntEntity) t;
                    // Any other status is passed to onError as a fixed message, which is shown as
                    // a toast.
                    if (entity.getStatus() == 200) {
                        iv_attention.setImageResource(R.mipmap.btn_followed);
                        personalInfo.setIsAttention(1);
                        // A confirmation image dialog is shown after a successful follow.
                        new CenterImgDialog().setImg(CenterImgDialog.CenterImg.ATTENTION).show(getFragmentManager(), "");
                    } else {
                        onError("操作失败");
                    }
                }

                @Override
                public void onError(String errorInfo) {
                    if (!TextUtils.isEmpty(errorInfo))
                        ToastUtil.showToast(errorInfo);
                }
            });
        } else {
            DialogUtil.unfollowDialog(getActivity(), Long.valueOf(phoneNum), new EntityCallback(IntEntity.class) {
                @Override
                public void onSuccess(Object t) {
                    IntEntity entity = (IntEntity) t;
                    if (entity.getStatus() == 200) {
                        personalInfo.setIsAttention(0);
                        iv_attention.setImageResource(R.mipmap.btn_follow);
                    } else {
                        onError("操作失败");
                    }
                }

                @Override
                public void onError(String errorInfo) {
                    if (!TextUtils.isEmpty(errorInfo))
                        ToastUtil.showToast(errorInfo);
                }
            });
        }
    }

    /**
     * Scrolls the header layout back to its origin so the header is fully shown again.
     */
    public void toTop() {
        sl_scroll.scrollTo(0, 0);
    }

    /**
     * The selected title gets the rounded white background and dark text, and the others get
     * transparent backgrounds and grey text; any index outside 0 to 2 leaves all three unchanged.
     */
    private void setPageTitelBack(int pagePostion) {
        if (pagePostion == 0) {
            tv_title1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circular_white));
            tv_title1.setTextColor(0xff484848);
            tv_title2.setBackgroundColor(Color.TRANSPARENT);
            tv_title2.setTextColor(0xffb9bdc3);
            tv_title3.setBackgroundColor(Color.TRANSPARENT);
            tv_title3.setTextColor(0xffb9bdc3);
        } else if (pagePostion == 1) {
            tv_title1.setBackgroundColor(Color.TRANSPARENT);
            tv_title1.setTextColor(0xffb9bdc3);
            tv_title2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circular_white));
            tv_title2.setTextColor(0xff484848);
            tv_title3.setBackgroundColor(Color.TRANSPARENT);
            tv_title3.setTextColor(0xffb9bdc3);
        } else if (pagePostion == 2) {
            tv_title1.setBackgroundColor(Color.TRANSPARENT);
            tv_title1.setTextColor(0xffb9bdc3);
            tv_title2.setBackgroundColor(Color.TRANSPARENT);
            tv_title2.setTextColor(0xffb9bdc3);
            tv_title3.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circular_white));
            tv_title3.setTextColor(0xff484848);
        }
    }

    public void finishRefresh() {
        // srl_refresh is null after the views are unbound, so a late call does nothing.
        if (srl_refresh != null)
            srl_refresh.setRefreshing(false);
    }

    /**
     * initView reads both values once, so they shape the layout only if set before the view is
     * created.
     */
    public void setPhoneNum(String phoneNum, boolean isOrther) {
        this.phoneNum = phoneNum;
        this.isOrther = isOrther;
    }
    private void userChange() {
        // Reloads the header for the new account; onResume and onHiddenChanged have already copied
        // the current token into mToken.
        getPersonalInfo();
        mToken=User.getInstance().getToken();
    }
}
