/*
 * Sealed base type for the items that the menu repository caches and returns.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

sealed class MenuViewData : RepositoryItem()
