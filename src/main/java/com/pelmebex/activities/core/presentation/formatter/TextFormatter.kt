/*
 * Resolves TextDefinition trees into CharSequences, reading strings through LokaliseResources
 * rather than the plain context. format dispatches on the definition kind, and compound kinds call
 * format recursively on their parts. Span-builder definitions hand a
 * StringResourceSpannableBuilder back to this formatter. A missing resource is logged and replaced
 * by the empty fallback text at the level of the format call that hit it.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import androidx.annotation.StringRes
import co.lokalise.android.sdk.LokaliseResources
import com.pelmebex.activities.core.bindingadapter.Compound
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import timber.log.Timber

class TextFormatter(private val context: Context) {

    /**
     * Since this implementation uses [LokaliseResources] as underlying resource provider,
     * this method is backed up by the function [LokaliseResources.getString].
     *
     * @see [Context.getString]
     * @throws [Resources.NotFoundException] if given ID does not exist
     */
    fun getString(@StringRes stringResId: Int): String {
        return lokaliseResources.getString(stringResId)
    }

    /**
     * Since this implementation uses [LokaliseResources] as underlying resource provider,
     * this method is backed up by the function [LokaliseResources.getText].
     *
     * @see [Context.getText]
     * @throws [Resources.NotFoundException] if given ID does not exist
     */
    fun getText(@StringRes stringResId: Int): String {
        // Converts the styled text to a String, so spans are dropped.
        return lokaliseResources.getText(stringResId).toString()
    }

    /**
     * Get substitute for [Context.getString].
     *
     * @see ResourceString
     * @return Required string resource. If error, resolved in [fallbackText]
     */
    fun format(definition: TextDefinition): CharSequence {
        return try {
            when (definition) {
                is Simple.ResourceString -> definition.run {
                    when {
                        // A zero id means no resource and yields the fallback directly.
                        resourceId == 0 -> fallbackText
                        // Nested TextDefinition arguments are formatted first, so a ResourceString
                        // can embed other definitions; because getString returns a plain String,
                        // any spans they carry are dropped.
                        formatArgs.isNotEmpty() -> lokaliseResources.getString(resourceId,
                            *formatArgs.map { if (it is TextDefinition) format(it) else it }.toTypedArray()
                        )
                        else -> lokaliseResources.getString(resourceId)
                    }
                }
                is Simple.ResourceText -> definition.run {
                    // A null or zero id falls back to empty text; getText keeps the styling from
                    // the resource.
                    resourceId?.takeIf { it != 0 }
                        ?.let { lokaliseResources.getText(it) } ?: fallbackText
                }
                is Simple.ConstantText -> definition.text
                is Compound.JoinerDefinition -> SpannableStringBuilder().apply {
                    // Items are formatted and joined with the formatted separator, then frozen
                    // into an immutable SpannedString.
                    definition.items.joinTo(
                        buffer = this,
                        separator = format(definition.joinText),
                        transform = { format(it) }
                    )
                }.let { SpannedString(it) }
                is Simple.QuantityString -> definition.run {
                    // The quantity both picks the plural form and serves as the format argument,
                    // so quantity 3 fills %d with 3.
                    resourceId?.takeIf { it != 0 }
                        ?.let { lokaliseResources.getQuantityString(it, quantity, quantity) }
                        ?: fallbackText
                }
                is Compound.SpanBuilderDefinition ->
                    SpannableStringBuilder().apply {
                        // The builder writes into this SpannableStringBuilder, so whatever config
                        // appends ends up in the result.
                        val sb = StringResourceSpannableBuilder(
                            context = context,
                            formatter = this@TextFormatter,
                            builder = this
                        )
                        definition.config(sb)
                    }.let { SpannedString(it) }
                is Compound.LinkMappingDefinition -> {
                    val formattedText = format(definition.subjectText)
                    val mappings = definition.mappings
                    when {
                        mappings.isNullOrEmpty() -> formattedText
                        else -> SpannableString(formattedText).apply {
                            mappings.forEach {
                                // Only the first occurrence of each key gets a URLSpan; for
                                // example, key "here" in "click here" spans positions 6 to 10.
                                val startPos = formattedText.indexOf(it.key)
                                // Keys missing from the text get no link
                                if (startPos >= 0) {
                                    val endPos = startPos + it.key.length
                                    setSpan(URLSpan(it.value), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            // Only missing resources are caught here; other exceptions propagate.
            Timber.e(e)
            fallbackText
        }
    }

    /**
     * Declared after the methods but initialized during construction, before any method can be
     * called.
     */
    private val lokaliseResources = LokaliseResources(context)
}
