/*
 * Turns a byte array into a lowercase hex string with two characters per byte, returning null for
 * a null or empty array or when an error is thrown and logged.
 */
package hash;

import ue.Logger;
/**
 * 字节转为16进制字符串
 */
final class HexUtils {
    private final static char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 将目标字节数组转为16进制字符串
     *
     * @param bytes 字节数组
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        final int len = bytes.length;
        if (len <= 0) {
            return null;
        }

        try {
            // 一个字节转换为两个字符
            char[] hexChars = new char[len << 1];

            int j = 0;
            for (int i = 0; i < len; i++) {
                // The unsigned shift and mask pick the high nibble, so for byte 0xAB (-85) the
                // index is 10 ('a'), and the low nibble 11 gives 'b', making "ab".
                hexChars[j++] = HEX_CHARS[(bytes[i] >>> 4) & 0x0F];
                hexChars[j++] = HEX_CHARS[bytes[i] & 0x0F];
            }

            return new String(hexChars);
        } catch (Throwable throwable) {
            Logger.error("", throwable);
        }

        return null;
    }
}
