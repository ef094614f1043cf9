/*
 * Runs one splash order-selection step and builds its response. A caller sets the request, then
 * execute times the subclass's buildResult, stamps the elapsed time on the result and wraps it in
 * a holder that becomes the stored response. Subclasses supply the selection type, the fail reason
 * and the result. The create helpers build result objects with events, and postReport sends
 * tracking events timed from the start of execute.
 */
package splash.order;

import com.tencent.ams.fusion.service.splash.model.SplashOrder;
import com.tencent.ams.fusion.utils.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.event.SelectOrderEvent;
import sdk.order.SelectOrderRequest;
import sdk.order.SelectOrderResponse;
import sdk.order.SelectOrderTask;
import sdk.order.SelectOrderHolder;
import sdk.select.SelectOrderReporter;
import sdk.select.SelectOrderResult;
import splash2.AbstractSplashResult;
import splash2.DefaultSelectOrderResultDetail;

/**
 * 选单子逻辑抽象类。
 * 1. 处理选单子逻辑执行主流程: 执行业务逻辑 -> 构造响应结果
 * 2. 提供通用的 wrapResponse 等辅助方法。
 */
public abstract class BaseSplashOrderTask implements SelectOrderTask {
    /**
     * Set at the start of execute; postReport and the time cost measure from it, so reports made
     * before execute count from zero.
     */
    protected long startTime;
    private SelectOrderRequest request;
    /**
     * Assigned only by the successful branch of execute; a fail response is returned without being
     * stored here.
     */
    private SelectOrderResponse response;

    @Override
    public abstract int getSelectOrderType();

    @Override
    public void cancel() {
    }

    @Override
    public long getCostTime() {
        // -1 means no response is stored yet or the stored holder has no result.
        if (response != null && response.getSelectOrderResponse() != null) {
            return response.getSelectOrderResponse().getTimeCost();
        }
        return -1L;
    }

    @Override
    public SelectOrderResponse getResponse() {
        return this.response;
    }

    @Override
    public SelectOrderResponse getResponseBeforeFinish() {
        // Returns the same field as getResponse; nothing here tells the two apart.
        return this.response;
    }

    /**
     * Carries both the raw code passed in and the subclass's own fail reason, but no events, no
     * order and no time cost.
     */
    protected SelectOrderResponse buildFailResponse(int failReason) {
        AbstractSplashResult result = new DefaultSelectOrderResultDetail();
        result.setRawFailReason(failReason);
        result.setFailReason(getFailReason());
        result.setSelectOrderType(getSelectOrderType());
        return wrapResponse(result);
    }

    protected SelectOrderResult createFailResult(int failReason) {
        // Integer.MIN_VALUE fills both the event id and the sub-code, so the result still carries
        // one event.
        return createResult(failReason, Integer.MIN_VALUE, Integer.MIN_VALUE, false);
    }

    protected SelectOrderResult createResult(int failReason, int eventId, int eventSubCode, boolean isLoss) {
        return createResultWithEvent(failReason, eventId, eventSubCode, isLoss, true);
    }

    /**
     * Builds a result with exactly one event and no order, and lets the caller choose
     * needContinue, which createResult fixes at true.
     */
    protected SelectOrderResult createResultWithEvent(int failReason, int eventId, int eventSubCode, boolean isLoss, boolean needContinue) {
        AbstractSplashResult result = new DefaultSelectOrderResultDetail();
        result.setRawFailReason(failReason);
        result.setFailReason(getFailReason());
        result.setSelectOrderType(getSelectOrderType());
        result.setLoss(isLoss);
        result.setNeedContinue(needContinue);

        SelectOrderEvent event = new SelectOrderEvent();
        event.setEventId(eventId);
        event.setEventSubCode(eventSubCode);

        List<SelectOrderEvent> events = new ArrayList<>();
        events.add(event);

        result.setEvents(new ArrayList<>(events));
        return result;
    }

    /**
     * 所有子类都需要独立实现的核心方法。
     */
    protected abstract SelectOrderResult buildResult();

    /**
     * 返回当前选单子逻辑对应的失败原因，用于构造失败结果。
     */
    @Override
    public abstract int getFailReason();


    protected SelectOrderResponse wrapResponse(SelectOrderResult feedsOrderResult) {
        SelectOrderHolder response = new SelectOrderHolder();
        response.setSelectOrderResponse(feedsOrderResult);
        return response;
    }


    protected SelectOrderResult createOrderResult(SplashOrder order) {
        // Yields one event whose id and sub-code are both Integer.MIN_VALUE.
        return createEventResult(order, Integer.MIN_VALUE);
    }

    /**
     * 按给定的事件 ID 构造事件列表（子码均为 Integer.MIN_VALUE），再构造结果。
     */
    protected SelectOrderResult createEventResult(SplashOrder order, int... selectOrderEventIds) {
        SelectOrderEvent[] orderEvents = null;
        // A null varargs array leaves orderEvents null; an empty array gives an empty event array.
        if (selectOrderEventIds != null) {
            orderEvents = new SelectOrderEvent[selectOrderEventIds.length];
            for (int index = 0; index < selectOrderEventIds.length; index++) {
                SelectOrderEvent event = new SelectOrderEvent();
                event.setEventId(selectOrderEventIds[index]);
                event.setEventSubCode(Integer.MIN_VALUE);
                orderEvents[index] = event;
            }
        }
        return createOrderResultWithEvents(order, orderEvents);
    }

    protected SelectOrderResult createOrderResultWithEvents(SplashOrder order, SelectOrderEvent... events) {
        AbstractSplashResult result = new DefaultSelectOrderResultDetail();
        // Results that carry an order always set needContinue to false.
        result.setNeedContinue(false);
        result.setSelectOrderType(getSelectOrderType());
        result.setSplashOrder(order);
        // Events are set only when k_2.isEmpty reports false; Arrays.asList gives a fixed-size
        // list backed by the array.
        if (!k_2.isEmpty(events)) {
            result.setEvents(Arrays.asList(events));
        }
        return result;
    }

    protected SelectOrderRequest getRequest() {
        return request;
    }


    protected void reportEvent(int eventId, int eventSubCode) {
        // Sends no order and passes Integer.MIN_VALUE as the flow request id.
        postReport(null, eventSubCode, eventId, Integer.MIN_VALUE);
    }

    /**
     * 上报打点，耗时从 execute 开始计算。
     */
    protected void postReport(SplashOrder splashOrder, int eventSubCode, int eventId, int flowRequestId) {
        long costTime = System.currentTimeMillis() - startTime;
        // A missing request is passed on as null rather than skipping the report.
        SelectOrderReporter.postReportEvent(getRequest() != null ? getRequest().getSelectOrderRequest() : null, splashOrder, eventId, eventSubCode, costTime, flowRequestId);
    }

    public void setRequest(SelectOrderRequest request) {
        this.request = request;
    }

    @Override
    public SelectOrderResponse execute() {
        // Both the wrapper and its inner request must be present; otherwise fail reason 1 is
        // returned without calling buildResult or setting startTime.
        if (request != null && request.getSelectOrderRequest() != null) {
            startTime = System.currentTimeMillis();
            SelectOrderResult feedsOrderResult = buildResult();

            // Results of other types keep whatever time cost they already hold.
            if (feedsOrderResult instanceof AbstractSplashResult) {
                long end = System.currentTimeMillis();
                ((AbstractSplashResult) feedsOrderResult).setTimeCost(end - startTime);
            }

            // Stores the wrapped result so getResponse and getCostTime can read it later.
            return response = wrapResponse(feedsOrderResult);
        } else {
            return buildFailResponse(1);
        }
    }
}
