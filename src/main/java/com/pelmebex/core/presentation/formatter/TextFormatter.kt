/*
 * Turns a TextDefinition tree into displayable text by recursing through format, resolving string,
 * styled-text and plural resources from the held Context and combining compound nodes from their
 * formatted children. Span-builder nodes get a StringResourceSpannableBuilder that calls back into
 * this same formatter, so nested definitions resolve against the same Context. Separately,
 * formatHtmlTextWithCdataWrapper parses HTML, and convertSpans then rewrites the parsed spans in
 * place. Bold style spans become a typeface span over a bundled asset font, and other style spans
 * are dropped. URL spans whose target, minus its first "#", matches a supplied key become click
 * handlers.
 */
package com.pelmebex.core.presentation.formatter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.StringRes
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import timber.log.Timber

/**
 * A TextFormatter aids with management of String formatting model described in [TextDefinition].
 * It consists on destructured the model tree recursively until a persistent string could be obtained
 * either resolving its onwn Android resource or converting its content.
 */
class TextFormatter(
    /**
     * Context is the most important dependency of this component, it's used to access
     * platform resources. A concrete Context instance must be provided in order
     * to get access to specific resources such as Strings, Typefaces, etc...
     */
    val context: Context,
) {
    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)

    /**
     * getText can return styled text, but toString drops every span, so callers always get a plain
     * String.
     */
    fun getText(@StringRes stringResId: Int): String = context.getText(stringResId)
        .toString()

    /**
     * Each recursive call has its own try, so a missing resource deep in the tree blanks only that
     * subtree, not the whole result.
     */
    fun format(definition: TextDefinition): CharSequence =
        try {
            when (definition) {
                is Simple.ConstantText -> definition.text
                is Simple.ResourceString -> {
                    when {
                        // A resource id of 0 means "no resource" and yields empty text without
                        // asking Resources, which would throw for it.
                        definition.resourceId == 0 -> ""
                        definition.formatArgs.isNotEmpty() -> {
                            // We temporarilly expand all the formatArgs content
                            val processedDefinitions = definition.formatArgs.map {
                                if (it is TextDefinition) {
                                    format(it)
                                } else {
                                    it
                                }
                            }.toTypedArray()
                            context.getString(definition.resourceId, *processedDefinitions)
                        }
                        else -> context.getString(definition.resourceId)
                    }
                }
                is Simple.ResourceText -> {
                    // Unlike ResourceString, this keeps the resource's own markup styling, since
                    // getText returns a CharSequence.
                    if (definition.resourceId == 0) ""
                    else context.getText(definition.resourceId) ?: ""
                }
                is Simple.QuantityString -> {
                    if (definition.resourceId == 0) {
                        ""
                    } else {
                        val quantity = definition.quantity
                        // The quantity is passed twice, once to pick the plural form and once as
                        // the format argument: quantity 3 with a "%d items" form gives "3 items".
                        context.resources.getQuantityString(definition.resourceId, quantity, quantity) ?: ""
                    }
                }
                is Compound.CharSequenceDefinition -> definition.value
                is Compound.JoinerDefinition -> SpannedString(
                    definition.items.joinTo(SpannableStringBuilder(), separator = format(definition.joinText)) {
                        // The separator is formatted once and each item recursively; joining into
                        // a SpannableStringBuilder keeps spans from both, and the SpannedString
                        // wrapper makes the result immutable.
                        format(it)
                    }
                )
                is Compound.SpanBuilderDefinition ->
                    SpannedString(
                        SpannableStringBuilder().also {
                            // The config lambda appends into the fresh builder "it", and passing
                            // this formatter lets nested definitions reuse it.
                            definition.config(
                                StringResourceSpannableBuilder(context, this, it)
                            )
                        }
                    )
                is Compound.LinkMappingDefinition -> {
                    // Consider another example but using Mango styling where underline is standarized
                    //       <string name="linkmapping_legal_text">I accept the <u>Terms and Condition</u></string>
                    //
                    // - subjectText = I accept the <u>Terms and Condition</u>
                    // - mapping["Terms and Condition"] = link to open for that text
                    val subjectText = format(definition.subjectText)
                    // Null or empty mappings return the subject text unchanged, with no link
                    // spans.
                    definition.mappings
                        .takeIf { !it.isNullOrEmpty() }
                        .let {
                            it ?: return@let subjectText

                            SpannableString(subjectText).apply {
                                it.entries.forEach {
                                    // indexOf finds only the first occurrence, so if a key appears
                                    // twice only the first copy gets the link.
                                    val start = subjectText.indexOf(it.key)
                                    // Keys missing from the text get no link
                                    if (start >= 0) {
                                        val end = start + it.key.length
                                        val linkSpan = URLSpan(it.value)
                                        // Exclusive-exclusive means text later inserted at either
                                        // edge of the range is not pulled into the link.
                                        setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                }
                            }
                        }
                }
            }
        } catch (e: Resources.NotFoundException) {
            // A missing resource is logged and degrades to empty text instead of crashing the
            // caller.
            Timber.e(e)
            ""
        }

    /**
     * For example, a link with href "#terms" paired with "terms" to a handler becomes clickable;
     * with duplicate keys, toMap keeps the last handler.
     */
    fun formatHtmlTextWithCdataWrapper(
        textString: String,
        vararg clickActionArgs: Pair<String, (View) -> Unit>
    ): CharSequence {
        val cdataText: Spannable = SpannableString(Html.fromHtml(textString, Html.FROM_HTML_MODE_LEGACY))
        val clickActions = clickActionArgs.toMap()
        convertSpans(cdataText, clickActions)

        return cdataText
    }

    private fun convertSpans(
        spannable: Spannable,
        clickActions: Map<String, (View) -> Unit>
    ) {
        // getSpans returns an array snapshot, so removing spans inside the loop does not disturb
        // iteration; spans of other types are left alone.
        spannable.getSpans(0, spannable.length, Any::class.java)
            .forEach {
                when (it) {
                    is StyleSpan -> convertStyleSpan(spannable, it)
                    is URLSpan -> {
                        // replaceFirst removes the first "#" wherever it is, so "#terms" becomes
                        // "terms"; URL spans with no matching action stay ordinary links.
                        val key = it.url.replaceFirst("#", "")
                        val action = clickActions[key]

                        if (null != action) {
                            convertURLSpan(spannable, it, action)
                        }
                    }
                }
            }
    }

    /**
     * Reusing the original range and flags makes the click area and font cover exactly the linked
     * text.
     */
    private fun convertURLSpan(spannable: Spannable, urlSpan: URLSpan, clickAction: (View) -> Unit) {
        val start: Int = spannable.getSpanStart(urlSpan)
        val end: Int = spannable.getSpanEnd(urlSpan)
        val flags: Int = spannable.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction(widget)
            }
        }

        spannable.setSpan(clickableSpan, start, end, flags)
        // The regular asset font is reloaded through TypefaceUtils on each converted link.
        spannable.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    context.assets,
                    "fonts/MangoSans_Regular.otf"
                )
            ), start, end, flags
        )
        // Removing the URL span afterwards keeps a tap from also opening its target as a URL.
        spannable.removeSpan(urlSpan)
    }

    private fun convertStyleSpan(spannable: Spannable, span: StyleSpan) {
        val start: Int = spannable.getSpanStart(span)
        val end: Int = spannable.getSpanEnd(span)
        val flags: Int = spannable.getSpanFlags(span)

        // Only the plain BOLD style gets a replacement; BOLD_ITALIC is a different value, so such
        // spans end up with neither bold nor italic.
        if (Typeface.BOLD == span.style) {
            spannable.setSpan(
                CalligraphyTypefaceSpan(
                    Typeface.create(
                        TypefaceUtils.load(
                            context.assets,
                            "fonts/MangoSans_Regular.otf"
                        ),
                        Typeface.BOLD
                    )
                ), start, end, flags
            )
        }

        // Removal is unconditional, so italic and other style spans vanish from the result.
        spannable.removeSpan(span)
    }
}
