/*
 * Sets the screen orientation, then starts the ad SDK at most once per process and, on success,
 * creates and preloads three slots: a plain interstitial, a full-video interstitial and a rewarded
 * video. The script asks for ads through the two show methods, which post playAd to the UI thread.
 * Ad states come back through the two listener methods, which build a JS call and run it on the GL
 * thread. A show needs init to have succeeded first, because the slots are only assigned there.
 */
package org.cocos2dx.javascript;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

import org.cocos2dx.javascript.ad.MIInterstitialFull;
import org.cocos2dx.javascript.ad.MIRewardVideo;
import org.cocos2dx.javascript.util.FMLog;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity: starts the ad SDK once, preloads the ad slots, and hands every ad state to
 * the game's script.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * The most recently created instance. The static methods post their work through it, so they
     * need onCreate to have run.
     */
    public static AppActivity activity;
    private static MIInterstitialFull interstitial;
    private static MIInterstitialFull fullInterstitial;
    private static MIRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setRequestedOrientation(AppUrlConfig.VERTICAL ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The flag is set only on success. A recreated activity therefore keeps the slots built
        // earlier, and after a failed init the next onCreate tries again. The orientation is set
        // before this check, so it applies either way.
        if (AppUrlConfig.isInitSdk) {
            return;
        }
        MMAdSdk.init(getApplication(), AppUrlConfig.AppId, AppUrlConfig.AppName, AppUrlConfig.isMiDebug, AppUrlConfig.isMiStaging, new MMAdSdk.InitListener() {
            @Override
            public void onSuccess() {
                AppUrlConfig.isInitSdk = true;
                interstitial = new MIInterstitialFull();
                // The script hears AdLoaded in the order these loads run: plain interstitial,
                // full-video interstitial, then video, as the start test expects.
                interstitial.initAd(false);
                interstitial.loadAd();
                fullInterstitial = new MIInterstitialFull();
                fullInterstitial.initAd(true);
                fullInterstitial.loadAd();
                rewardVideo = new MIRewardVideo();
                rewardVideo.initAd();
                rewardVideo.loadAd();
            }

            @Override
            public void onFailure(MMAdError error) {
                FMLog.error("广告SDK初始化失败 " + error);
            }
        });
    }

    // Called by the game's script.
    public static void showInterstitial(boolean fullVideo) {
        activity.runOnUiThread(() -> (fullVideo ? fullInterstitial : interstitial).playAd());
    }

    // Called by the game's script.
    public static void showRewardVideo() {
        activity.runOnUiThread(() -> rewardVideo.playAd());
    }

    public static void listenerMI_Interstitial(String state, boolean fullVideo) {
        // For example, state AdLoaded with fullVideo true runs listenerMI_Interstitial('AdLoaded',
        // true). The state is placed between the quotes as given.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMI_Interstitial('" + state + "', " + fullVideo + ")"));
    }

    public static void listenerMI_Video(String state) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMI_Video('" + state + "')"));
    }
}
