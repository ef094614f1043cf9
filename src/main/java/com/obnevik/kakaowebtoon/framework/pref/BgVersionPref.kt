package com.obnevik.kakaowebtoon.framework.pref

/**
 * The name the RSA interceptor and the pref module give to [PodoLocalPrefs], which keeps the
 * response key, the bg_version and the list of encrypted APIs.
 */
typealias BgVersionPref = PodoLocalPrefs
