@file:JvmName("TextDefinitionKt")

package com.pelmebex.core.bindingadapter

import android.text.Spannable
import android.text.style.ClickableSpan
import androidx.annotation.StringRes
import android.text.Spanned

/**
 * Built lazily once and shared, so every use gets the same ConstantText instance.
 */
val emptyTextDefinition: TextDefinition by lazy { Simple.ConstantText("") }

/**
 * The text of [textId] with each placeholder filled, in map order, by the text of the key
 * resource in the regular font; a non-null span makes that part clickable.
 */
fun createBoldClickableSubstitutions(@StringRes textId: Int, clickTextMap: Map<Int, ClickableSpan?>): Compound =
    Compound.SpanBuilderDefinition(InstallClicksHelper(textId, clickTextMap))

fun List<TextDefinition>.join(
    separator: TextDefinition
): Compound = Compound.JoinerDefinition(separator, this)

fun List<TextDefinition>.join(
    separator: String = " "
): Compound = join(Simple.ConstantText(separator))

/**
 * Surrounds builderAction execution with setting up [span] on the appended text.
 */
inline fun <T : Spannable> T.surroundWithSpans(span: Any, builderAction: T.() -> Unit): T =
    surroundWithSpans(listOf(span), builderAction)

/**
 * Surrounds builderAction execution with setting up [span] on the appended text.
 */
inline fun <T : Spannable> T.surroundWithSpans(vararg span: Any, builderAction: T.() -> Unit): T =
    surroundWithSpans(span.asList(), builderAction)

/**
 * Surrounds builderAction execution with setting up [spans] on the appended text.
 */
inline fun <T : Spannable> T.surroundWithSpans(spans: List<Any>, builderAction: T.() -> Unit): T = apply {
    // The start is captured before builderAction so spans cover only the text it appends. For
    // example, length 4 plus 3 appended characters gives spans over 4..7.
    val rangeStart = length
    builderAction()
    // SPAN_INCLUSIVE_EXCLUSIVE means later text inserted at the span start joins it, while text at
    // the end does not.
    spans.forEach { span ->
        setSpan(span, rangeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
