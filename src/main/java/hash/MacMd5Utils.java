/*
 * Removes every colon and uppercases the string before the MD5 of its UTF-8 bytes, so "aa:bb" and
 * "AABB" hash alike. The hex comes back lowercased, and empty input or a failed digest gives null.
 */
package hash;

import android.text.TextUtils;

import ue.Logger;
/**
 * 生成mac地址的md5值
 */
public final class MacMd5Utils {
    /**
     * 计算mac的MD5值
     */
    public static String hash(String string) {
        String r = string;
        try {
            if (!TextUtils.isEmpty(string)) {
                r = string.replaceAll(":", "");
                r = r.toUpperCase();
                r = Md5Digest.md5(r, "UTF-8");
                if (!TextUtils.isEmpty(r)) {
                    r = r.toLowerCase();
                } else {
                    r = null;
                }
            } else {
                r = null;
            }
        } catch (Throwable throwable) {
            Logger.warn(throwable.getMessage());
        }

        return r;
    }
}
