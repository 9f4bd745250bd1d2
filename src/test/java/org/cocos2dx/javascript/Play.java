/*
 * Launches AppActivity, then asks for a plain interstitial, a full-video interstitial and a
 * rewarded video. It asserts nothing. The log is not cleared first, so the startup AdLoaded lines
 * print before the show results.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run in its host: `mvn -B -q test -Dtest=Play`. Launches AppActivity, asks for each ad
 * in the game script's place, and prints every line that reached the script.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showInterstitial(false);
        AppActivity.showInterstitial(true);
        AppActivity.showRewardVideo();
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("JS")) {
            System.out.println(line.msg);
        }
    }
}
