package com.tencent.qmethod.pandoraex.api;

/**
 * so加载类，可以接入方提供
 */
public interface LibraryLoader {

    /**
     * 加载对应的库
     * @param libraryName 库名
     */
    void loadLibrary(String libraryName);
}
