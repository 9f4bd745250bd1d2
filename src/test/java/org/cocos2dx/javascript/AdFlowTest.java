/*
 * Launches AppActivity under Robolectric against the SDK stubs and checks, in order, the JS calls
 * that reach the game's script. These are read back from the log tag JS, where the stub bridge
 * writes them. freshStart clears the static init flag before each test. script() drains the log,
 * so each assertion sees only the calls made since the previous one. The tests cover one-time
 * init, interstitial and rewarded playback with reloading, and loads failing without a network.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.ad.MIInterstitialFull;
import org.cocos2dx.javascript.ad.MIRewardVideo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    @Before
    public void freshStart() {
        // If a flag were left true by an earlier run, onCreate would return before init and no
        // AdLoaded line would appear.
        AppUrlConfig.isInitSdk = false;
    }

    /** What reached the game's script since the last call. */
    private static List<String> script() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS")) {
            lines.add(item.msg);
        }
        // Clearing the log means the next call returns only newer lines.
        ShadowLog.clear();
        return lines;
    }

    private static String interstitial(String state, boolean fullVideo) {
        return "listenerMI_Interstitial('" + state + "', " + fullVideo + ")";
    }

    private static String video(String state) {
        return "listenerMI_Video('" + state + "')";
    }

    @Test
    public void startInitsOnceAndPreloadsEverySlot() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertTrue(AppUrlConfig.isInitSdk);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(Arrays.asList(interstitial("AdLoaded", false), interstitial("AdLoaded", true), video("AdLoaded")), script());

        // The flag is already true, so this second launch skips init and nothing reaches the
        // script.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(Arrays.asList(), script());
    }

    @Test
    public void interstitialClosesWithItsOwnTagAndLoadsTheNext() {
        Robolectric.buildActivity(AppActivity.class).setup();
        script();
        // Each show reports only AdClosed for its own slot, then that slot reloads and reports
        // AdLoaded. Shown and complete callbacks produce no line.
        AppActivity.showInterstitial(true);
        AppActivity.showInterstitial(false);
        assertEquals(Arrays.asList(interstitial("AdClosed", true), interstitial("AdLoaded", true),
                interstitial("AdClosed", false), interstitial("AdLoaded", false)), script());
    }

    @Test
    public void rewardVideoPlaysThroughAndTheNextShowUsesTheReloadedAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        script();
        for (int show = 0; show < 2; show++) {
            AppActivity.showRewardVideo();
            // The second pass shows that the ad reloaded after the first close plays the same
            // sequence again.
            assertEquals(Arrays.asList(video("AdPlayEnd"), video("AdReward"), video("AdClosed"), video("AdLoaded")), script());
        }
    }

    @Test
    public void withoutNetworkEverySlotFailsAndAShowWaitsForTheLoad() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, MMAdConfig.loadError returns an error, so every load reports
        // AdFailed.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(Arrays.asList(interstitial("AdFailed", false), interstitial("AdFailed", true), video("AdFailed")), script());

        // A show whose load failed is over: a later load only loads.
        MIInterstitialFull failedInterstitial = new MIInterstitialFull();
        failedInterstitial.initAd(true);
        // Playing a slot whose load failed reports AdFailed again, for both kinds.
        failedInterstitial.playAd();
        MIRewardVideo failedVideo = new MIRewardVideo();
        failedVideo.initAd();
        failedVideo.playAd();
        // Restores the network saved above, so the loads below succeed.
        shadowOf(manager).setActiveNetworkInfo(network);
        failedInterstitial.loadAd();
        failedVideo.loadAd();
        assertEquals(Arrays.asList(interstitial("AdFailed", true), video("AdFailed"), interstitial("AdLoaded", true), video("AdLoaded")), script());

        // The startup video slot never loaded. This show first loads it (AdLoaded), then plays it,
        // then reloads after the close.
        AppActivity.showRewardVideo();
        assertEquals(Arrays.asList(video("AdLoaded"), video("AdPlayEnd"), video("AdReward"),
                video("AdClosed"), video("AdLoaded")), script());
    }
}
