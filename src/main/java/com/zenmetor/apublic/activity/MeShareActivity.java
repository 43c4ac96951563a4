/*
 * Shows another user's public profile, looked up by the phone string, and lets the viewer open a
 * private chat with that user, block them or unblock them. initView sets up the header button and
 * the tag list. getData asks PublicService for the profile and fills every view inside the
 * callback, and it keeps the entity in mUserInfoShareEntity, which the main button reads to choose
 * between chat and unblock. Blocking goes through a bubble popup and then a confirmation dialog.
 * The block and unblock callbacks call getData again, and so does onRestart, so the screen shows
 * the new state after a change.
 */
package com.zenmetor.apublic.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.TagAdapter;
import com.zenmetor.apublic.entity.UserInfoShareEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.apublic.widget.FlowTagLayout;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Arrays;

@Route(path = "/public/MeShareActivity")
public class MeShareActivity extends DexBaseActivity {

    @BindView(R2.id.me_tag)
    FlowTagLayout tagLayout;
    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.include_right_btn)
    ImageButton include_right_btn;
    @BindView(R2.id.edit_btn_go)
    Button edit_btn_go;
    @BindView(R2.id.me_go_edit)
    TextView me_go_edit;
    @BindView(R2.id.me_fc)
    TextView me_fc;
    @BindView(R2.id.me_dz)
    TextView me_dz;
    @BindView(R2.id.me_and)
    TextView me_and;
    @BindView(R2.id.rz_tx)
    TextView rz_tx;
    @BindView(R2.id.me_dsc)
    TextView me_dsc;
    @BindView(R2.id.me_name)
    TextView me_name;
    @BindView(R2.id.me_car)
    TextView me_car;
    @BindView(R2.id.me_sex)
    ImageView me_sex;
    @BindView(R2.id.me_icon)
    ImageView me_icon;

    @BindView(R2.id.tag0)
    ImageView tag0;
    @BindView(R2.id.tag0_v)
    ImageView tag0_v;
    @BindView(R2.id.zmxy)
    TextView zmxy;
    @BindView(R2.id.zmrz_img)
    ImageView zmrz_img;
    @BindView(R2.id.tag1)
    ImageView tag1;

    /**
     * Filled by the generated injector from the "phone" extra. When it is null or empty, initView
     * creates no tag adapter and getData sends no request.
     */
    @Autowired
    String phone;
    /**
     * Set by the driver status switch in getData: true for statuses 1 and 2, false for 0, 3 and 4.
     * Any other status leaves the previous value.
     */
    private boolean me_account_real_b = false;
    /**
     * Created only when phone is non-empty. getData returns early on the same condition, so the
     * callback never reaches a null adapter.
     */
    private TagAdapter<String> mTagAdapter;

    /**
     * Holds the last response that getData accepted. It stays null until then, and edit_btn_go
     * does nothing while it is null.
     */
    private UserInfoShareEntity mUserInfoShareEntity = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("");

        include_right_btn.setVisibility(View.VISIBLE);
        include_right_btn.setImageResource(R.mipmap.btn_nav_more);

        // This check matches the one in getData, so the adapter exists whenever a profile can
        // arrive.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        mTagAdapter = new TagAdapter<>(this);
        tagLayout.setTagCheckedMode(0);
        tagLayout.setAdapter(mTagAdapter);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The lambda gets the parsed profile, and every view update below happens inside it.
        new PublicService().initUserShareInfoData(phone, entity -> {
            // A response goes on if chackStatus accepts its status or if the status is -10. For
            // example, status -10 is still shown as the blocked state even when chackStatus
            // rejects it.
            if (!chackStatus(entity.getStatus()) && entity.getStatus() != -10) {
                return;
            }

            mUserInfoShareEntity = entity;

            // 黑名单状态
            if (entity.getStatus() == -10 || entity.getDriver().isMyblacker()) {
                edit_btn_go.setText("取消拉黑");
                include_right_btn.setVisibility(View.INVISIBLE);
            } else {
                include_right_btn.setVisibility(View.VISIBLE);
                edit_btn_go.setText("消息");
            }

            UserInfoShareEntity.DriverEntity driverEntity = entity.getDriver();
            me_name.setText(driverEntity.getNickName());

            // Joins age, company and job with single spaces, for example "28", "X", "Y" gives "28
            // X Y". String.concat needs every part to be non-null.
            String carInfo = driverEntity.getAge()
                    .concat(" ")
                    .concat(driverEntity.getCompany())
                    .concat(" ")
                    .concat(driverEntity.getJob());
            me_dsc.setText(carInfo);

            if (!TextUtils.isEmpty(driverEntity.getCar())) {
                // The car string is split on single spaces. One part gives "part  plate  ", and
                // two parts give "first  plate  second", so "Audi black" with plate "A123" becomes
                // "Audi  A123  black". Three or more parts leave me_car unchanged.
                if (driverEntity.getCar().split(" ").length == 1) {
                    me_car.setText(driverEntity.getCar().split(" ")[0].concat("  ".concat(driverEntity.getCarnumber()).concat("  ")));
                } else if (driverEntity.getCar().split(" ").length == 2) {
                    me_car.setText(driverEntity.getCar().split(" ")[0]
                            .concat("  ".concat(driverEntity.getCarnumber()).concat("  "))
                            .concat(driverEntity.getCar().split(" ")[1]));
                }
            } else {
                me_car.setText("暂无信息");
            }

            me_fc.setText(String.valueOf(driverEntity.getDriveTimes()));
            me_dz.setText(String.valueOf(driverEntity.getBycarsTimes()));
            me_and.setText(String.valueOf(driverEntity.getTogetherTimes()));

            // 男1 女2
            if (entity.getDriver().getSex() == 2) {
                me_sex.setImageResource(R.mipmap.icon_me_women);
            } else if (entity.getDriver().getSex() == 1) {
                me_sex.setImageResource(R.mipmap.icon_me_men);
            } else {
                me_sex.setVisibility(View.INVISIBLE);
            }

            //头像 昵称
            Picasso.with(this)
                    .load(driverEntity.getPicture())
                    .error(R.mipmap.img_me)
                    .placeholder(R.mipmap.img_me)
                    .into(me_icon);

            // Puts this user's nickname and avatar into RongIM's user cache, keyed by the phone
            // number as a string, so chat screens show them. A null picture gives a null portrait
            // Uri instead of being parsed.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(driverEntity.getPhone()), driverEntity.getNickName(), driverEntity.getPicture() == null ? null : Uri.parse(driverEntity.getPicture())));

            //身份认证
            switch (driverEntity.getStatus()) {
                case 0:
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_certifieding);
                    break;
                case 1:
                    me_account_real_b = true;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_notcertified);
                    break;
                case 2:
                    me_account_real_b = true;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_notadopt);
                    break;
                case 3:
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_defriend);
                    break;
                case 4:
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id_hl);
                    tag0_v.setImageResource(R.mipmap.icon_cerified);
                    rz_tx.setText("车主身份已严格认证");
                    break;
            }

            //标签
            if (!TextUtils.isEmpty(driverEntity.getPosition())) {
                if (driverEntity.getPosition().contains(",")) {
                    String[] tags = driverEntity.getPosition().split(",");
                    mTagAdapter.clearAndAddAll(Arrays.asList(tags));
                } else {
                    String[] tags = new String[]{driverEntity.getPosition()};
                    mTagAdapter.clearAndAddAll(Arrays.asList(tags));
                }
            }
            //芝麻信用
            if (driverEntity.getZmxy_status() == 1) {
                tag1.setImageResource(R.mipmap.icon_zhimaxinyong_hi);
                zmrz_img.setImageResource(R.mipmap.icon_cerified);

                int zmxyScore = driverEntity.getZmxy();
                String zmxyStr;
                // Score bands are below 550, 550 to 599, 600 to 649, 650 to 699, and 700 or more.
                // For example, 620 falls in the third band and shows 良好.
                if (zmxyScore < 550) {
                    zmxyStr = "较差";
                } else if (zmxyScore >= 550 && zmxyScore < 600) {
                    zmxyStr = "中等";
                } else if (zmxyScore >= 600 && zmxyScore < 650) {
                    zmxyStr = "良好";
                } else if (zmxyScore >= 650 && zmxyScore < 700) {
                    zmxyStr = "优秀";
                } else if (zmxyScore >= 700) {
                    zmxyStr = "极好";
                } else {
                    zmxyStr = "未知";
                }
                zmxy.setText(String.format("已通过信用、实名认证。信用%s", zmxyStr));
            }
        });
    }

    @OnClick(R2.id.edit_btn_go)
    void edit_btn_go() {
        try {
            if (mUserInfoShareEntity == null) {
                return;
            }
            // 黑名单状态
            if (mUserInfoShareEntity.getStatus() == -10 || mUserInfoShareEntity.getDriver().isMyblacker()) {
                // After the unblock call returns, getData(null) reloads the profile, which resets
                // the button text and brings back the more button.
                new PublicService().iniQxLaheiData(phone, entity -> getData(null));
            } else {
                // Asks RongIM to attach the sender's user info to the messages sent in this chat.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(this, String.valueOf(mUserInfoShareEntity.getDriver().getPhone()), mUserInfoShareEntity.getDriver().getNickName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.include_right_btn)
    void lahei() {

        View mPopupView = LayoutInflater.from(this).inflate(R.layout.popup_me_lahei, null);
        BubbleFrameLayout mBubbleFrameLayout = (BubbleFrameLayout) mPopupView.findViewById(R.id.popup_bubble);
        BubblePopupWindow mBubblePopupWindow;
        mBubblePopupWindow = new BubblePopupWindow(mPopupView, mBubbleFrameLayout);
        mBubblePopupWindow.setCancelOnTouch(true);
        mBubblePopupWindow.setCancelOnTouchOutside(true);
        mBubblePopupWindow.showArrowTo(include_right_btn, BubbleStyle.ArrowDirection.Up);

        mPopupView.findViewById(R.id.delete_travel).setOnClickListener(v -> {


            new BaseDialog(this, true, 1)
                    .setText("提示")
                    .setMessage("拉黑对方后，您和对方将彼此屏蔽，无法查看行程，线内信息等。您可在“个人”—“设置”—“账号与安全”中取消拉黑")
                    .setPositiveButton("拉黑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // After the block request returns, a toast confirms it and
                            // getData(null) reloads the profile so the screen switches to the
                            // blocked state.
                            new PublicService().initLaheiData(phone, entity -> {
                                Toast.makeText(MeShareActivity.this, "拉黑成功", Toast.LENGTH_SHORT).show();
                                getData(null);
                            });
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();

            // The popup closes as soon as the dialog is shown, whichever button is pressed later.
            mBubblePopupWindow.dismiss();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
