/*
 * The sealed text definition type is defined here, along with helpers that build compound
 * definitions and apply spans to text appended by a builder. Lists of definitions join into a
 * Compound with a separator, which defaults to a single space.
 */
package com.pelmebex.activities.core.bindingadapter

import android.text.Spannable
import android.text.style.ClickableSpan
import androidx.annotation.StringRes

sealed class TextDefinition

fun <T: Spannable> T.surroundWithSpans(span: Any, builderAction: T.() -> Unit): T =
    surroundWithSpans(listOf(span), builderAction)

fun <T: Spannable> T.surroundWithSpans(vararg span: Any, builderAction: T.() -> Unit): T =
    surroundWithSpans(span.asList(), builderAction)

// Aplica los spans sobre el texto que añade builderAction
fun <T: Spannable> T.surroundWithSpans(spans: List<Any>, builderAction: T.() -> Unit): T {
    // Spans cover only what builderAction appends: with length 3 before and 5 characters appended,
    // each span runs from 3 to 8. INCLUSIVE_EXCLUSIVE extends it over text later inserted at its
    // start but not at its end.
    val start = length
    builderAction()
    spans.forEach { setSpan(it, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
    return this
}

/**
 * The definition is created once on first access and then shared.
 */
val emptyTextDefinition: TextDefinition by lazy { Simple.ConstantText("") }

fun createBoldClickableSubstitutions(@StringRes textId: Int, clickTextMap: Map<Int, ClickableSpan>) : Compound {
    return Compound.SpanBuilderDefinition(InstallClicksHelper(textId, clickTextMap))
}

fun List<TextDefinition>.join(separator: String=" "): Compound = this.join(Simple.ConstantText(separator))

fun List<TextDefinition>.join(separator: TextDefinition): Compound = Compound.JoinerDefinition(separator, this)
