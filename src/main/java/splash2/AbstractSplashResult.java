/*
 * Holds the outcome of selecting a splash order as plain mutable fields, exposed through the
 * SelectOrderResult getters and filled by callers through setters. setResult and setSplashOrder
 * write the same field, and needContinue and isNeedContinue read the same flag, so either name can
 * be used. No value is validated and nothing is synchronized.
 */
package splash2;

import com.tencent.ams.fusion.service.splash.model.SplashOrder;

import gc.SelectOrderResult;
import mc.SelectOrderEvent;

import java.util.List;

public abstract class AbstractSplashResult implements SelectOrderResult {
    private SplashOrder splashOrder;
    private List<SelectOrderEvent> events;
    /**
     * Stays -1 until setSelectOrderType is called.
     */
    private int selectOrderType = -1;
    /**
     * failReason and rawFailReason both start at 0 and are set separately, so getFailReason never
     * derives from rawFailReason.
     */
    private int failReason = 0;
    private int rawFailReason = 0;
    /**
     * Defaults to true, so a result that never calls setNeedContinue reports needContinue as true.
     */
    private boolean needContinue = true;
    /**
     * Zero until setTimeCost is called; the unit is whatever the caller passes.
     */
    private long timeCost;
    private boolean loss = false;

    @Override
    public List<SelectOrderEvent> getEvents() {
        // Returns the same list reference given to setEvents, uncopied, or null if it was never
        // set.
        return events;
    }

    @Override
    public int getFailReason() {
        return failReason;
    }

    public int getRawFailReason() {
        return rawFailReason;
    }

    @Override
    public SplashOrder getResult() {
        return splashOrder;
    }

    @Override
    public int getSelectOrderType() {
        return selectOrderType;
    }

    @Override
    public long getTimeCost() {
        return timeCost;
    }

    @Override
    public boolean isLoss() {
        return loss;
    }

    @Override
    public boolean needContinue() {
        return needContinue;
    }

    public boolean isNeedContinue() {
        return needContinue;
    }

    public SplashOrder getSplashOrder() {
        return splashOrder;
    }

    public void setEvents(List<SelectOrderEvent> list) {
        this.events = list;
    }

    public void setFailReason(int i) {
        this.failReason = i;
    }

    public void setLoss(boolean z) {
        this.loss = z;
    }

    public void setNeedContinue(boolean z) {
        this.needContinue = z;
    }

    public void setRawFailReason(int i) {
        this.rawFailReason = i;
    }

    public void setResult(SplashOrder splashOrder) {
        this.splashOrder = splashOrder;
    }

    public void setSelectOrderType(int i) {
        this.selectOrderType = i;
    }

    public void setSplashOrder(SplashOrder splashOrder) {
        this.splashOrder = splashOrder;
    }

    public void setTimeCost(long j) {
        this.timeCost = j;
    }
}
