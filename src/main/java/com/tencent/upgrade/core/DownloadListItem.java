/*
 * Starts upgrade package downloads and installs. startDownload and startDownloadWithoutInstall
 * build a HandleContext from the APK info and the base package file, then pair the diff handler
 * from UpgradeManager with a new FullPkgHandler and run them as a TaskExecutor task. doProcess
 * puts the diff handler first, when one exists. Only startDownload links an InstallHandler after
 * the full handler, while startInstall calls tryInstall directly, without the executor.
 */
package com.tencent.upgrade.core;

import com.tencent.upgrade.bean.ApkBasicInfo;
import executor.TaskExecutor;
import upgrade.util.UpgradeLogger;

class DownloadListItem {

  public DownloadListItem() {}

  // Runs the context through the optional diff handler first, then the given handler.
  private void doProcess(final AbsApkInfoHandler baseHandler, final AbsApkInfoHandler installHandler,
      final AbsApkInfoHandler.HandleContext handleContext) {
    UpgradeLogger.debug("UpgradeDialogPresenter",
        "doProcess ,threadID = " + Thread.currentThread().getId());
    // With no diff handler, the full handler processes the context alone.
    if (baseHandler != null) {
      // The diff handler comes from the UpgradeManager singleton, so each call re-points its next
      // handler to this call's full handler.
      baseHandler.setNextHandler(installHandler);
      baseHandler.process(handleContext);
    } else {
      installHandler.process(handleContext);
    }
  }

  private void processDownload(AbsApkInfoHandler baseHandler, AbsApkInfoHandler installHandler,
      AbsApkInfoHandler.HandleContext handleContext) {
    doProcess(baseHandler, installHandler, handleContext);
  }

  private void processDownloadWithoutInstall(AbsApkInfoHandler absApkInfoHandler, AbsApkInfoHandler second,
      AbsApkInfoHandler.HandleContext handleContext) {
    doProcess(absApkInfoHandler, second, handleContext);
  }

  public void startDownload(final ApkBasicInfo apkBasicInfo, boolean isManual) {
    ReportManager.reportUpgrade();
    final AbsApkInfoHandler diffHandler = UpgradeManager.getInstance().getDiffPkgHandler();
    final AbsApkInfoHandler fullHandler = new FullPkgHandler();
    // Linking the install step here makes a full-package download continue to installation;
    // startDownloadWithoutInstall leaves this link out.
    fullHandler.setNextHandler(new InstallHandler());
    final BasePkgFile basePkgFile = UpgradeManager.getInstance().getBasePkgFile();
    final AbsApkInfoHandler.HandleContext handleContext =
        new AbsApkInfoHandler.HandleContext(apkBasicInfo,
            isManual, null, basePkgFile);
    // Handlers and context are built on the calling thread; only the processing runs as a task.
    TaskExecutor.getInstance().executeTask(() -> {
      processDownload(diffHandler, fullHandler, handleContext);
    });
  }

  public void startDownloadWithoutInstall(final ApkBasicInfo apkBasicInfo,
      final AbsApkInfoHandler.ResultListener resultListener) {
    final AbsApkInfoHandler diffHandler = UpgradeManager.getInstance().getDiffPkgHandler();
    final AbsApkInfoHandler fullHandler = new FullPkgHandler();
    final BasePkgFile basePkgFile = UpgradeManager.getInstance().getBasePkgFile();
    final AbsApkInfoHandler.HandleContext handleContext =
        new AbsApkInfoHandler.HandleContext(apkBasicInfo,
            false, resultListener, basePkgFile);
    TaskExecutor.getInstance().executeTask(() -> {
      processDownloadWithoutInstall(diffHandler, fullHandler, handleContext);
    });
  }

  public void startInstall(ApkBasicInfo apkBasicInfo, String apkSavePath) {
    ReportManager.reportUpgrade();
    final InstallHandler installHandler = new InstallHandler();
    installHandler.tryInstall(apkBasicInfo, apkSavePath);
  }
}
