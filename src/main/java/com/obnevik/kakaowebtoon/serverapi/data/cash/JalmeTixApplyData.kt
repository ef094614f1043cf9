package com.obnevik.kakaowebtoon.serverapi.data.cash

/**
 * The answer to an installed-app notice; the app reads only whether the call succeeded.
 */
class JalmeTixApplyData
