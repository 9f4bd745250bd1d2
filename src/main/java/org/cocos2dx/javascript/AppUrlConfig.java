package org.cocos2dx.javascript;

public class AppUrlConfig {

    public static final Boolean isMiDebug = false;// 强制切换到测试环境
    /**
     * Staging always follows isMiDebug, so flipping the debug flag switches both environments
     * together.
     */
    public static final Boolean isMiStaging = isMiDebug;// 强制切换到预发布

    public static final String AppName = "时代绿皮车";// 游戏名
    public static boolean VERTICAL = true;// true 为竖屏 false 为横屏
    public static boolean isInitSdk = false;
    /**
     * Tag
     */
    public static final String TAG = "AD_TAG";

    /**
     * Appid
     */
    public static final String AppId = "YOUR_MI_APP_ID";

    /**
     * Banner AD ID
     */
    public static final String ABannerID = "";

    /**
     * 插屏AD ID
     */
    public static final String AInterstitialID = "YOUR_INTERSTITIAL_AD_ID";
    /**
     * Chosen over AInterstitialID when MIInterstitialFull.initAd gets enableFullVideo true.
     */
    public static final String AFullInterstitialID = "YOUR_FULL_INTERSTITIAL_AD_ID";

    /**
     * 激励视频AD ID
     */
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_AD_ID";

    /**
     * 信息流AD ID
     */
    public static final String AFeedAdVId = "";


}
