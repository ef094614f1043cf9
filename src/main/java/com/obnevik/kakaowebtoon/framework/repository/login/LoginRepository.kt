/*
 * Sealed base for login repository items, built on the shared RepositoryItem.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

sealed class LoginRepository : RepositoryItem()
