/*
 * Builds one BaseEvent per splash lifecycle step and posts it straight to the event service
 * obtained from ServiceManager, keeping no state between calls. Each method sets needMapping to
 * false and a fixed event id, then fills in only the fields that step needs: an error code, a
 * subCode, elapsed time, and the order's cl and traceId. Most steps record costTime as the current
 * time minus the value of a_2.getInstance().getStartShowTimeMillis(). The engine-init start and
 * engine run error events carry no elapsed time.
 */
package sdk.splash;

import com.tencent.ams.fusion.dynamic.a_2;
import com.tencent.ams.fusion.service.splash.model.SplashOrder;

import event.BaseEvent;
import service.ServiceManager;

public class SplashReporter {
    /**
     * The init-start event carries neither elapsed time nor any code, only its event id.
     */
    public static void reportEngineInitStart() {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310900;
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * Success and failure of engine init share one event id and differ only in errorCode, which
     * success pins to 0 and failure takes from the caller.
     */
    public static void reportEngineInitSuccess(long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310905;
        baseEvent.errorCode = 0L;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        // The long subCode is narrowed to int by keeping its low 32 bits, so 4294967297 is
        // reported as 1 and 2147483648 as -2147483648; every subCode field below is cast the same
        // way.
        baseEvent.customizedInfo.subCode = (int) subCode;
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    public static void reportEngineInitFailed(int errorCode, long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310905;
        baseEvent.errorCode = errorCode;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.customizedInfo.subCode = (int) subCode;
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    public static void reportSoLoadStart() {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310909;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * The success flag only picks between two event ids, while errorCode and subCode are copied as
     * given whichever id is chosen.
     */
    public static void reportSoLoadFinish(boolean success, int errorCode, long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = success ? 1310910 : 1310911;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.customizedInfo.subCode = (int) subCode;
        baseEvent.errorCode = errorCode;
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * When splashOrder is null the event is still posted, just without cl and traceId; the same
     * holds for every method below that takes an order.
     */
    public static void reportViewCreateStart(SplashOrder splashOrder) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310907;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * Failure and success of view creation share one event id; failure sets errorCode from the
     * caller, while success leaves errorCode at whatever BaseEvent starts it with.
     */
    public static void reportViewCreateFailed(SplashOrder splashOrder, int errorCode, long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310906;
        baseEvent.errorCode = errorCode;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.customizedInfo.subCode = (int) subCode;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    public static void reportViewCreateSuccess(SplashOrder splashOrder, long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310906;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.customizedInfo.subCode = (int) subCode;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    public static void reportViewRenderFinish(SplashOrder splashOrder, long subCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310901;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.customizedInfo.subCode = (int) subCode;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * The skip reason travels in errorCode rather than a separate field: 1 for an automatic
     * dismissal, 0 for any other skip.
     */
    public static void reportSplashSkipped(SplashOrder splashOrder, boolean isAutoDismissed) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310903;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.errorCode = isAutoDismissed ? 1 : 0;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * The caller's click code is carried unchanged in errorCode, alongside the elapsed time and
     * the order's identifiers.
     */
    public static void reportSplashClicked(SplashOrder splashOrder, int code) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310904;
        baseEvent.customizedInfo.costTime = System.currentTimeMillis() - a_2.getInstance().getStartShowTimeMillis();
        baseEvent.errorCode = code;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }

    /**
     * Unlike the other order-related reports, an engine run error records neither costTime nor
     * subCode, only the error code and the order identifiers.
     */
    public static void reportEngineRunError(SplashOrder splashOrder, int errorCode) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.needMapping = false;
        baseEvent.eventId = 1310908;
        baseEvent.errorCode = errorCode;
        if (splashOrder != null) {
            baseEvent.adInfo.cl = splashOrder.getCl();
            baseEvent.adInfo.traceId = splashOrder.getTraceId();
        }
        ServiceManager.getInstance().getEventService().postEvent(baseEvent);
    }
}
