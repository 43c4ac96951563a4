package app.ad.tracking;

/**
 * 共同点击事件宏
 */
public class TrackingMacros {

    //点击区域宽度
    public static final String WIDTH = "__WIDTH__";
    //点击区域高度
    public static final String HEIGHT = "__HEIGHT__";
    //按下点击事件的 x 坐标点
    public static final String DOWN_X = "__DOWN_X__";
    //按下点击事件的 y 坐标点
    public static final String DOWN_Y = "__DOWN_Y__";
    //松开点击事件的 x 坐标点
    public static final String UP_X = "__UP_X__";
    //松开点击事件的 y 坐标点
    public static final String UP_Y = "__UP_Y__";
    //按下时相对广告区域左上角的 x 坐标点
    public static final String DOWN_SLOT_X = "__DOWN_SLOT_X__";
    //按下时相对广告区域左上角的 y 坐标点
    public static final String DOWN_SLOT_Y = "__DOWN_SLOT_Y__";
    //松开时相对广告区域左上角的 x 坐标点
    public static final String UP_SLOT_X = "__UP_SLOT_X__";
    //松开时相对广告区域左上角的 y 坐标点
    public static final String UP_SLOT_Y = "__UP_SLOT_Y__";
    //时间戳
    public static final String TS = "__TS__";
    //start 时间戳
    public static final String STS = "__STS__";
    //成交价格
    public static final String PRICE = "__PRICE__";

    /**
     * Click and price macros only. The video macros are kept separately in videoEventArray, so
     * adding a click macro means adding it here too.
     */
    public static final String[] eventArray = new String[]{WIDTH, HEIGHT, DOWN_X, DOWN_Y,
            UP_X, UP_Y, DOWN_SLOT_X, DOWN_SLOT_Y, UP_SLOT_X, UP_SLOT_Y,
            TS, STS, PRICE};

    //video相关
    //视频播放时间
    public static final String VIDEO_TIME = "__VIDEO_TIME__";
    //开始时间戳
    public static final String BEGIN_TIME = "__BEGIN_TIME__";
    //结束时间戳
    public static final String END_TIME = "__END_TIME__";
    //播放第一帧时间戳
    public static final String PLAY_FIRST_FRAME = "__PLAY_FIRST_FRAME__";
    //播放中最后一帧
    public static final String PLAY_LAST_FRAME = "__PLAY_LAST_FRAME__";
    //视频所属场景
    public static final String SCENE = "__SCENE__";
    //视频播放类型
    public static final String TYPE = "__TYPE__";
    //视频播放行为
    public static final String BEHAVIOR = "__BEHAVIOR__";
    //视频播放状态
    public static final String STATUS = "__STATUS__";


    /**
     * Video playback macros, kept separate from eventArray.
     */
    public static final String[] videoEventArray = new String[]{
            VIDEO_TIME, BEGIN_TIME, END_TIME,
            PLAY_FIRST_FRAME, PLAY_LAST_FRAME,
            SCENE, TYPE, BEHAVIOR, STATUS
    };

}
