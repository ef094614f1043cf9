/*
 * Passes the KakaoWebtoonApplication class name and null to the RFixApplication constructor.
 */
package com.obnevik.kakaowebtoon.app;

import com.tencent.rfix.loader.app.RFixApplication;

public class PodoApplication extends RFixApplication {

    public PodoApplication() {
        super("com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication", null);
    }
}
