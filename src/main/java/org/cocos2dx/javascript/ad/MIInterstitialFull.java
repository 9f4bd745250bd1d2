/*
 * Wraps a mediation SDK full-screen interstitial ad. initAd builds the ad object for one of two ad
 * IDs, loadAd requests an ad, and playAd either shows a stored ad or requests one and shows it
 * when it arrives. The load listener stores the loaded ad and sets isReady, while isAutoPlay, set
 * by playAd, makes that listener show the ad at once. Each event goes to
 * AppActivity.listenerMI_Interstitial as "AdLoaded", "AdFailed" or "AdClosed" together with
 * fullVideo. initAd must run before loadAd or playAd, because both use the object it creates.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;

public class MIInterstitialFull {
    private MMAdFullScreenInterstitial miFullScreenInterstitialAd = null;
    private MMFullScreenInterstitialAd miAd = null;
    /**
     * True only between a successful load and the next show or load; playAd reads it to choose
     * between showing and loading.
     */
    boolean isReady = false;
    /**
     * Set when playAd finds nothing ready, so the load callback shows the ad itself; a failed load
     * clears it.
     */
    boolean isAutoPlay = false;
    /**
     * Picks the ad ID and is sent with every event so the receiver can tell the two kinds apart.
     */
    boolean fullVideo = false;

    public void initAd(boolean enableFullVideo) {
        fullVideo = enableFullVideo;
        // For example, initAd(true) uses AFullInterstitialID and initAd(false) uses
        // AInterstitialID.
        String adId = fullVideo ? AppUrlConfig.AFullInterstitialID : AppUrlConfig.AInterstitialID;
        miFullScreenInterstitialAd = new MMAdFullScreenInterstitial(AppActivity.activity.getApplication(), adId);
        miFullScreenInterstitialAd.onCreate();
    }

    public void loadAd() {
        // Cleared before each request so an older ad is not treated as ready while a new one
        // loads.
        isReady = false;
        MMAdConfig mAdConfig = new MMAdConfig();
        //打开Deeplink开关
        mAdConfig.supportDeeplink = true;
        //app在接入广告时必须传递的高（1920）、宽（1080）以及视图的高、宽
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;

        //必须传递插屏广告的视图绑定的activity
        mAdConfig.setInsertActivity(AppActivity.activity);
        // The result arrives later in mFullScreenInterstitialAdListener, not as a return value.
        miFullScreenInterstitialAd.load(mAdConfig, mFullScreenInterstitialAdListener);
    }

    public void playAd() {
        if (isReady) {
            // Cleared before showing, so a second playAd starts a new load instead of showing the
            // same ad again.
            isReady = false;
            showAd();
        } else {// 加载完成回调 播放广告
            isAutoPlay = true;
            loadAd();
        }
    }


    private void showAd() {
        // Cleared so the reload started from onAdClosed only stores the next ad and does not show
        // it.
        isAutoPlay = false;
        Log.d(AppUrlConfig.TAG, "插屏广告准备显示");
        miAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmInterstitialAd) {
                miAd = null;
                Log.d(AppUrlConfig.TAG, "插屏广告显示成功");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmInterstitialAd) {
                Log.d(AppUrlConfig.TAG, "插屏广告广告被点击");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(AppUrlConfig.TAG, "插屏广告视频广告播放完成");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmInterstitialAd) {
                Log.d(AppUrlConfig.TAG, "插屏广告广告关闭");
                // Reports the close, then reloads so an ad is ready for the next playAd.
                AppActivity.listenerMI_Interstitial("AdClosed", fullVideo);
                //广告关闭后重新加载广告
                loadAd();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                Log.d(AppUrlConfig.TAG, "插屏广告跳过广告");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmInterstitialAd, int error, String errorStr) {
                Log.d(AppUrlConfig.TAG, "插屏广告显示失败");
                // No reload happens here; isReady is already false, so the next playAd starts a
                // new load.
                AppActivity.listenerMI_Interstitial("AdFailed", fullVideo);
            }
        });
        miAd.showAd(AppActivity.activity);
    }

    // 插屏广告加载回调
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            if (ad != null) {
                //加载成功时保存广告对象，等待自动播放时直接展示
                miAd = ad;
                isReady = true;
                Log.e(AppUrlConfig.TAG, "插屏广告加载完成");
                AppActivity.listenerMI_Interstitial("AdLoaded", fullVideo);
                // playAd asked earlier, so the ad is shown now, and isReady is cleared so it
                // cannot be shown a second time.
                if (isAutoPlay) {
                    isReady = false;
                    showAd();
                }
            } else {
                Log.e(AppUrlConfig.TAG, "插屏广告加载失败 ");
                // A failed load cancels the pending autoplay, so a later successful load only
                // stores the ad.
                isAutoPlay = false;
                AppActivity.listenerMI_Interstitial("AdFailed", fullVideo);

            }
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            Log.e(AppUrlConfig.TAG, "插屏广告请求广告失败 " + error.toString());
            isAutoPlay = false;
            AppActivity.listenerMI_Interstitial("AdFailed", fullVideo);
        }
    };

}
