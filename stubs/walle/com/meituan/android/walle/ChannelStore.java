// Part of the stand-in for the Walle channel library (com.meituan.android.walle): the channel is kept in the APK's
// ZIP archive comment as "walle-channel:NAME", which the ZIP format lets a writer change without touching the entries.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the channel in the ZIP comment, whereas Walle writes it as an ID-value pair in the APK
 * Signing Block, so neither reads a channel the other wrote.
 */
final class ChannelStore {
    static final String PREFIX = "walle-channel:";
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT = 0xFFFF;

    private ChannelStore() {
    }

    /** Offset of the end-of-central-directory record, or -1 when the file is no ZIP archive. */
    static long findEocd(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            return -1;
        }
        long lowest = Math.max(0, length - EOCD_SIZE - MAX_COMMENT);
        for (long offset = length - EOCD_SIZE; offset >= lowest; offset--) {
            file.seek(offset);
            if (Integer.reverseBytes(file.readInt()) == EOCD_SIGNATURE) {
                file.seek(offset + EOCD_SIZE - 2);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xFFFF;
                if (offset + EOCD_SIZE + commentLength == length) {
                    return offset;
                }
            }
        }
        return -1;
    }

    static String read(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                return null;
            }
            byte[] comment = new byte[(int) (file.length() - eocd - EOCD_SIZE)];
            file.seek(eocd + EOCD_SIZE);
            file.readFully(comment);
            String text = new String(comment, StandardCharsets.UTF_8);
            return text.startsWith(PREFIX) ? text.substring(PREFIX.length()) : null;
        }
    }

    static void write(File apk, String channel) throws IOException {
        byte[] comment = (PREFIX + channel).getBytes(StandardCharsets.UTF_8);
        if (comment.length > MAX_COMMENT) {
            throw new IOException("channel too long");
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                throw new IOException("not a zip archive: " + apk);
            }
            file.seek(eocd + EOCD_SIZE - 2);
            file.writeShort(Short.reverseBytes((short) comment.length));
            file.write(comment);
            file.setLength(eocd + EOCD_SIZE + comment.length);
        }
    }
}
