// Stand-in for the Walle channel reader (com.meituan.android.walle.WalleChannelReader): reads the channel that
// ChannelWriter put into the installed APK; null when the APK carries none.
package com.meituan.android.walle;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return null;
        }
        File apk = new File(context.getApplicationInfo().sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        try {
            return ChannelStore.read(apk);
        } catch (IOException e) {
            return null;
        }
    }
}
