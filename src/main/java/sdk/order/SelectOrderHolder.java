/*
 * Holds one SelectOrderResult and exposes it through SelectOrderResponse, with fallback answers
 * for while no result has been set.
 */
package sdk.order;

import selector.SelectOrderResult;

import result.SelectOrderResponse;

/**
 * 选单结果的 holder
 */

public class SelectOrderHolder implements SelectOrderResponse {

    private SelectOrderResult selectOrderResponse;

    @Override
    public SelectOrderResult getSelectOrderResponse() {
        return selectOrderResponse;
    }

    @Override
    public long getTimeCost() {
        // With no result set yet, this reports a time cost of zero instead of dereferencing null.
        return selectOrderResponse == null ? 0 : selectOrderResponse.getTimeCost();
    }

    @Override
    public boolean needContinue() {
        // An unset holder answers true, so callers keep going until a stored result says
        // otherwise.
        return selectOrderResponse == null || selectOrderResponse.needContinue();
    }

    public void setSelectOrderResponse(SelectOrderResult selectOrderResponse) {
        this.selectOrderResponse = selectOrderResponse;
    }
}
