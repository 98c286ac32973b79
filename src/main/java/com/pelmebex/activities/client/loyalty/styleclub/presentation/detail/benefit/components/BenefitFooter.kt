/*
 * Shows the primary action button for a benefit only while its status is AVAILABLE. For any other
 * status it emits an empty Box with the same modifier, so the caller's layout modifier still
 * applies but nothing is drawn. The caller supplies the text, button state and click handling.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton

@Composable
internal fun BenefitFooter(
    benefitStatus: BenefitStatus,
    text: String,
    buttonState: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (benefitStatus) {
        BenefitStatus.AVAILABLE -> {
            PrimaryButton(
                text = text,
                onClick = onClick,
                modifier = modifier,
                state = buttonState,
            )
        }

        else -> Box(modifier = modifier)
    }
}
