/*
 * Renders the account-creation promotions consent in one of two layouts, chosen by an A/B variant.
 * The public entry point picks a private layout and passes its inputs through unchanged. Both
 * layouts show one checkbox whose toggle sends the same new value first to the WhatsApp callback
 * and then to the newsletter callback, so the two subscriptions cannot diverge here. The second
 * layout also shows an indented explanatory text under the checkbox.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun WhatsAppAndNewsletterCheckbox(
    variant: StandardABCVariant,
    isEnabled: Boolean = false,
    isChecked: Boolean = false,
    onNewsletterChange: (Boolean) -> Unit = {},
    onWhatsappChange: (Boolean) -> Unit = {}
) {
    // Only NewVariant1 gets the bare checkbox; every other variant value falls through to the
    // layout with the extra text.
    when (variant) {
        StandardABCVariant.NewVariant1 -> {
            WhatappAndNewsletterVariant1(
                isEnabled,
                isChecked,
                onNewsletterChange,
                onWhatsappChange
            )
        }

        else -> {
            WhatsappAndNewsletterVariant2(
                isEnabled,
                isChecked,
                onNewsletterChange,
                onWhatsappChange
            )
        }
    }
}

@Composable
private fun WhatappAndNewsletterVariant1(
    isEnabled: Boolean = false,
    isChecked: Boolean = false,
    onNewsletterChange: (Boolean) -> Unit = {},
    onWhatsappChange: (Boolean) -> Unit = {}
) {
    // A single checkbox drives both subscriptions.
    Checkbox(
        label = stringResource(R.string.createAccount_promotions_checkbox_nodiscount),
        checked = isChecked && isEnabled,
        onCheckedChange = remember(onNewsletterChange, onWhatsappChange) {
            {
                // remember keyed on both callbacks keeps one lambda across recompositions until
                // either callback instance changes, and the WhatsApp callback is always called
                // before the newsletter one.
                onWhatsappChange(it)
                onNewsletterChange(it)
            }
        }
    )
}

@Composable
private fun WhatsappAndNewsletterVariant2(
    isEnabled: Boolean = false,
    isChecked: Boolean = false,
    onNewsletterChange: (Boolean) -> Unit = {},
    onWhatsappChange: (Boolean) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box shows checked only when isChecked and isEnabled are both true, so isChecked=true
        // with isEnabled=false renders unchecked.
        Checkbox(
            label = stringResource(R.string.createAccount_promotions_checkbox_nodiscount),
            checked = isChecked && isEnabled,
            modifier = Modifier.padding(bottom = 8.dp),
            onCheckedChange = remember(onNewsletterChange, onWhatsappChange) {
                {
                    onWhatsappChange(it)
                    onNewsletterChange(it)
                }
            }
        )
        // The text is indented 32dp from the column start, and the checkbox's 8dp bottom padding
        // separates the two.
        Text(
            text = stringResource(R.string.createAccount_promotions_whatsapp_text),
            modifier = Modifier.padding(
                start = 32.dp
            ),
            spec = TextSpec.Body.S
        )
    }
}
