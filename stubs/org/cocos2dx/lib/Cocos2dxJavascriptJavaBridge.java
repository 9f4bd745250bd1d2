// Stand-in for the Cocos2d-x engine's Java-to-JS bridge. With no JS engine here, the script is logged
// under the tag JS: that line is what the game's script would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("JS", script);
    }
}
