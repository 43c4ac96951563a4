/*
 * Shows and edits the driver profile. getData loads it through PublicService and fills the text
 * views. Each row's click handler opens a text editor route, the tag screen, an option picker or
 * the picture flow, and onActivityResult writes the returned values back into the views. The views
 * themselves hold the form state: include_right_btn reads them, plus opx for tags, into a new
 * UserInfoEntity and sends it. The aBoolean field marks unsaved edits, and back() uses it to ask
 * before leaving; pictureBiz is created lazily and shared by the avatar click, the crop step and
 * onDestroy.
 */
package com.zenmetor.apublic.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.autonavi.amap.mapcore.FileUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.UserInfoEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.dialog.PictureBiz;
import com.zenmetor.base.utils.FileUtils;
import com.zenmetor.base.utils.LogUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/public/MeEditActivity")
public class MeEditActivity extends DexBaseActivity {

    @BindView(R.id.edit_me_icon_i)
    ImageView edit_me_icon;
    @BindView(R.id.edit_me_sex_t)
    TextView edit_me_sex_t;
    @BindView(R.id.edit_me_age_t)
    TextView edit_me_age_t;
    @BindView(R.id.edit_me_name_t)
    TextView edit_me_name_t;
    @BindView(R.id.edit_me_name)
    View edit_me_name;
    @BindView(R.id.edit_me_cop_t)
    TextView edit_me_cop_t;
    @BindView(R.id.edit_me_pos_t)
    TextView edit_me_pos_t;
    @BindView(R.id.deit_me_ppx)
    TextView deit_me_ppx;
    @BindView(R.id.include_right_btn)
    TextView include_right_btn;
    private String name;
    /**
     * Lazily created by edit_me_icon or editPic, then reused for the camera, crop and temp file
     * access; it is closed in onDestroy.
     */
    private PictureBiz pictureBiz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_edit;
    }

    /**
     * Does not call super; the title goes into the included include_title view instead of the
     * window title. The left button is wired to back(), so the toolbar arrow and the system back
     * key share one confirmation. Both lookups are null-checked in case the layout lacks them.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.include_title);
        if (titleView != null)
            titleView.setText(title);
        View leftBtn = findViewById(R.id.include_left_btn);
        if (leftBtn != null)
            leftBtn.setOnClickListener((v) ->
                    back()
            );
    }

    /**
     * When aBoolean marks unsaved edits, asks for confirmation first. Only the positive button
     * clears the flag and finishes; the negative one just cancels the dialog and stays on the
     * screen. With no edits it finishes at once.
     */
    private void back() {
        if (aBoolean) {
            new BaseDialog(this, true, 1)
                    .setText("提示")
                    .setMessage("确认放弃此次编辑内容吗？")
                    .setNegativeButton("取消", (v, i) -> {
                        v.cancel();
                    })
                    .setPositiveButton("确定", (v, i) -> {
                        aBoolean = false;
                        finish();
                    })
                    .show();
        } else
            finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("个人信息");
        include_right_btn.setText("保存");
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // The callback fills nothing unless chackStatus accepts the response status, so on a
        // rejected response the views stay as laid out.
        new PublicService().initUserInfoData((UserInfoEntity userInfoEntity) -> {
            if (chackStatus(userInfoEntity.getStatus())) {
                UserInfoEntity.DriverEntity driverEntity = userInfoEntity.getDriver();
                Picasso.with(this)
                        .load(driverEntity.getPicture())
                        .error(R.drawable.img_default_me)
                        .placeholder(R.drawable.img_default_me)
                        .into(edit_me_icon);
                edit_me_name_t.setText(driverEntity.getNickName());
                name=driverEntity.getNickName();
                // A driver status of 4 locks the nickname row by disabling its clickable view and
                // hiding tag_name; any other status keeps it editable.
                if (userInfoEntity.getDriver().getStatus() == 4) {
                    edit_me_name.setEnabled(false);
                    findViewById(R.id.tag_name).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tag_name).setVisibility(View.VISIBLE);
                }
                // Maps the stored sex code to the label that the save path parses back: 0 gives
                // "保密", 1 gives "男", and any other value, such as 2, keeps the default "女".
                String sx = "女";
                switch (driverEntity.getSex()) {
                    case 0:
                        sx = "保密";
                        break;
                    case 1:
                        sx = "男";
                        break;
                }
                edit_me_sex_t.setText(sx);
                edit_me_age_t.setText(driverEntity.getAge());
                edit_me_cop_t.setText(driverEntity.getCompany());
                edit_me_pos_t.setText(driverEntity.getJob());
                // opx holds the tags as one comma-separated string, sent unchanged on save and
                // passed to MeAddTagActivity. The shown count is the split length, so "a,b,c"
                // gives 3. split drops trailing empty parts, so "a,b," counts 2. A string without
                // a comma counts 1, or 0 when empty.
                opx = driverEntity.getPosition();
                if (opx.contains(",")) {
                    deit_me_ppx.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%d个标签", opx.split(",").length));
                } else {
                    deit_me_ppx.setText(TextUtils.isEmpty(opx) ? "0个标签" : "1个标签");
                }
            }
        });
    }

    /**
     * Validates age, then nickname, then sex, and reports only the first empty one; company, job
     * and tags may be empty. A new entity carrying just these driver fields is sent, so values not
     * read from the views are left unset rather than copied from the loaded profile. The picture
     * is not part of this request; it is uploaded separately after cropping.
     */
    @OnClick(R.id.include_right_btn)
    void include_right_btn() {
        UserInfoEntity info = new UserInfoEntity();
        UserInfoEntity.DriverEntity driverEntity = new UserInfoEntity.DriverEntity();
        String age = edit_me_age_t.getText().toString();
        String nick = edit_me_name_t.getText().toString();
        String sex = edit_me_sex_t.getText().toString();
        String cop = edit_me_cop_t.getText().toString();
        String job = edit_me_pos_t.getText().toString();
        String toast = null;
        if (TextUtils.isEmpty(age)) {
            toast = "年龄不能空哦";
        } else if (TextUtils.isEmpty(nick)) {
            toast = "昵称不能空哦";
        } else if (TextUtils.isEmpty(sex)) {
            toast = "性别不能空哦";
        } else {
            driverEntity.setAge(age);
            driverEntity.setNickName(nick);
            driverEntity.setCompany(cop);
            driverEntity.setPosition(opx);
            driverEntity.setJob(job);
            // Inverse of the mapping in getData: "保密" becomes 0, "男" becomes 1, and any other
            // label becomes 2, so the picker's "女" is sent as 2.
            int sx = 2;
            switch (sex) {
                case "保密":
                    sx = 0;
                    break;
                case "男":
                    sx = 1;
                    break;
            }
            driverEntity.setSex(sx);
            info.setDriver(driverEntity);
            // Only a successful send closes the screen. On failure a toast is shown, the edits
            // stay in the views and aBoolean is unchanged.
            new PublicService().sendUserInfo(info, (isok) -> {
                if (isok) {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // toast is set only by a failed check; a valid form shows nothing here, and its outcome
        // arrives through the send callback.
        if (toast != null)
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * The picture dialog opens only after the camera permission is granted; a denial just shows a
     * toast. The lambda parameter shadows the aBoolean field, so this grant result never touches
     * the unsaved-edit flag.
     */
    @OnClick(R.id.edit_me_icon)
    void edit_me_icon() {
        if (pictureBiz == null)
            pictureBiz = new PictureBiz(this);
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe((aBoolean) -> {
                    if (aBoolean) {
                        pictureBiz.showDialog();
                    } else
                        Toast.makeText(this, "请手动给予所有权限", Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * Opens the shared text editor route with type and request code both 1, so onActivityResult
     * puts the returned val back into the nickname view. An empty value is passed as the literal
     * string "null".
     */
    @OnClick(R.id.edit_me_name)
    void edit_me_name() {
        ARouter.getInstance().build("/public/edittext").withInt("type", 1).withString("val", TextUtils.isEmpty(edit_me_name_t.getText().toString()) ? "null" : edit_me_name_t.getText().toString()).navigation(this, 1);
    }

    /**
     * Same editor route with type and request code 2, aimed at the company view.
     */
    @OnClick(R.id.edit_me_cop)
    void edit_me_cop() {
        ARouter.getInstance().build("/public/edittext").withInt("type", 2).withString("val", TextUtils.isEmpty(edit_me_cop_t.getText().toString()) ? "null" : edit_me_cop_t.getText().toString()).navigation(this, 2);

    }

    /**
     * Same editor route with type and request code 3, aimed at the job view.
     */
    @OnClick(R.id.edit_me_pos)
    void edit_me_pos() {
        ARouter.getInstance().build("/public/edittext").withInt("type", 3).withString("val", TextUtils.isEmpty(edit_me_pos_t.getText().toString()) ? "null" : edit_me_pos_t.getText().toString()).navigation(this, 3);
    }

    /**
     * Age and sex share one picker and one list, so the picker is rebuilt with the sex options on
     * every click.
     */
    @OnClick(R.id.edit_me_sex)
    void edit_me_sex() {
        initCustomOptionPicker(true);
        pvCustomOptions.show();
    }

    /**
     * Uses request code 4; the returned val replaces both opx and the tag count label.
     */
    @OnClick(R.id.edit_me_tag)
    void edit_me_tag() {
        startActivityForResult(new Intent(this, MeAddTagActivity.class).putExtra("opx", opx), 4);
    }

    /**
     * Unsaved-edit flag read by back(). It is set when any result carrying val returns or a picker
     * choice is confirmed, and cleared only when leaving is confirmed.
     */
    boolean aBoolean = false;

    /**
     * Runs in two stages. First, any result carrying a val extra updates the view matching request
     * code 1 to 4 and sets aBoolean; this stage ignores resultCode. Then any result other than
     * RESULT_OK stops here. For the picture codes, 101 and 102 hand a file path to editPic for
     * cropping, and 301 shows the cropped image and uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("val")) {
            String val = data.getStringExtra("val");
            aBoolean = true;
            switch (requestCode) {
                case 1:
                    edit_me_name_t.setText(val);
                    break;
                case 2:
                    edit_me_cop_t.setText(val);
                    break;
                case 3:
                    edit_me_pos_t.setText(val);
                    break;
                // Uses the same counting as getData, so "x,y" shows 2 tags. opx is replaced as
                // well, so the next save and the next tag screen see the new list.
                case 4:
                    if (val.contains(",")) {
                        deit_me_ppx.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%d个标签", val.split(",").length));
                    } else {
                        deit_me_ppx.setText(TextUtils.isEmpty(val) ? "0个标签" : "1个标签");
                    }
                    opx = val;
                    break;
            }
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The path comes from pictureBiz's own image uri, not from data.
            case 101:
                editPic(FileUtils.getRealFilePath(this, pictureBiz.getImageUri()));
                break;
            // Resolves the picked uri to a file path; a result without data or without a uri is
            // ignored.
            case 102:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = FileUtils.getRealFilePath(this, uri);
                        editPic(path);
                    }
                }
                break;
            case 301: //裁剪结果
                // The no-cache policies make Picasso read the uri again. The same uri is loaded
                // after every crop, so a cached entry would keep showing the earlier image.
                Picasso.with(this)
                        .load(pictureBiz.getImageUri())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .error(R.drawable.img_default_me)
                        .placeholder(R.drawable.img_default_me)
                        .into(edit_me_icon);
                // Copies the temp file to a new name built from the current milliseconds with a
                // .tmp suffix, under the ZenmeTor folder of external storage, so each upload uses
                // its own file.
                File nc = new File(FileUtil.getExternalStroragePath(MainClass.getInstance()).concat("/ZenmeTor/").concat(System.currentTimeMillis() + ".tmp"));
                FileUtils.copyFile(pictureBiz.getTempFile(), nc);
                File file = nc;
                // An empty copy means the temp file held nothing, so a source is sought in this
                // order. If the intent has neither a data uri nor a getPPath result, the path last
                // given to editPic is used. Otherwise the data uri resolved by getPath is used,
                // and failing that the getPPath result. With no source, or on any exception, the
                // method returns without uploading.
                if (nc.length() == 0) {
                    try {
                        LogUtil.log("data.getData()==null:" + (data.getData() == null) + "  TextUtils.isEmpty(getPPath(data)) :" + TextUtils.isEmpty(getPPath(data)));
                        if (data.getData() == null && TextUtils.isEmpty(getPPath(data))) {
                            if (!TextUtils.isEmpty(filePa)) {
                                file = new File(filePa);
                            } else {
                                return;
                            }
                        } else if (data.getData() != null) {
                            file = new File(getPath(data.getData()));
                        } else if (!TextUtils.isEmpty(getPPath(data))) {
                            file = new File(getPPath(data));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The upload result only produces a toast; the avatar view already shows the
                // cropped image either way.
                new PublicService().execUpImgData(file, (isok) -> {
                    Toast.makeText(this, isok ? "上传成功" : "上传失败", Toast.LENGTH_SHORT).show();
                });
                System.out.println();
                break;
        }
    }

    /**
     * Reads the DATA column of the first row for the uri through managedQuery, which ties the
     * cursor to the activity lifecycle. A null uri returns null.
     */
    private String getPath(Uri uri) {
        if (uri == null)
            return null;
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Path of the last image sent to cropping, used by case 301 when neither the crop copy nor the
     * intent provides a file.
     */
    String filePa;

    /**
     * Records the source path in filePa, then asks pictureBiz to crop the content uri built for
     * that file.
     */
    void editPic(String path) {
        filePa = path;
        System.out.println(path);
        if (pictureBiz == null)
            pictureBiz = new PictureBiz(this);
        pictureBiz.cropImg(pictureBiz.getImageContentUri(new File(path)));
    }

    /**
     * Rebuilds the shared picker with the age brackets before showing it.
     */
    @OnClick(R.id.edit_me_age)
    void edit_me_age() {
        initCustomOptionPicker(false);
        pvCustomOptions.show();
    }

    /**
     * Rebuilt by initCustomOptionPicker on each sex or age click, so it matches the current
     * contents of cardItem.
     */
    OptionsPickerView pvCustomOptions;
    private String opx = "";

    /**
     * Clears and refills cardItem and builds a new picker on every call. The select callback reads
     * cardItem by index and writes only the label text; for example, index 2 in sex mode gives
     * "女", and CardBean ids are not used. The finish button calls returnData, which delivers the
     * selection to that callback, and then dismisses; cancel dismisses without it.
     */
    private void initCustomOptionPicker(boolean isSex) {//条件选择器初始化，自定义布局
        cardItem.clear();
        pvCustomOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            aBoolean = true;
            String tx = cardItem.get(options1).getPickerViewText();
            if (isSex)
                edit_me_sex_t.setText(tx);
            else
                edit_me_age_t.setText(tx);
        })
                .setLayoutRes(R.layout.edit_me_one, (v) -> {
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener((vs) -> {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });

                    ivCancel.setOnClickListener((vs) -> pvCustomOptions.dismiss());
                })
                .isDialog(false)
                .build();

        if (isSex) {
            cardItem.add(new CardBean(0, "保密"));
            cardItem.add(new CardBean(1, "男"));
            cardItem.add(new CardBean(2, "女"));
            pvCustomOptions.setPicker(cardItem);
        } else {
            cardItem.add(new CardBean(1, "90后"));
            cardItem.add(new CardBean(2, "80后"));
            cardItem.add(new CardBean(3, "70后"));
            cardItem.add(new CardBean(4, "60后"));
            cardItem.add(new CardBean(5, "50后"));
            pvCustomOptions.setPicker(cardItem);

        }
    }

    /**
     * Options of whichever picker was built last, shared by both modes.
     */
    List<CardBean> cardItem = new ArrayList<>();

    /**
     * A picker row: the text it shows and returns comes from cardNo, and id is carried alongside.
     */
    static class CardBean implements IPickerViewData {
        int id;
        String cardNo;

        public CardBean(int cardId, String cardNo) {
            id = cardId;
            this.cardNo = cardNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        @Override
        public String getPickerViewText() {
            return cardNo;
        }
    }

    /**
     * Releases pictureBiz before the base teardown; it stays null if no picture action happened.
     */
    @Override
    protected void onDestroy() {
        if (pictureBiz != null)
            pictureBiz.close();
        super.onDestroy();
    }

    /**
     * Looks for an image path in the result extras. A bitmap under "data" is saved as temphead.jpg
     * and that path is returned. Otherwise a non-empty "filePath" string is returned. Otherwise it
     * returns null, as it does when there are no extras; data itself must not be null.
     */
    private String getPPath(Intent data) {
        Bitmap photo;
        String path = null;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            photo = bundle.getParcelable("data"); // 这里直接从返回值中取出数据流。
            if (photo == null) {
                String fil = bundle.getString("filePath");
                if (!TextUtils.isEmpty(fil)) {
                    return fil;
                }
            } else {
                path = FileUtils.saveFile(this, "temphead.jpg", photo);
                return path;
            }
        }
        return path;
    }
}
