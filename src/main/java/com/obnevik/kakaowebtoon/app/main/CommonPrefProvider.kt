/*
 * Each invocation asks ServiceLocator.getObj for the CommonPref instance; nothing is held here.
 */
package com.obnevik.kakaowebtoon.app.main

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

internal object CommonPrefProvider : () -> CommonPref by
{ ServiceLocator.getObj(CommonPref::class.java) }
