/*
 * Records a result code as Tinker patch callbacks fire and sends it to a result service when
 * patching ends. Each failure callback first delegates to BasePatchReporter, then overwrites
 * lastResultCode with its own negative code. onPatchServiceStart stores the service class name
 * taken from the intent, and onPatchResult logs and sends that name and code through
 * TinkerResultService.sendResultCode. So the service-start callback must run before onPatchResult,
 * or the class name sent is null.
 */
package app.mivitec.tinker;

import android.content.Context;
import android.content.Intent;

import com.tencent.rfix.lib.engine.TinkerResultService;
import com.tencent.rfix.loader.log.RFixLog;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

import reporter.BasePatchReporter;

public class PatchResultReporter extends BasePatchReporter {

    /**
     * Stays null until onPatchServiceStart runs, and is passed to sendResultCode as it is.
     */
    protected String resultServiceClass;
    /**
     * Only the latest failure counts, because each failure callback overwrites this field; 0 is
     * sent if no failure was recorded.
     */
    protected int lastResultCode = 0;

    public PatchResultReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        super.onPatchDexOptFail(patchFile, dexFiles, t);
        lastResultCode = -302;
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        lastResultCode = -304;
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        super.onPatchInfoCorrupted(patchFile, oldVersion, newVersion);
        lastResultCode = -303;
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        // For example, errorCode -1 becomes -201 and errorCode -3 becomes -203.
        super.onPatchPackageCheckFail(patchFile, errorCode);
        // Shift the package check error code into the result code range.
        lastResultCode = errorCode - 200;
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        RFixLog.i("RFix.TinkerPatchReporter", String.format("onPatchResult resultServiceClass=%s lastResultCode=%s", resultServiceClass, lastResultCode));
        // Sent for every result, success or not, so a successful run still reports whatever code
        // is stored.
        TinkerResultService.sendResultCode(context, resultServiceClass, lastResultCode);
    }

    @Override
    public void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
        resultServiceClass = TinkerPatchService.getPatchResultExtra(intent);
        RFixLog.i("RFix.TinkerPatchReporter", String.format("onPatchServiceStart resultServiceClass=%s", resultServiceClass));
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        super.onPatchTypeExtractFail(patchFile, extractTo, filename, fileType);
        lastResultCode = -301;
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldInfo, String patchMd5) {
        super.onPatchVersionCheckFail(patchFile, oldInfo, patchMd5);
        lastResultCode = -300;
    }

}
