// Stand-in for the X5 (TBS) web SDK's JavaScript dialog result (com.tencent.smtt.export.external.interfaces.JsResult).
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
