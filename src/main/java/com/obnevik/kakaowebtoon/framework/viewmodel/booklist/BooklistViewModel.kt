/*
 * Maps each booklist intent to the matching repository call. It returns that call's stream of
 * BooklistViewState for BaseViewModel to merge into viewState.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.booklist

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.di.model.BooklistViewModel2
import app.di.auth.BooklistItemViewData
import io.reactivex.Flowable

class BooklistViewModel : BaseViewModel<BooklistItemViewData, BooklistIntent, BooklistViewState>() {

    private val repository: BooklistViewModel2 by ServiceLocator.inject(BooklistViewModel2::class.java)

    override fun processUseCase(intent: BooklistIntent): Flowable<BooklistViewState> {
        // The when is used as an expression without an else branch, so the compiler requires these
        // three cases to cover every BooklistIntent. A new subtype needs a branch here.
        return when (intent) {
            is BooklistIntent.BooklistLoadIntent -> {
                repository.loadBooklistData(intent.pageNum, intent.pageSize)
            }
            is BooklistIntent.BooklistPageIntent -> {
                repository.loadBooklistDetailData(
                    intent.pageNum,
                    intent.pageSize,
                    intent.booklistId
                )
            }
            is BooklistIntent.BooklistLikeIntent -> {
                repository.updateLikeStatus(intent.data, intent.position)
            }
        }
    }
}
