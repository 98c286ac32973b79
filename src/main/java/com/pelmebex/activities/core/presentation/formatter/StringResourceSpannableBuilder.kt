/*
 * Appends resolved text definitions and constant strings into a shared SpannableStringBuilder, and
 * exposes itself as a Spannable through delegation. TextFormatter creates one of these for each
 * span-builder definition, and this class calls back into that formatter to resolve each
 * definition, so the two recurse into each other. Placeholder substitution builds a fresh nested
 * builder for each match and splices the results back into the formatted text.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import com.pelmebex.activities.core.bindingadapter.ReplacementScope
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.bindingadapter.TextDefinitionScope
import timber.log.Timber

/**
 * Builds fragments of [Spannable] based on a [TextDefinition].
 */
class StringResourceSpannableBuilder(
    override val context: Context,
    private val formatter: TextFormatter,
    private val builder: SpannableStringBuilder
) : TextDefinitionScope, ReplacementScope, Spannable by builder {

    override fun append(resource: TextDefinition) {
        builder.append(formatter.format(resource))
    }

    override fun append(constantText: String) {
        builder.append(constantText)
    }

    override fun appendWithPlaceholders(
        formatDefinition: TextDefinition,
        replacementProvider: ReplacementScope.(argPosition: Int) -> Unit
    ) {
        // Only logs a warning for specifiers other than s; formatting continues regardless.
        fun failOnceUnusualFormatters(formatSpecifier: String) {
            if (formatSpecifier != "s") {
                Timber.w(
                    "This utility is thought to textual substitutions, " +
                            "for other kind of format specifiers might not work. " +
                            "Current specifier is '$formatSpecifier'. " +
                            "FmtDefinition = $formatDefinition"
                )
            }
        }
        var fmt: CharSequence = formatter.format(formatDefinition)
        when (val replacementPairs = PlaceholderPattern.findAll(fmt).map {
            it.destructured.let { (pos, specifier) ->
                failOnceUnusualFormatters(specifier)
                val positionAsInt = pos.toInt()
                // Each placeholder gets its own empty builder, so the provider's output stays
                // separate from the outer text.
                val newBuilder = StringResourceSpannableBuilder(
                    context = context,
                    formatter = formatter,
                    builder = SpannableStringBuilder()
                )
                // Placeholders are 1-based but the provider receives a 0-based position, so %2$s
                // passes 1.
                replacementProvider(newBuilder, positionAsInt - 1)
                it.value to SpannedString.valueOf(newBuilder.builder)
            }
        }.toList()) {
            // With no placeholder found, the formatted text is appended as is; otherwise each
            // matched placeholder string is replaced by its built text.
            emptyList<Pair<String, SpannedString>>() -> fmt
            else -> fmt.let { source ->
                val (matches, replacements) = replacementPairs.unzip()
                TextUtils.replace(source, matches.toTypedArray(), replacements.toTypedArray())
            }
        }.let { builder.append(it) }
    }
}
