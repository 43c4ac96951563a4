/*
 * Holds in-memory state shared across the driver screens, as entries of one static LruCache under
 * fixed string keys. The entries are the latest express-order entity, the uncompleted-travels
 * entity, and a map of travel IDs whose cancel dialog was already shown. The entity getters and
 * setters recreate the cache if it is null; the dialog-map methods use it directly. Nothing is
 * persisted, so clear() or the end of the process drops every entry.
 */
package com.zenmetor.driver.util;

import android.util.LruCache;

import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * cashe util
 */

public class CasheUtil {

    /**
     * Capacity counts entries, since sizeOf is not overridden: there are 10 slots and three keys
     * are used in this class.
     */
    private static LruCache<String, Object> mLruCache;

    static{
        initCche();
    }

    private static void initCche() {
        mLruCache = new LruCache<>(10);
    }

    /**
     * 保存快车发单信息
     * @param value 快车发单实体
     */
    public static void putReleaseFastEntity(ReleaseFastEntity value) {
        if(mLruCache == null){
            initCche();
        }
        mLruCache.put("releaseFast", value);
    }

    /**
     * 获取快车发单信息
     * @return 快车发单实体
     */
    public static ReleaseFastEntity getReleaseFastEntity() {
        if(mLruCache == null){
            initCche();
        }
        return (ReleaseFastEntity) mLruCache.get("releaseFast");
    }

    /**
     * 保存未完成行程信息
     * @param value 未完成行程信息实体
     */
    public static void putTravelList(UncompletedTravelsEntity value) {
        if(mLruCache == null){
            initCche();
        }
        mLruCache.put("travels", value);
    }

    /**
     * 获取未完成行程信息
     * @return 未完成行程信息实体
     */
    public static UncompletedTravelsEntity getTravelList() {
        if(mLruCache == null){
            initCche();
        }
        return (UncompletedTravelsEntity) mLruCache.get("travels");
    }

    /**
     * 记录该任务已显示过取消弹窗
     * @param travelID 任务ID
     */
    public static void putShowedCancleDialogTravel(String travelID) {
        // The map may be a fresh HashMap that was never cached, so the put at the end is what
        // stores the new ID.
        Map<String, Boolean> isShowedCancleDialog = getShowedCancleDialogTravel();
        isShowedCancleDialog.put(travelID, true);
        mLruCache.put("isShowedCancleDialog", isShowedCancleDialog);
    }

    public static Map<String, Boolean> getShowedCancleDialogTravel() {
        Map<String, Boolean> showedCancleDialog = (Map<String, Boolean>) mLruCache.get("isShowedCancleDialog");
        // A miss returns a new empty map that is not cached; changes to it last only if they are
        // put back, as putShowedCancleDialogTravel does.
        return showedCancleDialog == null ? new HashMap<String, Boolean>() : showedCancleDialog;
    }

    public static void clear() {
        if(mLruCache != null){
            mLruCache.evictAll();
        }
    }
}
