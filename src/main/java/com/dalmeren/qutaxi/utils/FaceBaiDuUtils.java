/*
 * Sets up liveness detection with the Baidu face SDK. addActionLive fills livenessList with six
 * actions, and setFaceConfig tells FaceSDKManager to ask for two of them, picked at random.
 * FaceSDKManager is then initialized with a license id and a license file name. The init callback
 * records the outcome in the static mIsInitSuccess. isInitSuccess reads that flag to decide
 * between initializing again and only picking a new pair of actions.
 */
package com.dalmeren.qutaxi.utils;

import android.app.Activity;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FaceBaiDuUtils {
    /**
     * Written by the init callbacks and shared by every caller, since it is static.
     */
    private static boolean mIsInitSuccess;

    public static void faceSDKManagerInitialize(Activity activity) {
        // Must run before setFaceConfig, which draws its actions from livenessList.
        addActionLive();
        // 应用上下文
        // 申请License取得的APPID
        // assets目录下License文件名
        if (!setFaceConfig()) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            mIsInitSuccess = false;
        }
        FaceSDKManager.getInstance().initialize(activity, "FACE_LICENSE_ID_PLACEHOLDER", "idl-license.face-android", new IInitCallback() {

            @Override
            public void initSuccess() {
                Log.e("离线", "初始化成功");
                mIsInitSuccess = true;
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                Log.e("离线", "初始化失败 = " + errCode + " " + errMsg);
                mIsInitSuccess = false;
            }
        });
    }

    /**
     * When the flag is false, this initializes again and returns the flag as it stands once
     * initialize returns. When it is true, it only picks a new pair of actions and returns true.
     */
    public static boolean isInitSuccess(Activity activity) {
        if (!mIsInitSuccess) {
            faceSDKManagerInitialize(activity);
            return mIsInitSuccess;
        } else {
            setFaceConfig();
            return true;
        }
    }

    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    private static void addActionLive() {
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);//眨眼
        livenessList.add(LivenessTypeEnum.HeadLeft);//向左转头
        livenessList.add(LivenessTypeEnum.HeadUp);//抬头
        livenessList.add(LivenessTypeEnum.HeadDown);//低头
        livenessList.add(LivenessTypeEnum.Mouth);//张嘴
        livenessList.add(LivenessTypeEnum.HeadRight);//向右转头
    }

    /**
     * Draws random entries until n distinct ones are collected. n must not exceed the number of
     * distinct elements, or the loop never ends; an empty list makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static List<LivenessTypeEnum> getRandomElements(List<LivenessTypeEnum> originalList, int n) {
        // 这里使用 java.util.Random 来生成随机数
        Random random = new Random();
        // 创建一个新的 ArrayList 来存储选中的列表元素
        List<LivenessTypeEnum> selectedElements = new ArrayList<>();

        // 循环直到我们选择了 n 个不重复的元素
        while (selectedElements.size() < n) {
            // 生成一个随机索引并获取该索引处的元素
            LivenessTypeEnum randomElement = originalList.get(random.nextInt(originalList.size()));

            // 如果元素不在已选择的列表中，则添加到列表中
            if (!selectedElements.contains(randomElement)) {
                selectedElements.add(randomElement);
            }
        }

        return selectedElements;
    }

    //配置设置，可动态修改
    private static boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Picks 2 of the 6 actions on each call, so consecutive checks can ask for different
        // actions.
        config.setLivenessTypeList(getRandomElements(livenessList, 2));//随机选取两个活体动作
        config.setLivenessRandom(true);
        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }

}
