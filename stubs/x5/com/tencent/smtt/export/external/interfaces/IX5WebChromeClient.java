// Stand-in for the X5 (TBS) web SDK's chrome client interface (com.tencent.smtt.export.external.interfaces.IX5WebChromeClient): the full-screen view callback.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
