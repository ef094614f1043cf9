/*
 * Formats resource text with printf-style arguments while keeping its styled spans, then turns the
 * resource's Annotation spans into colour, bold and clickable link spans. format replaces one
 * specifier at a time inside a SpannableStringBuilder and passes Spanned arguments for %s through
 * unchanged, so their spans survive. Each getApplied… function loads a string or plural resource,
 * runs format and then applySpans. getAppliedSpannableStringToList also cuts the result around the
 * first annotation.
 */
package app.config

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obnevik.kakaowebtoon.env.R
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import java.text.BreakIterator
import java.util.Locale
import java.util.regex.Pattern

object SpannableFormatter {
    /** Regular expression to match all format specifications.  */
    val FORMAT_SEQUENCE =
        Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    /**
     * Replaces parameters in the given string with the specified arguments.
     *
     * @see Formatter.format
     */
    fun format(format: CharSequence, vararg args: Any?): SpannedString {
        return format(RegionSettings.currentLocale, format, *args)
    }

    /**
     * Replaces parameters in the given string with the specified arguments.
     *
     * @see Formatter.format
     */
    fun format(
        locale: Locale,
        format: CharSequence,
        vararg args: Any?
    ): SpannedString {
        val out = SpannableStringBuilder(format)
        var i = 0
        var next = 0
        // Each pass makes a new matcher over the edited builder and resumes just past the inserted
        // text, so percent signs inside a replacement are never read as specifiers; e.g. "%d%%"
        // with 5 becomes "5%%" and then "5%".
        while (i < out.length) {
            val matcher = FORMAT_SEQUENCE.matcher(out)
            if (!matcher.find(i)) {
                break  // No more % escapes, we're done!
            }
            val start = matcher.start()
            val end = matcher.end()
            val index = matcher.group(1)
            val flags = matcher.group(2)
            val conversion = matcher.group(3)
            var replacement: CharSequence? = ""
            if ("%" == conversion) {
                replacement = "%"
            } else if ("n" == conversion) {
                replacement = "\n"
            } else {
                val argument: Any?
                if (index.isNullOrEmpty()) {
                    argument = args[next++]
                } else if ("<" == index) {
                    argument = args[next - 1]
                } else {
                    argument = args[index.substring(0, index.length - 1).toInt() - 1]
                }
                // E.g. "%05d" with 42 gives "00042"; flags given with a Spanned %s argument have
                // no effect.
                replacement = if ("s" == conversion && argument is Spanned) {
                    argument
                } else {
                    String.format(locale, "%$flags$conversion", argument)
                }
            }
            out.replace(start, end, replacement)
            i = start + replacement!!.length
        }
        return SpannedString(out)
    }

    fun getAppliedSpannableQuantityString(
        context: Context,
        resId: Int,
        number: Int,
        arg: String,
    ): SpannableString {
        // number only chooses the plural form; it appears in the text only if it is also among the
        // arguments.
        val content = context.resources.getQuantityText(resId, number)
        return applySpans(context, format(content, arg), -1, null)
    }

    fun getAppliedSpannableQuantityString(
        context: Context,
        resId: Int,
        number: Int,
        vararg args: Any?,
    ): SpannableString {
        val cs = context.resources.getQuantityText(resId, number)
        return applySpans(context, format(cs, *args), linkColor = -1, onLinkClick = null)
    }

    fun getAppliedSpannableString(
        context: Context,
        resId: Int,
        args: Array<Any>,
        linkColor: Int = -1,
        onLinkClick: ((String) -> Unit)? = null,
    ): SpannableString {
        val cs = context.getText(resId)
        return applySpans(
            context = context,
            string = format(format = cs, args = args),
            linkColor = linkColor,
            onLinkClick = onLinkClick,
        )
    }

    fun getAppliedSpannableStringToList(
        context: Context,
        resId: Int,
        arg: String,
    ): Pair<List<CharSequence>, Int>? {
        val listSpannableString = mutableListOf<CharSequence>()

        // An empty arg gives null without loading the resource. Otherwise the list holds the text
        // before the first annotation if there is any, then the annotated text, then the text
        // after it if there is any, paired with the annotated piece's position in the list.
        if (arg.isNotEmpty()) {
            //tapped source must separated by link annotation tag
            val cs = context.getText(resId)
            val spannableString = format(cs, arg)

            val annotation =
                spannableString.getSpans(
                    0,
                    spannableString.length,
                    Annotation::class.java
                ).firstOrNull()
            val start = spannableString.getSpanStart(annotation)
            val end = spannableString.getSpanEnd(annotation)

            // The offsets come from the first formatted copy and are applied to this second one;
            // both are built from the same resource and argument, so their positions line up.
            val cs1 = context.getText(resId)
            val appliedString =
                applySpans(context, format(cs1, arg), linkColor = -1, onLinkClick = null)

            val clickableContent = appliedString.subSequence(start, end)
            listSpannableString.add(clickableContent)

            if (start > 0) {
                listSpannableString.add(0, appliedString.subSequence(0, start))
            }

            if (end < appliedString.length) {
                listSpannableString.add(appliedString.subSequence(end, appliedString.length))
            }

            val clickableContentIndex = listSpannableString.indexOf(clickableContent)
            return Pair(listSpannableString, clickableContentIndex)
        } else {
            return null
        }
    }

    /**
     * Sends the annotation's value to the callback on tap, with nothing happening when the
     * callback is null, and draws the span underlined in linkColor.
     */
    private class LinkClickSpan(
        private val onLinkClick: ((String) -> Unit)?,
        private val annotation: Annotation,
        private val linkColor: Int,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            onLinkClick?.invoke(annotation.value)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
            ds.isUnderlineText = true
        }
    }

    private fun applySpans(
        context: Context,
        string: SpannedString,
        linkColor: Int,
        onLinkClick: ((String) -> Unit)?,
    ): SpannableString {
        // Annotations are read from the source string and mirrored onto a mutable copy at the same
        // offsets, since SpannedString cannot take new spans.
        val annotations = string.getSpans(0, string.length, Annotation::class.java)

        val spannable = SpannableString(string)

        for (annotation in annotations) {
            // The key picks the span kind: "color" maps a known name to a colour resource and
            // leaves unknown names (resource 0) uncoloured, "style" adds bold only for "bold", and
            // "link" adds a LinkClickSpan; other keys are ignored.
            if (annotation.key == "color") {
                val colorResId = when (annotation.value) {
                    "white" -> R.color.highlight
                    "white05" -> R.color.any_white_alpha_60
                    "yellow" -> R.color.any_yellow
                    "orange" -> R.color.orange
                    "grey" -> R.color.highlight
                    "grey02" -> R.color.grey02
                    "grey03" -> R.color.grey03
                    "grey04" -> R.color.highlight
                    "black" -> R.color.any_black
                    "red" -> R.color.red
                    "green" -> R.color.green
                    "blue" -> R.color.blue
                    "gold" -> R.color.gold
                    "purple" -> R.color.purple
                    else -> 0
                }

                if (colorResId != 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                        string.getSpanStart(annotation),
                        string.getSpanEnd(annotation),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (annotation.key == "style" && annotation.value == "bold") {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    string.getSpanStart(annotation),
                    string.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            if (annotation.key == "link") {
                spannable.setSpan(
                    LinkClickSpan(
                        onLinkClick,
                        annotation,
                        linkColor,
                    ),
                    string.getSpanStart(annotation),
                    string.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return spannable
    }


    /**
     * Counts user-perceived characters using the locale's character BreakIterator instead of
     * UTF-16 units, e.g. "e" plus a combining accent counts as 1 although its length is 2.
     */
    fun String.getGraphemeCount() =
        BreakIterator.getCharacterInstance(RegionSettings.currentLocale).run {
            setText(this@getGraphemeCount)
            var count = 0
            // Each next() moves to the following boundary, so the count equals the number of
            // characters and is 0 for "".
            while (next() != BreakIterator.DONE) count++
            count
        }
}
