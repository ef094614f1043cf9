/*
 * Supplies an MD5 string on demand and may fail with an IOException.
 */
package evvitor;

import java.io.IOException;

public interface Md5Provider {
    String onGetMd5() throws IOException;
}
