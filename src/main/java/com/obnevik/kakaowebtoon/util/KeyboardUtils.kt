package com.obnevik.kakaowebtoon.util

import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.util.AppContextHolder

/**
 * Shows and hides the soft keyboard, and tells when it opens or closes.
 */
object KeyboardUtils {

    interface OnKeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)

        fun onKeyboardHidden()
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    fun showSoftKeyBoard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the keyboard once the view is laid out (a view just added can't take it yet).
     */
    fun showSoftKeyBoardDelayed(view: View, delayMillis: Long = 200L) {
        view.postDelayed({ showSoftKeyBoard(view) }, delayMillis)
    }

    fun hideSoftKeyboard(view: View) {
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboard(windowToken: IBinder?) {
        val context = AppContextHolder.context
        inputMethodManager(context)?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Calls [listener] when the visible height of [rootView]'s window shrinks by more than a
     * quarter of [screenHeight] (the keyboard opened) and when it grows back.
     */
    fun setKeyboardListener(rootView: View, screenHeight: Int, listener: OnKeyboardListener): ViewTreeObserver.OnGlobalLayoutListener {
        var shown = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val keyboardHeight = screenHeight - rect.bottom
            if (keyboardHeight > screenHeight / 4) {
                if (!shown) {
                    shown = true
                    listener.onKeyboardShown(keyboardHeight)
                }
            } else if (shown) {
                shown = false
                listener.onKeyboardHidden()
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return layoutListener
    }
}
