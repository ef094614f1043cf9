/*
 * Sealed base class whose subclasses pass their MyNewsType up as the view holder type.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.page.empty.ViewHolderItem

sealed class MyNewsViewData(override val viewHolderType: MyNewsType) : ViewHolderItem<MyNewsType>()
