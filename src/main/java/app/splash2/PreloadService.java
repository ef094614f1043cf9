/*
 * Contract for preload handling. It reads SplashPreloadInfo by launch type with optional cache use
 * and checks network type per ad type. It also processes download results, locates cached files,
 * rebuilds info from a Parcel and parses responses.
 */
package app.splash2;

import android.os.Parcel;

import app.download.DownloadResult;
import app.base.DownloadBase;
import app.preload.SplashParseData;
import app.preload.SplashPreloadInfo;

import java.io.File;

public interface PreloadService extends DownloadBase {
    SplashPreloadInfo readPreloadInfo(String launchType, boolean useCache);

    boolean isDisablePreResDownloadByNetworkType(int adType);

    void processPreloadDownloadResult(int launchStatus, DownloadResult result);

    File getSplashCachedFile(int launchStatus, String extName, String resUrl);

    SplashPreloadInfo createPreloadInfoFromParcel(Parcel result);

    SplashParseData parsePreloadResponse(Object rsp);
}
