/*
 * Downloader that takes a ResRequest and reports its progress and outcome to the given
 * DownloadListener.
 */
package download;

import com.tencent.ams.fusion.service.resdownload.ResRequest;

import app.download.base.DownloadBase;

public interface ResDownloader extends DownloadBase {

    void startDownload(ResRequest resRequest, DownloadListener downloadListener);
}
