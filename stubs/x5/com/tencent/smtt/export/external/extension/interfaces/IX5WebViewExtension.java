// Stand-in for the X5 (TBS) core's view extension (com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension),
// which only exists when the X5 core is loaded; the stand-in WebView never has one.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setWebViewClientExtension(IX5WebViewClientExtension extension);
}
