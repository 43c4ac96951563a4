/*
 * Shows the signed-in driver's profile page. initView sets up the share button and the tag list.
 * getData then asks PublicService for user info, and its callback fills the name, description,
 * car, counts, gender icon, avatar, certification badges, tags and credit level. The callback also
 * stores the driver entity in driver and sets me_account_real_b from the certification status, and
 * the click handlers read both, so taps before the first callback find them null or false.
 * onRestart calls getData again, so the page reloads each time the activity comes back from being
 * stopped, for example after the edit page closes.
 */
package com.zenmetor.apublic.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.TagAdapter;
import com.zenmetor.apublic.entity.UserInfoEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.apublic.widget.FlowTagLayout;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.dialog.DialogUtil;
import com.zenmetor.base.utils.ShareUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * 我的个人主页
 */
@Route(path = "/public/MeActivity")
public class MeActivity extends DexBaseActivity {
    @BindView(R2.id.zmxy)
    TextView zmxy;
    @BindView(R2.id.rz_tx)
    TextView rz_tx;
    @BindView(R2.id.me_fc)
    TextView me_fc;
    @BindView(R2.id.me_dz)
    TextView me_dz;
    @BindView(R2.id.me_zk)
    TextView me_zk;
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
    @BindView(R2.id.me_tag)
    FlowTagLayout tagLayout;
    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.edit_btn_go)
    Button edit_btn_go;
    @BindView(R2.id.me_go_edit)
    TextView me_go_edit;
    @BindView(R2.id.tag0)
    ImageView tag0;
    @BindView(R2.id.tag0_v)
    ImageView tag0_v;
    @BindView(R2.id.zmrz_img)
    ImageView zmrz_img;
    @BindView(R2.id.tag1)
    ImageView tag1;
    /**
     * 司机信息
     */
    private UserInfoEntity.DriverEntity driver;
    /**
     * Backs tagLayout; getData replaces its whole content on each load through clearAndAddAll, so
     * reloads do not stack tags.
     */
    private TagAdapter<String> mTagAdapter;
    /**
     * True only when the last loaded certification status is 1 or 2, and me_account_real opens the
     * method chooser only then; it starts false so a tap before data arrives does nothing.
     */
    private boolean me_account_real_b = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的主页");
        // The share button reads no loaded data, so it works even before getData's callback has
        // run.
        edit_btn_go.setOnClickListener(v -> {
            ShareUtil.sharePersonal(MeActivity.this);
        });
        mTagAdapter = new TagAdapter<>(this);
        tagLayout.setTagCheckedMode(0);
        tagLayout.setAdapter(mTagAdapter);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // A null entity or a status that chackStatus rejects returns early and leaves every view
        // as it was, including values from an earlier load.
        new PublicService().initUserInfoData(entity -> {
            if (null == entity)
                return;
            if (!chackStatus(entity.getStatus()))
                return;
            driver = entity.getDriver();
            me_name.setText(driver.getNickName());
            // Joins age, company and job with single spaces, e.g. "28", "Co" and "Dev" give "28 Co
            // Dev"; each getter must return non-null, since concat is called on or with each
            // value.
            me_dsc.setText(driver.getAge().concat(" ").concat(driver.getCompany()).concat(" ").concat(driver.getJob()));
            // Only a null or empty car name falls back to the placeholder; otherwise the plate
            // follows two spaces, e.g. car "Sedan" and plate "A123" show "Sedan  A123".
            if (!TextUtils.isEmpty(driver.getCar()))
                me_car.setText(driver.getCar().concat("  ".concat(driver.getCarnumber())));
            else
                me_car.setText("暂无信息");
            me_fc.setText(String.valueOf(driver.getDriveTimes()));//获得驾驶次数
            me_dz.setText(String.valueOf(driver.getBycarsTimes()));//获得搭载次数
            // Status 4 hides cz_rzx and makes me_account_real unclickable; every other status
            // shows it and restores clicking, which matters when a reload sees a changed status.
            if (driver.getStatus() == 4) {
                findViewById(R.id.cz_rzx).setVisibility(View.GONE);
                findViewById(R.id.me_account_real).setClickable(false);
            } else {
                findViewById(R.id.cz_rzx).setVisibility(View.VISIBLE);
                findViewById(R.id.me_account_real).setClickable(true);
            }
            me_zk.setText(String.valueOf(driver.getOrdersTimes()));//当前获得的订单数

            me_sex.setVisibility(View.VISIBLE);
            // Sex 2 and 1 pick the women and men icons; any other value hides the icon with
            // INVISIBLE, which keeps its layout space, and the setVisibility(VISIBLE) just above
            // lets a later load bring it back.
            if (entity.getDriver().getSex() == 2) {
                me_sex.setImageResource(R.mipmap.icon_me_women);
            } else if (entity.getDriver().getSex() == 1) {
                me_sex.setImageResource(R.mipmap.icon_me_men);
            } else {
                me_sex.setVisibility(View.INVISIBLE);//隐藏
            }
            // The default image shows while loading and again if the load fails.
            Picasso.with(this).load(driver.getPicture()).error(R.drawable.img_default_me).placeholder(R.drawable.img_default_me).into(me_icon);
            //更新通讯的用户信息
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(driver.getPhone()), driver.getNickName(), driver.getPicture() == null ? null : Uri.parse(driver.getPicture())));
            // Statuses 0 to 4 each set both badge images and me_account_real_b; any other value
            // matches no case and keeps the badges and flag from the previous load or the layout.
            // rz_tx is written only for status 4, so a later status never clears it.
            switch (driver.getStatus()) {//身份认证的状态
                case 0://审核中
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_certifieding);
                    break;
                case 1://未认证
                    me_account_real_b = true;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_notcertified);
                    break;
                case 2://认证失败
                    me_account_real_b = true;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_notadopt);
                    break;
                // Status 3 leaves the chooser disabled, as status 0 does, and shows the
                // icon_defriend badge.
                case 3:
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id);
                    tag0_v.setImageResource(R.mipmap.icon_defriend);
                    break;
                case 4://已认证
                    me_account_real_b = false;
                    tag0.setImageResource(R.mipmap.icon_me_id_hl);
                    tag0_v.setImageResource(R.mipmap.icon_cerified);
                    rz_tx.setText("车主身份已严格认证");
                    break;
            }
            // Position is a comma-separated tag list, for example "a,b" gives two tags. A null or
            // empty position skips contains() and reaches the isEmpty() branch.
            if (!TextUtils.isEmpty(driver.getPosition()) && driver.getPosition().contains(",")) {
                String[] strings = driver.getPosition().split(",");
                mTagAdapter.clearAndAddAll(Arrays.asList(strings));

            } else if (TextUtils.isEmpty(driver.getPosition())) {
                // An empty list clears tags left from an earlier load.
                mTagAdapter.clearAndAddAll(Arrays.asList(new String[0]));
            } else {
                // A non-empty value without a comma becomes a single tag.
                String[] strings = new String[]{driver.getPosition()};
                mTagAdapter.clearAndAddAll(Arrays.asList(strings));
            }
            // Only status 1 updates the credit views; otherwise they keep whatever text they
            // already had.
            if (driver.getZmxy_status() == 1) {
                tag1.setImageResource(R.mipmap.icon_zhimaxinyong_hi);
                zmrz_img.setImageResource(R.mipmap.icon_cerified);
                int score = driver.getZmxy();
                String str;
                // Maps the score to five bands whose lower bounds are inclusive, e.g. 549 is 较差,
                // 550 is 中等, 650 is 优秀 and 700 or more is 极好.
                if (score < 550) {
                    str = "较差";
                } else if (score >= 550 && score < 600) {
                    str = "中等";
                } else if (score >= 600 && score < 650) {
                    str = "良好";
                } else if (score >= 650 && score < 700) {
                    str = "优秀";
                } else if (score >= 700) {
                    str = "极好";
                } else {
                    str = "未知";
                }
                zmxy.setText(String.format("已通过信用、实名认证。信用%s", str));
            }
        });
    }

    /**
     * 顶端的按钮，跳转到编辑页
     */
    @OnClick(R2.id.include_right_btn)
    void include_right_btn() {
        // No result is expected back; the page refreshes on return because onRestart reloads it.
        startActivity(new Intent(MeActivity.this, MeEditActivity.class));
    }

    @OnClick(R2.id.me_go_edit)
    void me_go_edit() {
    }
/**
 * 去实名认证
 */
    @OnClick(R2.id.me_account_real)
    void me_account_real() {
        // The flag is false before the first load and for statuses 0, 3 and 4, so the tap is
        // ignored then.
        if (me_account_real_b){
            chooseAuthenticationMethod();//选择身份识别方法
        }
    }
    /**
     * 选择完成身份认证的方法
     */
    private void chooseAuthenticationMethod() {
       // DialogUtil builds the dialog and handles its follow-up actions, with this activity as
       // context.
       DialogUtil.chooseAuthenticationMethod(this);
    }

    /**
     * 跳转到芝麻认证
     */
    @OnClick(R2.id.me_zmrz)
    void me_zmrz() {
        // driver is set only by a successful getData callback, so tapping here before that
        // completes does nothing.
        if (driver == null)
            return;
        // Status 1 opens the stored URL through the webview route, passed Base64-encoded under the
        // key url, so the receiving page must decode it; Base64.DEFAULT wraps long output with
        // line breaks. Any other status starts RealActivity.
        if (driver.getZmxy_status() == 1) //芝麻认证
        {
            ARouter.getInstance().build("/public/webview")
                    .withString("url", Base64.encodeToString(driver.getZmxy_url().getBytes(), Base64.DEFAULT)).navigation();//通过路由跳转到认证信息的网页
        } else {
            Intent intent12 = new Intent(MeActivity.this, RealActivity.class);
            startActivity(intent12);
        }
    }

    /**
     * 检查支付宝客户端是否安装
     */
    @OnClick(R2.id.me_zmxy)
    void me_zmxy() {
        hasApplication();
    }

    /**
     * 通过支付宝打开认证地址，未安装时提示下载
     */
    private void doVerify(String url) {
        if (hasApplication()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=".concat(URLEncoder.encode(url))));
            startActivity(intent);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("是否下载并安装支付宝完成认证?")
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://m.alipay.com"));
                        MeActivity.this.startActivity(intent);
                    }
                }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 判断 支付宝客户端是否安装
     *
     * @return 存在返回true, 否则返回false
     */
    private boolean hasApplication() {
        // Asks the package manager which activities accept a VIEW intent for an alipays: URI; any
        // match counts as installed, whichever app it belongs to.
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action,
                PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Passing null is harmless because getData never reads its bundle.
        getData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
