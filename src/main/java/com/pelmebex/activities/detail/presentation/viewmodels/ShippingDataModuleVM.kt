/*
 * Builds the text definitions for a delivery-by-sender block: a title formatted with the sender, a
 * superscript suffix, a bulleted description and a link label. All of them are built once, at
 * construction, from string resources and the sender.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.SuperscriptSpan
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.surroundWithSpans

class ShippingDataModuleVM(val sender: String) {

    val title = Simple.ResourceString(R.string.pdp_store_delivery_sender_crossfit, sender)

    val titleSuffix = Compound.SpanBuilderDefinition {
        // SuperscriptSpan raises the suffix above the baseline of the surrounding text.
        surroundWithSpans(SuperscriptSpan()) {
            append(Simple.ResourceText(R.string.pdp_store_delivery_sender_new_crossfit))
        }
    }

    /**
     * Only the first paragraph is formatted with the sender; the second takes no arguments.
     */
    private val descriptionBlockContentResources = listOf<Simple>(
            Simple.ResourceString(R.string.pdp_store_delivery_sender_partner_bodyCopy_crossfit, sender),
            Simple.ResourceText(R.string.pdp_store_delivery_sender_returns_bodyCopy_crossfit))

    val description = descriptionBlockContentResources.compoundWithBullets()

    val linkText = Simple.ResourceText(R.string.pdp_store_delivery_sender_more_info_crossfit)

    // Renders each text as its own bulleted, indented line.
    private fun <Text : TextDefinition> List<Text>.compoundWithBullets() =
            Compound.SpanBuilderDefinition {
                for (description in this@compoundWithBullets) {
                    // BulletSpan(12) leaves a 12-pixel gap between bullet and text, and
                    // LeadingMarginSpan.Standard(12) indents every line of the paragraph by 12
                    // pixels.
                    surroundWithSpans(BulletSpan(12), LeadingMarginSpan.Standard(12)) {
                        append(description)
                    }
                    // The newline ends each paragraph so the next item gets its own bullet, so the
                    // last item also ends with a newline.
                    append("\n")
                }
            }
}
