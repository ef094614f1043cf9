/*
 * A comment input bar that inflates a layout holding a text field, a spoiler toggle, a send button
 * and two gradient strips behind them. The init block inflates the binding and wires listeners.
 * The host then calls setTheme, which paints colors and stores the theme field. The shared text
 * watcher reads that field to decide whether it controls spoiler visibility and send enablement.
 * Sending passes the text and the spoiler flag to the registered callback, then hides the keyboard
 * and empties the field. INPUT_ONLY switches to a single-line field with its own length filter and
 * watcher, so setTextMaxSize must run before it for the filter to use the new limit.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jalvania.kakaowebtoon.databinding.LayoutCommonCommentReplyBinding
import com.obnevik.kakaowebtoon.app.helper.MaxLengthInputFilter
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.color

class CommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * LIGHT and DARK only restyle the view; INPUT_ONLY also makes the main text watcher return
     * early, leaving send enablement to the watcher added in setOnlyInput.
     */
    enum class Theme {
        LIGHT,
        DARK,
        INPUT_ONLY
    }

    /**
     * Declared without an initializer and assigned in init; every access goes through ?. so
     * methods do nothing if it is null.
     */
    private var binding: LayoutCommonCommentReplyBinding?
    private var maxTextLength = 300
    private var commentSendListener: ((String, isSpoil: Boolean) -> Unit)? = null
    private var commentFocusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    /**
     * Starts as DARK, but no dark colors are painted until setTheme or applyDarkTheme runs; until
     * then the watcher still manages spoiler and send.
     */
    private var theme: Theme = Theme.DARK

    /**
     * Converted from dp to px once at construction, so the radii follow the device density but not
     * later density changes.
     */
    private val largeCornerRadius = DensityUtils.dpToPxFloat(26f)
    private val smallCornerRadius = DensityUtils.dpToPxFloat(18f)


    private val cardColor: Int = color(R.color.card, context)
    private val backgroundColor: Int = color(R.color.background, context)
    private val grey02Color: Int = color(R.color.grey02, context)
    private val redColor: Int = color(R.color.red, context)
    private val grey03Color: Int = color(R.color.grey03, context)
    /**
     * Alphas are on a 0–255 scale: 77 is about 30% opacity, textAlpha is 255 * 0.4 = 102, and
     * overlayAlpha is 255 * 0.04 = 10.2, truncated to 10.
     */
    private val hintAlpha = 77
    private val textAlpha = (255 * 0.4f).toInt()
    private val overlayAlpha = (255 * 0.04f).toInt()

    /**
     * 创建一个具有指定颜色和大圆角的 Drawable。
     */
    private fun createLargeRadiusDrawable(color: Int): Drawable {
        // A new GradientDrawable is built on each call, so each view gets its own background
        // instance.
        return GradientDrawable().apply {
            cornerRadius = largeCornerRadius
            setColor(color)
        }
    }

    /**
     * 创建一个叠加白色遮罩的 Drawable。
     */
    private fun createOverlayDrawable(radius: Float): Drawable {
        // White at alpha 10, laid over the base color in a LayerDrawable, lightens the base
        // slightly in the LIGHT theme.
        val overlayColor = ColorUtils.setAlphaComponent(Color.WHITE, overlayAlpha)
        return GradientDrawable().apply {
            cornerRadius = radius
            setColor(overlayColor)
        }
    }

    /**
     * 创建一个具有指定颜色和小圆角的 Drawable。
     */
    private fun createSmallRadiusDrawable(color: Int): Drawable {
        return GradientDrawable().apply {
            cornerRadius = smallCornerRadius
            setColor(color)
        }
    }

    /**
     * The focus request comes first so the input method has a focused view to attach to.
     * with(commentInput) runs showKeyboard on the passed view.
     */
    private fun focusAndShowKeyboard(editText: CommentEditText, commentInput: CommentInputView) = with(commentInput) {
        editText.requestFocus()
        showKeyboard()
    }

    internal fun hideKeyboard() {
        // The soft keyboard is hidden through the edit text's window token, so the call does
        // nothing useful before the view is attached.
        binding?.inputEditTextView?.let { inputEditTextView ->
            KeyboardUtils.hideSoftKeyboard(
                inputEditTextView.windowToken
            )
        }
    }

    private fun bindListeners() {
        binding?.let { binding ->
            // 防止重复点击
            binding.spoilButton.setOnClickListener { view ->
                if (!ClickGuard.checkDoubleClick2()) {
                    // The selected state is the spoiler flag that the send handler reads.
                    view.isSelected = !view.isSelected
                }
            }
            binding.sendButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The callback runs before clearText because clearing empties the field that
                    // getInputText reads.
                    getOnCommentSendListener()?.invoke("${this@CommentInputView.getInputText()}", binding.spoilButton.isSelected)
                    this@CommentInputView.hideKeyboard()
                    this@CommentInputView.clearText()
                }
            }
            // Forwards focus changes to onInputFocusChanged, which notifies the host and hides the
            // keyboard when focus is lost.
            binding.inputEditTextView.onFocusChangeListener = View.OnFocusChangeListener { focusView, hasFocus ->
                onInputFocusChanged(this@CommentInputView, focusView, hasFocus) }
            binding.inputEditTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // In INPUT_ONLY the watcher added by setOnlyInput controls the send button, so
                    // this one returns early to avoid overriding it.
                    if (theme == Theme.INPUT_ONLY) {
                        return
                    }
                    // 处理空格与换行后再判断
                    val inputValue = (getInputText() ?: "").replace("\n", "").replace(" ", "")
                    if (inputValue.isBlank()) {
                        binding.spoilButton.isVisible = false
                        binding.spoilButton.isSelected = false
                        binding.sendButton.isEnabled = false
                    } else {
                        // The raw length is checked, spaces included. Only exceeding the limit
                        // disables send: with the default 300, exactly 300 characters is allowed.
                        // The toast repeats on every edit over the limit.
                        if ((s?.length?:0) > maxTextLength) {
                            binding.sendButton.isEnabled = false
                            ToastHelper.showAtMiddle(context, context.getString(R.string.login_comment_exceed_toast, maxTextLength))
                        } else {
                            binding.sendButton.isEnabled = true
                        }
                        // The spoiler toggle shows as soon as the text holds any non-space
                        // character, even when send is disabled for length.
                        binding.spoilButton.isVisible = true
                    }
                }
            })
        }
    }

    private fun onInputFocusChanged(
        commentInput: CommentInputView,
        focusView: View,
        hasFocus: Boolean
    ) {
        // The host callback runs first, then the keyboard is hidden on focus loss.
        commentInput.getOnCommentFocusChangeListener()?.invoke(hasFocus)
        if (!hasFocus) {
            commentInput.hideKeyboard()
        }
    }

    /**
     * Sets the empty-field state up front, because the text watcher only runs after the first
     * edit.
     */
    private fun initViews() {
        binding?.sendButton?.isEnabled = false
        binding?.spoilButton?.isVisible = false
        bindListeners()
    }

    /**
     * 应用暗黑主题的样式。
     */
    private fun applyDarkTheme() {
        // Storing DARK keeps the main watcher active for spoiler and send handling.
        theme = Theme.DARK
        // 设置底部容器的背景
        binding?.bottomContainerLayout?.background = createLargeRadiusDrawable(cardColor)

        // 设置输入框的颜色
        getInputView()?.run {
            setTextColor(color(R.color.highlight, context))
            setHintTextColor(grey02Color)

            // TextView.setTextCursorDrawable exists from API 29 (Q); older devices keep the
            // default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cursor = ContextCompat.getDrawable(context, R.drawable.comment_cursor_white)
                cursor?.setTint(color(R.color.highlight, context))
                textCursorDrawable = cursor
            }
        }

        binding?.spoilButton?.run {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_common_select, 0, 0, 0)
            background = createSmallRadiusDrawable(cardColor)
            setTextColor(grey03Color)
        }

        // 设置发送按钮的颜色状态列表
        binding?.sendButton?.run {
            // A ColorStateList uses the first state set that matches: enabled gives red, and the
            // empty set matches every other case, so disabled gives grey02.
            setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(redColor, grey02Color)))
        }
    }

    private fun showKeyboard() {
        binding?.inputEditTextView?.let { inputEditTextView ->
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(inputEditTextView, 0)
        }
    }

    /**
     * 设置渐变背景。
     */
    private fun setGradientBackground(backgroundColor: Int) {
        // For example, 0xFF123456 gives 0x00123456 at the top fading to 0xFF123456 at the bottom,
        // while the second strip is solid in the same color.
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(backgroundColor, 0),
            ColorUtils.setAlphaComponent(backgroundColor, 255)
        )

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        )

        binding?.inputGradientView1?.background = gradientDrawable
        binding?.inputGradientView2?.background = ColorDrawable(backgroundColor)
    }

    /**
     * Each background is a LayerDrawable: the base color plus the 10-alpha white overlay, with
     * matching corner radii.
     */
    private fun setLightTheme(backgroundColor: Int) {
        theme = Theme.LIGHT
        binding?.bottomContainerLayout?.run {
            val baseBackground = createLargeRadiusDrawable(backgroundColor)
            val overlay = createOverlayDrawable(largeCornerRadius)
            background = LayerDrawable(arrayOf(baseBackground, overlay))
        }

        getInputView()?.run {
            val whiteColor = color(R.color.any_white, context)
            setTextColor(whiteColor)
            setHintTextColor(ColorUtils.setAlphaComponent(whiteColor, hintAlpha))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cursor = ContextCompat.getDrawable(context, R.drawable.comment_cursor_white)
                cursor?.setTint(Color.WHITE)
                textCursorDrawable = cursor
            }
        }

        binding?.spoilButton?.run {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_common_select, 0, 0, 0)
            val baseBackground = createSmallRadiusDrawable(backgroundColor)
            val overlay = createOverlayDrawable(smallCornerRadius)
            background = LayerDrawable(arrayOf(baseBackground, overlay))
            // The spoiler text is white at alpha 102, about 40% opacity.
            setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, textAlpha))
        }

        binding?.sendButton?.run {
            val whiteColor = color(R.color.any_white, context)
            val alphaColor = ColorUtils.setAlphaComponent(whiteColor, hintAlpha)
            setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(whiteColor, alphaColor)))
        }
    }

    /**
     * Also clears the edit text's focus, which fires its focus listener with false and so hides
     * the keyboard.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding?.inputEditTextView?.clearFocus()
    }

    fun clearText() {
        binding?.inputEditTextView?.run {
            release()
            // Setting empty text fires the watchers, which disable send and, outside INPUT_ONLY,
            // hide and deselect the spoiler. The clearFocus below acts on the edit text, because
            // run makes it the receiver.
            setText("")
            clearFocus()
        }
    }

    fun focusEditText() {
        getInputView()?.let { editText ->
            editText.post { focusAndShowKeyboard(editText, this@CommentInputView) }
        }
    }

    /**
     * Returns null when the binding is null.
     */
    fun getInputText() = binding?.inputEditTextView?.getTextUnPrefix()

    fun getInputView(): CommentEditText? = binding?.inputEditTextView

    fun getOnCommentFocusChangeListener(): ((hasFocus: Boolean) -> Unit)? = commentFocusChangeListener

    fun getOnCommentSendListener(): ((String, isSpoil: Boolean) -> Unit)? = commentSendListener

    fun setOnCommentFocusChangeListener(listener: ((hasFocus: Boolean) -> Unit)?) {
        this.commentFocusChangeListener = listener
    }

    fun setOnCommentSendListener(listener: ((String, isSpoil: Boolean) -> Unit)?) {
        this.commentSendListener = listener
    }

    fun setOnlyInput() {
        theme = Theme.INPUT_ONLY
        binding?.run {
            sendButton.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()), intArrayOf(redColor, grey02Color)))
            // Replaces any hint set by the layout.
            inputEditTextView.hint = "发条弹幕，和大家一起追漫吧。"
            inputEditTextView.maxLines = 1
            inputEditTextView.isSingleLine = true
            inputGradientView1.setVisibility(false)
            spoilButton.setVisibility(false)
            inputGradientView2.setVisibility(false)
            // The cast assumes the container's parent supplies margin layout params. Reassigning
            // layoutParams makes the zeroed bottom margin take effect.
            val marginLayoutParams: ViewGroup.MarginLayoutParams = bottomContainerLayout.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = 0
            bottomContainerLayout.layoutParams = marginLayoutParams
            // The array replaces all existing filters. maxTextLength is read for the limit now,
            // and again for the toast text when the toast shows.
            inputEditTextView.filters = arrayOf(MaxLengthInputFilter(maxTextLength) {
                ToastHelper.showAtMiddle(context, context.getString(R.string.login_comment_exceed_toast, maxTextLength))
            }, object : InputFilter {
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                    // Only a source equal to a lone space is dropped; longer input, such as pasted
                    // text with spaces, passes through unchanged.
                    return if (source == " ") "" else source?:""
                }
            })
            inputEditTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any non-empty text enables send here, with no blank or length check, since
                    // the filters already limit the input.
                    sendButton.isEnabled = s?.isNotEmpty() == true
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    fun setTextMaxSize(maxSize: Int) {
        // The main watcher uses the new limit on the next edit. In INPUT_ONLY the filter keeps the
        // value it got when setOnlyInput ran.
        this.maxTextLength = maxSize
    }

    /**
     * 设置输入视图的主题。
     */
    fun setTheme(theme: Theme, backgroundColor: Int = Color.BLACK) {
        when (theme) {
            Theme.LIGHT -> {
                setGradientBackground(backgroundColor)
                setLightTheme(backgroundColor)
            }
            Theme.DARK -> {
                setGradientBackground(this.backgroundColor)
                applyDarkTheme()
            }
            Theme.INPUT_ONLY -> {
                setOnlyInput()
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the colors and radii
     * above are set before initViews uses them.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_common_comment_reply, this, true
        )
        initViews()
    }

}
