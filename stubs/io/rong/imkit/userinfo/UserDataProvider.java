/* Stand-in for RongCloud's UserDataProvider (io.rong.imkit.userinfo, not served by any registry): the app's source of user info. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
