/*
 * Empty final class with no members or behavior.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

public final class WebViewPlaceholder {

}
