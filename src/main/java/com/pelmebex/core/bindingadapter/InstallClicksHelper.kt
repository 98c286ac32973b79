/*
 * Builds text from a format definition by filling each numbered placeholder with the replacement
 * at that index, wrapped in a typeface span and, when present, a clickable span. The secondary
 * constructor converts a string resource id and a map of resource ids to spans into that list
 * form. Invoking the helper on a TextDefinitionScope runs appendWithPlaceholders, which calls back
 * once per placeholder index.
 */
package com.pelmebex.core.bindingadapter

import android.text.style.ClickableSpan
import androidx.annotation.StringRes
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import timber.log.Timber

internal class InstallClicksHelper(
    private val fmtText: TextDefinition,
    private val replacements: List<Pair<TextDefinition, ClickableSpan?>>
) : (TextDefinitionScope) -> Unit {

    /**
     * Placeholder indexes follow the map's iteration order, so the first entry fills placeholder
     * 0, the second placeholder 1, and so on.
     */
    constructor(@StringRes textResId: Int, mappings: Map<Int, ClickableSpan?>) :
            this(Simple.ResourceText(textResId),
                mappings.map { (key, value) -> Simple.ResourceString(key) to value })

    override fun invoke(scope: TextDefinitionScope) = with(scope) {
        appendWithPlaceholders(fmtText) appender@{ idx ->
            val repl = replacements.getOrNull(idx)
            // An index past the end of the list is only logged; this branch appends nothing for
            // that placeholder.
            if (repl == null) {
                Timber.w(
                    "Requesting substitution for placeholder $idx, but only had ${replacements.size} replacements"
                )
            } else {
                // When the pair carries no span, the elvis branch wraps the text in the typeface
                // span alone.
                repl.second?.let { link ->
                    this@appender.surroundWithSpans(
                        CalligraphyTypefaceSpan(
                            TypefaceUtils.load(
                                this@appender.context.assets,
                                "fonts/MangoSans_Regular.otf"
                            )
                        ),
                        link
                    ) {
                        append(repl.first)
                    }
                } ?: this@appender.surroundWithSpans(
                    CalligraphyTypefaceSpan(
                        TypefaceUtils.load(
                            this@appender.context.assets,
                            "fonts/MangoSans_Regular.otf"
                        )
                    )
                ) {
                    append(repl.first)

                }

            }
        }
    }

}
