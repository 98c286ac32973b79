/*
 * Converts HTML or already styled text into RichText for Compose. The String variant parses HTML
 * first, then CharSequence.formatHtml walks the spans and maps bold to SemiBold and italic to
 * Italic. URL spans whose "#"-stripped target matches a supplied action become underlined,
 * annotated ranges, and their actions are returned alongside. The file also holds the placeholder
 * regex used by StringResourceSpannableBuilder and a SHA-256 hex helper; JvmName exposes these to
 * Java as statics of TextFormatterKt.
 */
@file:JvmName("TextFormatterKt")

package com.pelmebex.core.presentation.formatter

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.security.MessageDigest

/**
 * Captures the position digits and a single type character: "%12$s" gives ("12", "s"), while "%s"
 * and "%1$.2f" do not match at all.
 */
internal val PlaceholderPattern = "%(\\d+)\\$(\\w)".toRegex()

private const val fallbackText = ""

fun String.formatHtml(
    vararg clickActions: Pair<String, () -> Unit>
): RichText = SpannableString(
    Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_LEGACY
    )
).formatHtml(*clickActions)

/** Function form of [String.formatHtml], as most screens call it. */
@JvmName("formatHtmlOf")
fun formatHtml(text: String, vararg clickActions: Pair<String, () -> Unit>): RichText =
    text.formatHtml(*clickActions)

/** Function form of [CharSequence.formatHtml] for styled text such as Resources.getText. */
@JvmName("formatHtmlOfStyled")
fun formatHtml(text: CharSequence, vararg clickActions: Pair<String, () -> Unit>): RichText =
    text.formatHtml(*clickActions)

fun CharSequence.formatHtml(
    vararg clickActionArgs: Pair<String, () -> Unit>
): RichText {
    val spannable = SpannableString.valueOf(this)
    val actions = clickActionArgs.toMap()
    val processedClickActions = mutableMapOf<String, () -> Unit>()

    val annotatedString = with(AnnotatedString.Builder()) {
        // The plain text goes in unchanged, so span offsets read from the spannable index the
        // annotated string directly.
        append(spannable.toString())

        spannable.getSpans(0, spannable.length, Any::class.java)
            .forEach {
                val start = spannable.getSpanStart(it)
                val end = spannable.getSpanEnd(it)

                when (it) {
                    is StyleSpan -> {
                        when (it.style) {
                            // Bold is rendered as SemiBold weight; BOLD_ITALIC and other style
                            // values add no style.
                            Typeface.BOLD -> {
                                addStyle(
                                    SpanStyle(fontWeight = FontWeight.SemiBold),
                                    start,
                                    end
                                )
                            }
                            Typeface.ITALIC -> {
                                addStyle(
                                    SpanStyle(fontStyle = FontStyle.Italic),
                                    start,
                                    end
                                )
                            }
                        }
                    }
                    is URLSpan -> {
                        val key = it.url.replaceFirst("#", "")
                        val action = actions[key]

                        action?.let {
                            addStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.SemiBold,
                                    textDecoration = TextDecoration.Underline
                                ),
                                start,
                                end
                            )

                            // The key serves as both annotation tag and value over the link range;
                            // links without a matching action get neither style nor annotation.
                            addStringAnnotation(key, key, start, end)
                            // Only actions that matched a link are returned, so unused pairs are
                            // dropped.
                            processedClickActions[key] = it
                        }
                    }
                }
            }

        toAnnotatedString()
    }

    return RichText(annotatedString, processedClickActions)
}

/**
 * Kotlin's toByteArray encodes UTF-8, and the 32-byte digest becomes 64 lowercase hex characters.
 */
fun String.sha256(): String =
    MessageDigest
        .getInstance("SHA-256")
        .digest(toByteArray())
        .toHex()

/**
 * The %x conversion treats a negative Byte as unsigned, so -1 gives "ff" and 10 gives "0a".
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
