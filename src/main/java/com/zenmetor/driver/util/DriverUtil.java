/*
 * Wraps CasheUtil for travel handling: it checks the cancel-dialog record for a travel, and it
 * reads or prunes the cached uncompleted travels.
 */
package com.zenmetor.driver.util;

import android.util.Log;

import com.zenmetor.driver.entity.UncompletedTravelsEntity;

import java.util.List;

public class DriverUtil {
    /**
     * 通过任务id判断该单是否已经显示过了取消弹窗
     * @param travelId 该单ID
     * @return 是否显示过
     */
    public static boolean isShowedCancelDialog(String travelId) {
        // Only presence matters: any stored value counts as shown, not just true.
        return CasheUtil.getShowedCancleDialogTravel().get(travelId) != null;
    }

    /**
     * 获取未完成行程信息
     */
    public static UncompletedTravelsEntity getTravels() {
        Log.i("dddddd","getTravels");
        return CasheUtil.getTravelList();
    }

    /**
     * 从本地中删除旧数据
     * @param trappleId 订单id
     */
    public static void delTravelFromCashe(long trappleId) {
        // Removes the first item whose travelId equals trappleId. The removal edits the list held
        // by the cached entity, so the cache sees the change without another put. putTravelList
        // runs only when no item matched, storing the entity unchanged. The method returns early
        // when the entity is missing or its list is empty.
        UncompletedTravelsEntity travelList = CasheUtil.getTravelList();
        if (travelList == null) {
            return;
        }
        List<UncompletedTravelsEntity.UncompletedTravelsItemEntity> travels = travelList.getTravels();
        if (travels != null) {
            if (travels.size() == 0) {
                return;
            }
            for (int i = 0; i < travels.size(); i++) {
                long travelId = travels.get(i).getTravelId();
                if (travelId == trappleId) {
                    travels.remove(i);
                    return;
                }
            }
            CasheUtil.putTravelList(travelList);
        }
    }
}
