// Stand-in for the Cocos2d-x engine's activity. There is no GL thread here, so a task for it runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Adds no engine setup to Activity, unlike the engine's class, whose onCreate builds the GL view.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
