/*
 * Keeps an uneditable prefix at the start of the input. setPrefixText records the prefix length
 * and writes the prefix as the whole text. Hardware delete is then consumed once the text is no
 * longer than the prefix, soft-keyboard deletions are cut off at the prefix end, and a cursor
 * placed inside the prefix is moved after it. getTextUnPrefix returns what follows the prefix, and
 * release sets the length to zero so that every guard stops acting.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import app.log.Logger

/**
 * 输入框前面显示前缀，前缀不可编辑和删除
 * */
class CommentEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * 前缀长度
     * */
    private var prefixLength: Int = 0

    init {
        setOnKeyListener { _, keyCode, _ ->
            // 删除前缀，直接消化掉
            prefixLength > 0 && keyCode == KeyEvent.KEYCODE_DEL && (text?.length ?: 0) <= prefixLength
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(ic, true) {
            /**
             * Limits the characters deleted before the cursor to the distance from the prefix end.
             * For example, with a prefix of 3, the cursor at 5 and a request of 4, only 2 are
             * deleted.
             */
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // 软键盘删除时不删除前缀
                val before = if (prefixLength > 0) minOf(beforeLength, (selectionStart - prefixLength).coerceAtLeast(0)) else beforeLength
                return super.deleteSurroundingText(before, afterLength)
            }
        }
    }

    /**
     * 获取前缀后的文字
     * */
    fun getTextUnPrefix(): String {
        var text = text?.toString() ?: ""
        if (prefixLength > 0) {
            // Text the length of the prefix or shorter has nothing after it, so an empty string is
            // returned.
            if (text.length <= prefixLength) {
                return ""
            } else {
                try {
                    text = text.substring(prefixLength)
                } catch (e: Exception) {
                    return ""
                }

            }
        }
        return text
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        Logger.debug("onSelectionChanged selStart:$selStart, selEnd:$selEnd, prefixLength:$prefixLength")
        try {
            // A zero length disables the correction, so the cursor may then sit anywhere.
            if (selStart < prefixLength && prefixLength > 0) {
                // 把光标设置在前缀后面
                setSelection(prefixLength)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 释放时回收
     * */
    fun release() {
        prefixLength = 0
    }

    fun setPrefixText(text: String) {
        // Only the length is kept, and the guards protect whatever characters occupy that many
        // leading positions.
        prefixLength = text.length
        setText(text)
    }
}
