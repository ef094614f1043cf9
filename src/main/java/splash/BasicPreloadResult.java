/*
 * A preload result carrying a time cost and a fail reason; it never asks the preload to continue.
 */
package splash;

import preload.PreloadResult;

/**
 * 一些基础预加载的结果
 */
public class BasicPreloadResult implements PreloadResult {

  private long timeCost;

  /**
   * Stays zero until setFailReason is called.
   */
  private int failReason = 0;

  @Override
  public int getFailReason() {
    return failReason;
  }

  @Override
  public long getTimeCost() {
    return timeCost;
  }

  @Override
  public boolean needContinue() {
    return false;
  }

  public void setFailReason(int failReason) {
    this.failReason = failReason;
  }

  public void setTimeCost(long timeCost) {
    this.timeCost = timeCost;
  }
}
