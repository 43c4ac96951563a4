/*
 * Builds WeChat SendMessageToWX requests for text, webpages, mini programs and images, and sends
 * them through an IWXAPI made in the constructor. Each public share method fills a media object
 * and wraps it in a WXMediaMessage with a scene taken from the caller. It then sends the request
 * and stores the optional listener in WXEntryActivity.listener, so the later WeChat response can
 * reach it. Webpage and mini program shares go through buildWXMediaMessage, while the image shares
 * build their messages inline with a 150x150 thumbnail. For file images, checkWxVersion chooses
 * between passing a FileProvider content Uri and a raw file path.
 */
package com.dalmeren.qutaxi.wxapi.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class WxShareHelper {

    private IWXAPI api;
    private Context context;

    public WxShareHelper(Context context) {
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        this.context = context;
    }

    //分享文本
    public void shareUrl(String txt, int type, OnShareListener onShareListener) {
        // The string goes into a WXTextObject as plain text and is also copied to the description.
        // Webpage links are sent by shareURL instead.
        WXTextObject textObject = new WXTextObject();
        textObject.text = txt;
        // 3.创建WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = txt;
        // 4.发送给朋友圈 SendMessageToWX.Req.WXSceneTimeLine 微信好友 SendMessageToWX.Req.WXSceneSession
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // type is the scene constant passed straight through, e.g. WXSceneSession for a chat or
        // WXSceneTimeline for moments.
        req.scene = type;
        api.sendReq(req);

        // Stored in the static slot that WXEntryActivity.onResp reads. A null listener, as the
        // overloads pass, leaves only the EventBus event to report the result.
        WXEntryActivity.listener = onShareListener;
    }

    //分享文本
    public void shareUrl(String url, int type) {
        shareUrl(url, type, null);
    }

    /**
     * 分享链接
     *
     * @param url             H5地址
     * @param title           标题
     * @param description     描述
     * @param thumb           缩略图
     * @param type            分享类型 SendMessageToWX.Req.WXSceneTimeLine 微信好友 SendMessageToWX.Req.WXSceneSession
     * @param onShareListener 分享监听
     */
    public void shareURL(String url, String title, String description, Bitmap thumb, int type, OnShareListener onShareListener) {
        Log.e("shareURL ", url);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        // The webpage object shares buildWXMediaMessage with the mini program share, so both get
        // their title, description and thumbnail the same way.
        SendMessageToWX.Req req = buildWXMediaMessage(webpageObject, title, description, thumb, type);
        api.sendReq(req);

        WXEntryActivity.listener = onShareListener;
    }

    /**
     * 分享链接
     *
     * @param url         url
     * @param title       标题
     * @param description 描述
     * @param thumb       缩略图
     * @param type        分享类型 SendMessageToWX.Req.WXSceneTimeLine 微信好友 SendMessageToWX.Req.WXSceneSession
     */
    public void shareURL(String url, String title, String description, Bitmap thumb, int type) {
        shareURL(url, title, description, thumb, type, null);
    }

    /**
     * 分享微信小程序
     *
     * @param webPageUrl 兼容低版本的网页链接
     * @param userName   小程序username
     * @param path       小程序path路径
     * @param title      标题
     * @param description 描述
     * @param thumb       缩略图
     * @param type        分享类型 SendMessageToWX.Req.WXSceneTimeLine 微信好友 SendMessageToWX.Req.WXSceneSession
     * @param onShareListener 分享监听
     */
    public void shareWXMiniProgram(String webPageUrl, String userName, String path, String title, String description, Bitmap thumb, int type, OnShareListener onShareListener) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webPageUrl; // 兼容低版本的网页链接
        miniProgramObject.userName = userName;     // 小程序原始id
        miniProgramObject.path = path;            // 小程序页面路径
        miniProgramObject.miniprogramType = 0;
        SendMessageToWX.Req req = buildWXMediaMessage(miniProgramObject, title, description, thumb, type);
        api.sendReq(req);

        WXEntryActivity.listener = onShareListener;
    }

    /**
     * 分享微信小程序
     *
     * @param webPageUrl 兼容低版本的网页链接
     * @param userName   小程序username
     * @param path       小程序path路径
     * @param title      标题
     * @param description 描述
     * @param thumb       缩略图
     * @param type        分享类型 SendMessageToWX.Req.WXSceneTimeLine 微信好友 SendMessageToWX.Req.WXSceneSession
     */
    public void shareWXMiniProgram(String webPageUrl, String userName, String path, String title, String description, Bitmap thumb, int type) {
        shareWXMiniProgram(webPageUrl, userName, path, title, description, thumb, type, null);
    }

    /**
     * 通过FileProvider获取文件Uri，并授权微信读取
     *
     * @param imagePath 文件路径地址
     * @return Uri字符串，文件不存在时为null
     */
    public String getFileUri(Context c, File imagePath) {
        String path = null;
        // A null or missing file returns null before any Uri is built or any permission is
        // granted.
        if (imagePath == null || !imagePath.exists()) {
            return null;
        }

        Uri newfileUri = FileProvider.getUriForFile(c, "com.dalmeren.qutaxi.fileprovider",//与manifest里的authorities一致
                imagePath);
        //Android 7.0以上要通过FileProvider将File转化为URI

        //授权
        String packName = "com.tencent.mm";
        // The read grant lets the WeChat package open the content Uri; without it, the content
        // resolver would deny that app access.
        c.grantUriPermission(packName, newfileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        path = newfileUri.toString();

        return path;
    }

    /**
     * 分享图片
     *
     * @param imagePath 图片路径
     * @param shareTo   分享到 朋友圈：SendMessageToWX.Req.WXSceneTimeline 会话:SendMessageToWX.Req.WXSceneSession)
     */
    public void shareImg(String imagePath, int shareTo, OnShareListener onShareListener) {
        File file = new File(imagePath);
        // getFileUri runs before the existence check. For a missing file it returns null, and the
        // toast branch below returns before that null is used.
        String imageUrl = getFileUri(context, file);
        if (!file.exists()) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        // When checkWxVersion is true (WeChat recent enough and Android 7.0 or later), the content
        // Uri string is sent. Otherwise the plain path is sent, e.g. /sdcard/a.jpg.
        imgObj.setImagePath(checkWxVersion() ? imageUrl : imagePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = null;
        if (checkWxVersion()) {
            try {
                // The thumbnail source is read back through the same content Uri; an IOException
                // is only printed.
                Uri u = Uri.parse(imageUrl);
                try (InputStream in = context.getContentResolver().openInputStream(u)) {
                    bmp = BitmapFactory.decodeStream(in);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            bmp = FileToBitmap(imagePath);
        }

        // The thumbnail is always 150x150 with filtering, whatever the source's aspect ratio, e.g.
        // a 1080x1920 source is squeezed to 150x150.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        // createScaledBitmap can return the source itself when it is already 150x150. So the
        // source is recycled only when a separate thumbnail exists; recycling the same object
        // would destroy the thumbnail.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = shareTo;
        api.sendReq(req);

        WXEntryActivity.listener = onShareListener;
    }

    /**
     * 分享图片
     *
     * @param imagePath 图片路径
     * @param shareTo   分享到 朋友圈：SendMessageToWX.Req.WXSceneTimeline 会话:SendMessageToWX.Req.WXSceneSession)
     */
    public void shareImg(String imagePath, int shareTo) {
        shareImg(imagePath, shareTo, null);
    }

    /**
     * 将指定文件转换成bitmap
     */
    public static Bitmap FileToBitmap(String path) {

        // A missing file only prints the stack trace and leaves inputStream null, which is still
        // passed to decodeStream.
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

        // The stream is closed after decoding. A close failure is printed, and the decoded bitmap
        // is returned either way.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    /**
     * 分享图片
     *
     * @param bitmap  图片bitmap
     * @param shareTo 分享到 朋友圈：SendMessageToWX.Req.WXSceneTimeline 会话:SendMessageToWX.Req.WXSceneSession)
     */
    public void shareImg(Bitmap bitmap, int shareTo, OnShareListener onShareListener) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The caller's bitmap is recycled when a new thumbnail was made, so callers must not draw
        // or reuse it after this call.
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = shareTo;
        api.sendReq(req);

        WXEntryActivity.listener = onShareListener;
    }

    /**
     * Builds the request for webpage and mini program shares, both of which use the qcx_web_
     * transaction prefix. The message wraps mediaObject, and Util.bmpToByteArray turns thumb into
     * the thumbData bytes.
     */
    private SendMessageToWX.Req buildWXMediaMessage(WXMediaMessage.IMediaObject mediaObject, String title, String description, Bitmap thumb, int type) {
        // 3.创建WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = title;
        msg.description = description;
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        // 4.构建发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("qcx_web_");
        req.message = msg;
        req.scene = type;
        return req;
    }


    private String buildTransaction(final String type) {
        // The id is the prefix plus the current milliseconds, e.g. "text" gives text1234567890123,
        // and a null prefix yields only the millisecond count. Two requests built in the same
        // millisecond with the same prefix get equal ids.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public boolean checkWxVersion() {
        // Both checks must hold: the installed WeChat must report a high enough API level, and the
        // device must run Android 7.0 or later.
        return checkVersionValid() && checkAndroidNotBelowN();
    }

    /**
     * 检查版本是否支持
     *
     * @return true:支持 false：不支持
     */
    private boolean checkVersionValid() {
        // getWXAppSupportAPI reports the API level of the installed WeChat, which is compared here
        // against a fixed minimum.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * 检查Android版本是否不低于N
     *
     * @return true:不低于 false:低于
     */
    private boolean checkAndroidNotBelowN() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        return currentapiVersion >= Build.VERSION_CODES.N;
    }
}
