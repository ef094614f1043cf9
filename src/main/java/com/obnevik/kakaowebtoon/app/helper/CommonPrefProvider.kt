/*
 * Supplies the shared CommonPref instance by looking it up from ServiceLocator each time it is
 * called.
 */
package com.obnevik.kakaowebtoon.app.helper

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

internal val CommonPrefProvider: () -> CommonPref = { ServiceLocator.getObj(CommonPref::class.java) }
