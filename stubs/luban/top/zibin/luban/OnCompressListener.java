// Stand-in for Luban's compression listener (top.zibin.luban.OnCompressListener): one call per source.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
