/*
 * Wraps a mediation SDK rewarded-video ad with the same load-then-show flow as the interstitial.
 * initAd creates the SDK object, loadAd requests an ad, and playAd shows a stored ad or loads one
 * and shows it on arrival. The load listener keeps the ad in miAd and sets isReady, or shows the
 * ad at once when isAutoPlay is set. Playback events go to AppActivity.listenerMI_Video as
 * "AdLoaded", "AdFailed", "AdPlayEnd", "AdReward" or "AdClosed". After a close another ad is
 * loaded, so initAd must have run before any load.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class MIRewardVideo {
    private MMRewardVideoAd miAd = null;
    /**
     * True only while a loaded ad waits to be shown; playAd uses it to choose between show and
     * load.
     */
    boolean isReady = false;
    /**
     * Set by playAd when no ad is ready; the load callback then shows the ad, and a failed load
     * clears the flag.
     */
    boolean isAutoPlay = false;
    private MMAdRewardVideo mAdRewardVideo;

    public void initAd() {
        mAdRewardVideo = new MMAdRewardVideo(AppActivity.activity.getApplication(), AppUrlConfig.ARewardedVideoID);
        mAdRewardVideo.onCreate();

    }

    public void loadAd() {
        isReady = false;
        MMAdConfig mAdConfig = new MMAdConfig();
        //打开Deeplink开关
        mAdConfig.supportDeeplink = true;
        //app在接入广告时必须传递的高（1920）、宽（1080）以及视图的高、宽
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        //广告需要的奖励数量及奖品名称
        mAdConfig.rewardCount = 5;
        // The reward count of 5, this reward name and a fixed userId go with every request.
        mAdConfig.rewardName = "金币";
        //给用户一个Id
        mAdConfig.userId = "test1234";

        //必须传递激励视频广告的视图绑定的activity
        mAdConfig.setRewardVideoActivity(AppActivity.activity);
        // The result comes back asynchronously through mRewardVideoAdListener.
        mAdRewardVideo.load(mAdConfig, mRewardVideoAdListener);
    }

    public void playAd() {
        if (isReady) {
            // Cleared first, so a repeat call loads a fresh ad rather than showing this one again.
            isReady = false;
            showAd();
        } else {// 加载完成回调 播放广告
            isAutoPlay = true;
            loadAd();
        }
    }

    private void showAd() {
        // Cleared so the reload after onAdClosed only stores the next ad and does not play it.
        isAutoPlay = false;
        Log.d(AppUrlConfig.TAG, "激励视频广告准备显示");
        miAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                miAd = null;
                FMLog.log("激励视频广告显示成功");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告被点击");
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                FMLog.log("激励视频广告错误 " + error.toString());
                // A show error reports "AdFailed" but does not reload; the next playAd loads
                // because isReady is false.
                AppActivity.listenerMI_Video("AdFailed");
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告播放完成 ");
                // "AdPlayEnd" and "AdReward" come from separate SDK callbacks; reward handling is
                // tied to onAdReward.
                AppActivity.listenerMI_Video("AdPlayEnd");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告关闭 ");
                // Reports the close, then preloads the next ad for a later playAd.
                AppActivity.listenerMI_Video("AdClosed");
                //广告关闭后，版位在此继续加载广告
                loadAd();
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                //达到激励条件，奖励逻辑在此处理
                FMLog.log("激励视频处理奖励 ");
                AppActivity.listenerMI_Video("AdReward");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                FMLog.log("激励视频跳过广告");
            }

        });
        miAd.showAd(AppActivity.activity);
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            if (ad != null) {
                //加载成功时保存广告对象，等待自动播放时直接展示
                miAd = ad;
                isReady = true;
                FMLog.log("激励视频广告加载完成");
                AppActivity.listenerMI_Video("AdLoaded");
                // A pending playAd is served at once, with isReady cleared so the ad is shown only
                // once.
                if (isAutoPlay) {
                    isReady = false;
                    showAd();
                }
            } else {
                FMLog.error("激励视频广告加载失败 ");
                isAutoPlay = false;
                AppActivity.listenerMI_Video("AdFailed");
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            FMLog.log("激励视频广告 请求广告失败 " + error.toString());
            // A request error cancels any pending autoplay, so a later load does not start
            // playback unasked.
            isAutoPlay = false;
            AppActivity.listenerMI_Video("AdFailed");
        }
    };
}
