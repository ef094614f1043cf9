// Stand-in for the Walle channel writer (com.meituan.android.walle.ChannelWriter): writes the channel into an APK
// so that WalleChannelReader finds it there.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;

public class ChannelWriter {
    public static void put(File apkFile, String channel) throws IOException {
        ChannelStore.write(apkFile, channel);
    }
}
