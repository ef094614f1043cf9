/*
 * A predicate that keeps MyNewsData items whose displayType is exactly MULTIPLE.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsApiData

internal object MultipleDisplayFilter : (MyNewsApiData.MyNewsData) -> Boolean {
    override fun invoke(myNews: MyNewsApiData.MyNewsData): Boolean {
        // The comparison is case-sensitive, so "multiple" yields false.
        return myNews.displayType == "MULTIPLE"
    }
}
