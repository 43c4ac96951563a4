/*
 * Full-screen share sheet started with optional title, description and url extras. Each of the
 * four platform buttons marks a share as started, sends a points request and hands a web-link card
 * to a Umeng ShareAction for its platform. The window closes on any share callback, on the 10103
 * request code result, on any touch no view consumed, or on returning after a share; that last
 * case also posts a MainDexEvent. getWeb fills missing fields with built-in defaults and strips
 * whitespace from the link before sharing.
 */
package com.zenmetor.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenmetor.base.R;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.net.PublicService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.eventbus.EventBus;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareWindow extends Activity implements View.OnClickListener{

    private final String TAG = "ShareWindow";
    /**
     * Set by every share method before the external app opens, so onRestart can tell a return from
     * sharing apart from any other restart.
     */
    private boolean isClickShare = false;
    private String title;
    private String description;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_window);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        try {
            // The url extra is decoded as GBK; if this throws, the exception is only printed and
            // url stays null, and getWeb later substitutes its default link.
            url = URLDecoder.decode(intent.getStringExtra("url"),"GBK");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置dialog宽度为屏幕的宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // An empty listener makes taps on the panel count as consumed, so they never reach
        // onTouchEvent, which would close the window.
        findViewById(R.id.share_linearLayout).setOnClickListener(v -> { });
        findViewById(R.id.share_btn_pyq).setOnClickListener(v -> shareToPYQ());
        findViewById(R.id.share_btn_wechat).setOnClickListener(v -> shareToWechat());
        findViewById(R.id.share_btn_qq).setOnClickListener(v -> shareToQQ());
        findViewById(R.id.share_btn_qzone).setOnClickListener(v -> shareToQzone());
        findViewById(R.id.share_btn_back).setOnClickListener(v -> back());

    }

    @Override
    protected void onRestart(){
        super.onRestart();
        if(isClickShare){
            // Returning after a share is treated as finished whatever the outcome: the event is
            // posted and the window closes. A restart with no share click leaves the window open.
            EventBus.getDefault().post(new MainDexEvent(101,-1));

            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //qq分享回调
        if (requestCode == 10103){
            finish();
        }
        // Every result, not only 10103, is forwarded so the Umeng handler can deliver the outcome
        // to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Shared by all four share actions. Success and error each show a toast, and every outcome,
     * cancel included, closes the window.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("ddddd","onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("ddddd","onResult");
            Toast.makeText(ShareWindow.this,"分享成功",Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("ddddd","onError");
            Toast.makeText(ShareWindow.this,"分享失败",Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("ddddd","onCancel");
            finish();
        }
    };

    /**
     * The thumbnail is the launcher icon and serves as its own thumb; the second compressStyle
     * assignment overwrites the first, so quality compression is what applies.
     */
    private UMImage getThumb() {
        UMImage umImage = new UMImage(this, R.mipmap.ic_launcher);
        umImage.setThumb(umImage);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
        umImage.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片
        return umImage;
    }

    private UMWeb getWeb() {
        if (TextUtils.isEmpty(url)){
            url = "http://www.ridehub.example/share.jsp";
        }
        String REGEX = "\\s*|\t|\r|\n";
        Pattern p = Pattern.compile(REGEX);
        Matcher m = p.matcher(url);
        url = m.replaceAll("");
        Log.i("dddddd","shared_URL"+ url +"//"+Integer.valueOf(32));
        UMWeb web = new UMWeb(url);
        web.setThumb(getThumb());  //缩略图
        // The defaults are written back into the fields, so later shares from the same window
        // reuse them.
        if (TextUtils.isEmpty(title)){
            title = "用RideHub, 更方便。平台大补贴，群内车主赚更多，乘客更省钱！";
        }
        if (TextUtils.isEmpty(description)){
            description = "和群里价格一样，更多车，更多人，车找人，人找车，更方便...我都来了，你还不来？";
        }
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        return web;
    }

    /**
     * Returns a single space as the plain text attached to every share; the link card carries the
     * title and description.
     */
    private String getContent(){
        return " ";
    }

    void shareToPYQ(){
        isClickShare = true;
        // The points request is sent as soon as the button is tapped, before the share outcome is
        // known.
        addIntegral();
        new ShareAction(ShareWindow.this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(getContent())
                .withMedia(getWeb())
                .setCallback(umShareListener)
                .share();
    }
    void shareToWechat(){
        isClickShare = true;
        addIntegral();
        new ShareAction(ShareWindow.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(getContent())
                .withMedia(getWeb())
                .setCallback(umShareListener)
                .share();
    }
    void shareToQQ(){
        isClickShare = true;
        addIntegral();
        new ShareAction(ShareWindow.this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withText(getContent())
                .withMedia(getWeb())
                .setCallback(umShareListener)
                .share();
    }
    void shareToQzone(){
        isClickShare = true;
        addIntegral();
        new ShareAction(ShareWindow.this)
                .setPlatform(SHARE_MEDIA.QZONE)
                .withText(getContent())
                .withMedia(getWeb())
                .setCallback(umShareListener)
                .share();
    }

    void back(){
        finish();
    }

    /**
     * Any touch that no view consumed closes the window and is reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the same handlers that the lambdas in onCreate register.
        switch (v.getId()){
            case R.id.share_btn_back:
                back();
                break;
            case R.id.share_btn_qq:
                shareToQQ();
                break;
            case R.id.share_btn_qzone:
                shareToQzone();
                break;
            case R.id.share_btn_pyq:
                shareToPYQ();
                break;
            case R.id.share_btn_wechat:
                shareToWechat();
                break;
        }
    }

    /**
     * 分享增加积分-----不需要结果 无论成功失败
     */
    private void addIntegral() {
        // Requests one point; nothing here reads a response or handles a failure.
        new PublicService().addIntegral(1);
    }
}
