package com.obnevik.kakaowebtoon.framework.login

/**
 * The name some callers give to [LoginManager], the keeper of the signed-in user's token.
 */
typealias TokenStore = LoginManager
