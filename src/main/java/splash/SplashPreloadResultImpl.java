/*
 * A mutable holder for parsed splash preload data, with a fail reason, a time cost and a continue
 * flag. It mirrors SplashPreloadOriginImpl but stores a SplashParseData object instead of a raw
 * string.
 */
package splash;

import preload.SplashPreloadResult;
import parse.SplashParseData;

/**
 * SplashPreloadResultImpl
 * 管理开屏预加载的数据
 */
public class SplashPreloadResultImpl implements SplashPreloadResult {

  private int failReason;

  /**
   * Defaults to true, so the result reports that work should continue unless a setter turns it
   * off.
   */
  private boolean needContinue = true;

  /**
   * Stays null until setSplashPreloadParseData is called; the getter returns it exactly as stored.
   */
  private SplashParseData splashPreloadParseData;

  private long timeCost;

  @Override
  public int getFailReason() {
    return failReason;
  }

  @Override
  public SplashParseData getSplashPreloadParseData() {
    return splashPreloadParseData;
  }

  @Override
  public long getTimeCost() {
    return timeCost;
  }

  @Override
  public boolean needContinue() {
    return needContinue;
  }

  public void setFailReason(int failReason) {
    this.failReason = failReason;
  }

  public void setNeedContinue(boolean needContinue) {
    this.needContinue = needContinue;
  }

  public void setSplashPreloadParseData(SplashParseData splashPreloadParseData) {
    this.splashPreloadParseData = splashPreloadParseData;
  }

  public void setTimeCost(long timeCost) {
    this.timeCost = timeCost;
  }
}
