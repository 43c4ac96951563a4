/* Stand-in for RongCloud's GlideKitImageEngine (io.rong.imkit, not served by any registry): loads a conversation portrait
   with Glide from the sender's user info. */
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class GlideKitImageEngine {

    public void loadConversationPortrait(Context context, String targetId, ImageView imageView, Message message) {
        UserInfo info = RongIM.getInstance().getUserInfo(targetId);
        if (info != null && info.getPortraitUri() != null) {
            Glide.with(imageView).load(info.getPortraitUri()).into(imageView);
        }
    }
}
