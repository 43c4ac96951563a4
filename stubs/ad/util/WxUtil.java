/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): opens a WeChat mini program through the WeChat SDK. */
package ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtil {

    public static boolean isValidAppId(String wxAppId) {
        return !TextUtils.isEmpty(wxAppId) && wxAppId.startsWith("wx");
    }

    public static boolean canOpenMiniProgram(String wxAppId, Context context) {
        return WXAPIFactory.createWXAPI(context, wxAppId).isWXAppInstalled();
    }

    public static void openMiniProgram(Context context, String wxAppId, String miniProgramId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
