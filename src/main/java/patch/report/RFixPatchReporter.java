/*
 * Listens for RFix patch events and acts only on install. Every install result is reported, and a
 * first successful install also resets safe mode and may trigger immediate loading. Config and
 * download events are ignored.
 */
package patch.report;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rfix.lib.RFixListener;
import com.tencent.rfix.lib.entity.RFixPatchResult;
import com.tencent.rfix.lib.event.ConfigEvent;
import com.tencent.rfix.lib.event.DownloadEvent;
import com.tencent.rfix.lib.event.InstallEvent;
import com.tencent.rfix.loader.RFixLoaderImmediate;
import com.tencent.rfix.loader.log.RFixLog;
import com.tencent.rfix.loader.safemode.RFixSafeModeKeeper;

/**
 * 补丁状态上报器
 */
public class RFixPatchReporter implements RFixListener {
    protected Context context;

    public RFixPatchReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onInstall(boolean complete, int error, InstallEvent event) {
        RFixLog.i("RFix.DefaultPatchReporter", String.format("onInstall patchResult=%s", event.patchResult));
        // 1.安装结果上报
        reportInstall(event.patchResult);

        // 2.首次安装成功需重置安全模式状态
        if (event.patchResult.isPatchSuccessFirstTime()) {
            // Only a first successful install clears safe mode state; failures and later successes
            // leave it as is.
            RFixSafeModeKeeper.resetSafeMode(context);
            //重定向补丁通知加载器进行加载
            reportRedirect(event.patchResult);
        }
    }

    @Override
    public void onConfig(boolean complete, int error, ConfigEvent event) {

    }

    @Override
    public void onDownload(boolean complete, int error, DownloadEvent event) {

    }

    private void reportRedirect(RFixPatchResult result) {
        //重定向情况, 实时生效补丁通知RFix加载器进行加载
        if("Redirect".equals(result.patchType)) {
            if (result.effectImmediate) {
                RFixLoaderImmediate.tryLoad();
            }
        }
    }

    private void reportInstall(RFixPatchResult result) {
        String appId = String.valueOf(result.configId);
        String appVersion = String.valueOf(result.configType);
        String patchType = result.patchType;
        // Keeps the first eight characters of a non-empty version; a null or empty version becomes
        // null.
        String patchVersion = TextUtils.isEmpty(result.patchVersion) ? null : result.patchVersion.substring(0, 8);
        boolean isSuccess = result.isPatchSuccess();
        String reason = result.result.toString();
        String detail = String.valueOf(result.installResult);
        long costTime = result.timeCost;

        // The same result goes to two reporters: a general event tagged "Install", and an
        // install-specific report carrying success, cost and reason.
        ButtonKind.reportEvent(context, appId, appVersion, patchType, patchVersion, "Install", isSuccess, reason, detail, costTime);
        BiButton.reportInstall(context, isSuccess, costTime, reason);
    }

}
