/*
 * Builds styled text from a format with numbered placeholders, filling each placeholder by its
 * index from the replacement list. Each replacement is appended inside a regular-weight typeface
 * span, plus a click span when one is given, so plain and clickable parts share the font. The
 * secondary constructor turns resource ids into the same text definitions.
 */
package com.pelmebex.activities.core.bindingadapter

import android.text.style.ClickableSpan

import androidx.annotation.StringRes

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

import timber.log.Timber

internal class InstallClicksHelper(
    private val fmtText: TextDefinition,
    private val replacements: List<Pair<TextDefinition, ClickableSpan?>>
): (TextDefinitionScope) -> Unit {

    /**
     * The map's iteration order decides the indexes, so the first entry fills placeholder 0 and
     * the second fills placeholder 1.
     */
    constructor(@StringRes textResId: Int, mappings: Map<Int, ClickableSpan?>): this(
        fmtText = Simple.ResourceText(textResId),
        replacements = mappings.entries.map { (replacementId, span) ->
            Simple.ResourceString(replacementId) to span
        }
    )

    override fun invoke(scope: TextDefinitionScope) = with(scope) {
        appendWithPlaceholders(fmtText) { replacementIdx ->
            val replacement = replacements.getOrNull(replacementIdx)
            // An index past the list, e.g. 2 with two replacements, is logged and nothing is
            // appended for it.
            if (replacement == null) {
                Timber.w("Requesting substitution for placeholder $replacementIdx, but only had ${replacements.size} replacements")
                return@appendWithPlaceholders
            }
            val clickSpan = replacement.second
            // A null click span yields text with only the font span, so that part is not
            // clickable.
            if (clickSpan == null) {
                surroundWithSpans(
                    CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, "fonts/MangoSans_Regular.otf"))
                ) { append(replacement.first) }
            } else {
                surroundWithSpans(
                    CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, "fonts/MangoSans_Regular.otf")),
                    clickSpan
                ) { append(replacement.first) }
            }
        }
    }

}
