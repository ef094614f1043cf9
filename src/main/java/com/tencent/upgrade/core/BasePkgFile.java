/*
 * Describes the local base package that a diff is applied against: its path, its MD5, how it was
 * derived (DiffType), and a generation step that returns a success flag with an integer.
 */
package com.tencent.upgrade.core;

import android.util.Pair;

public interface BasePkgFile {
    enum DiffType {
        DIFF_FROM_ORIGIN(1),            // 来自本地apk
        DIFF_FROM_ZIP_DATA(2),           // 来自本地apk的zip数据部分
        DIFF_FROM_APK_WITHOUT_CHANNEL_INI(3); // 来自本地已经去除meta-inf/channel.ini的apk
        private int value;

        public int getValue() {
            return value;
        }

        DiffType(int value) {
            this.value = value;
        }
    }

    String getFilePath();

    String getFileMd5();

    Pair<Boolean, Integer> generateBasePkgFile();

    DiffType getDiffType();
}
