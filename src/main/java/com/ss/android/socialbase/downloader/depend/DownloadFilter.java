package com.ss.android.socialbase.downloader.depend;

/**
 * 用来filter 过滤下载任务
 */
public interface DownloadFilter {

    /**
     * 下载任务过滤器方法
     */
    boolean matches(DownloadTask task);
}
