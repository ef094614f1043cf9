/*
 * Shows a canvas landing page for an app ad inside the LandingPage container. onCreate asks
 * CanvasManager whether the ad's raw data is a canvas it can handle, builds the canvas view,
 * optionally reports a click, and adds the view to the container. The later lifecycle calls
 * forward that same view to CanvasManager so it follows the activity's back, pause, resume and
 * destroy events.
 */
package com.qq.e.comm.plugin.base.ad.canvas;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qq.e.comm.plugin.base.ad.clickcomponent.report.ClickReporter;
import com.qq.e.comm.plugin.canvas.CanvasManager;
import com.qq.e.comm.plugin.util.ReportHelper;
import com.qq.e.comm.plugin.stat.StatTracer;
import com.qq.e.comm.util.GDTLogger;

import org.json.JSONObject;

public class CanvasAdHandler extends LandingPage {
  /**
   * Set only in onCreate when the canvas path succeeds; otherwise it stays null, and the lifecycle
   * methods still pass it to CanvasManager.
   */
  private View canvasView;
  
  public CanvasAdHandler(LandingPage.Params params) {
    super(params);
  }
  
  @Override
  public int getContainerType() {
    return 2;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
  
  @Override
  public boolean onBackPressed2() {
    super.onBackPressed2();
    CanvasManager.get().onBackPressed(this.canvasView);
    return false;
  }
  
  @Override
  public void onCreate() {
    // An invalid page reports an error through the callback, if one is set, and returns before the
    // base onCreate runs.
    if (!isValid()) {
      LandingPage.Callback currentCallback = callback;
      if (currentCallback != null)
        currentCallback.onError(); 
      return;
    } 
    super.onCreate();
    boolean bool = activity.getIntent().getBooleanExtra("auto_download", false);
    Context context = activity.getApplicationContext();
    // The checks short-circuit in order, so dealCanvasAd runs only for an app ad whose raw data is
    // a canvas on a device where canvas is supported.
    if (adInfo.isAppAd() && CanvasManager.isSupported() && CanvasManager.get().isCanvas(adInfo.getRawData()) && CanvasManager.get().dealCanvasAd(context, adInfo.getRawData(), bool)) {
      StatTracer.trackEvent(4003050, 0, statInfo);
      // When init is blocked, only an event is tracked and no view is built, so the null check
      // below ends in onError.
      if (CanvasManager.isInitBlocked()) {
        StatTracer.trackEvent(133019, 0, null);
      } else {
        CanvasManager.get().initForCanvas(context, adInfo.getRawData(), canvasInitParam, bool);
        this.canvasView = CanvasManager.get().getCanvasView(activity, adInfo.getRawData(), bool, canvasViewParam);
      } 
    } 
    if (this.canvasView == null) {
      callback.onError();
      return;
    } 
    if (needReportClick) {
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.putOpt("aid", adInfo.getCl());
        jSONObject.putOpt("traceid", traceId);
      } catch (Throwable throwable) {
        GDTLogger.e(throwable.getMessage());
      } 
      (new ClickReporter(clickInfo)).report(4, jSONObject);
    } 
    // The view is added before onViewReady so the callback receives a container that already holds
    // it.
    container.addView(this.canvasView);
    callback.onViewReady(container);
    ReportHelper.report(1320044);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    CanvasManager.get().onActivityDestroy(this.canvasView);
  }
  
  @Override
  public void onPause() {
    super.onPause();
    CanvasManager.get().onActivityPause(this.canvasView);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    CanvasManager.get().onActivityResume(this.canvasView);
  }
  
  @Override
  public void onRestart() {}
  
  @Override
  public void onStop() {}
}
