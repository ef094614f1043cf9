/*
 * Records only a preload time cost; needContinue is fixed at false.
 */
package splash;

import timing.PreloadTiming;

/**
 * 记录预加载耗时
 */
public class TimingImpl implements PreloadTiming {

  private long timeCost;

  @Override
  public long getTimeCost() {
    return timeCost;
  }

  public void setTimeCost(long timeCost) {
    this.timeCost = timeCost;
  }

  @Override
  public boolean needContinue() {
    return false;
  }
}
