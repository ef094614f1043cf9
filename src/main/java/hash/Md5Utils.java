/*
 * Returns the lowercase MD5 hex of the string's UTF-8 bytes, keeping its case before hashing, or
 * null for empty input.
 */
package hash;

import android.text.TextUtils;

/**
 * 生成字符串的md5值
 */
public final class Md5Utils {
    /**
     * 计算字符串的MD5值 <p>小写</p>
     */
    public static String hash(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        final String r = Md5Digest.md5(string, "UTF-8");
        if (TextUtils.isEmpty(r)) {
            return null;
        }

        return r.toLowerCase();
    }
}
