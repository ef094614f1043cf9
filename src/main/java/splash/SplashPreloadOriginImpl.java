/*
 * A mutable holder for splash preload origin data kept as a string, plus a fail reason, a time
 * cost and a continue flag, all set through plain setters and read back through the interface
 * getters.
 */
package splash;

import preload.SplashPreloadOrigin;

/**
 * SplashPreloadOriginImpl
 * 管理splash预加载的数据
 */
public class SplashPreloadOriginImpl implements SplashPreloadOrigin {

  private int failReason;

  /**
   * Starts true, unlike BasicPreloadResult and TimingImpl, which always return false. It stays
   * true until setNeedContinue(false) is called.
   */
  private boolean needContinue = true;

  private String splashPreloadOriginData;

  private long timeCost;

  @Override
  public int getFailReason() {
    return failReason;
  }

  @Override
  public boolean needContinue() {
    return needContinue;
  }

  @Override
  public String getSplashPreloadOriginData() {
    return splashPreloadOriginData;
  }

  @Override
  public long getTimeCost() {
    return timeCost;
  }

  public void setFailReason(int failReason) {
    this.failReason = failReason;
  }

  public void setNeedContinue(boolean needContinue) {
    this.needContinue = needContinue;
  }

  public void setSplashPreloadOriginData(String splashPreloadOriginData) {
    this.splashPreloadOriginData = splashPreloadOriginData;
  }

  public void setTimeCost(long timeCost) {
    this.timeCost = timeCost;
  }
}
