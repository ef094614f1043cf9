// Stand-in for the X5 (TBS) web SDK's JavaScript prompt result (com.tencent.smtt.export.external.interfaces.JsPromptResult).
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void confirm(String result);
}
