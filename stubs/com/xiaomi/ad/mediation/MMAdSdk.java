// Stand-in for the Xiaomi ad mediation SDK's start-up: succeeds for any non-empty app id.
package com.xiaomi.ad.mediation;

import android.content.Context;

public class MMAdSdk {
    public interface InitListener {
        void onSuccess();

        void onFailure(MMAdError error);
    }

    public static void init(Context context, String appId, String appName, boolean debug, boolean staging, InitListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onFailure(new MMAdError(-2, "empty app id"));
        } else {
            listener.onSuccess();
        }
    }
}
