/*
 * Renders the shopping bag's promo code area in one of two modes: an entry field with an apply
 * button, or a one-line summary of an applied code with its discount and a remove link. The public
 * PromoCode picks the mode and holds the text field state above that choice, so the same state
 * object survives a switch between modes. It wraps the caller's callbacks in remembered lambdas
 * that read or edit this state and hands them to the two private composables, which only lay out
 * content and forward clicks. Two previews render each mode with no-op callbacks.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.insert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.input.text.NewBaseTextField
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The applied mode is used only when code is non-null and isApplied is true; a null or unapplied
 * code shows the entry field, which receives loading, onFocus and errorMessageRes.
 */
@Composable
internal fun PromoCode(
    code: PromotionalCode?,
    onApplyPromoCode: (String) -> Unit,
    onRemovePromoCode: () -> Unit,
    priceFormatter: (Double) -> String,
    modifier: Modifier = Modifier,
    loading: Boolean,
    onFocus: () -> Unit,
    errorMessageRes: Int? = null,
) {
    // This state is remembered before the branch, so both modes share one state object and the
    // remove lambda can edit it.
    val state = rememberTextFieldState()
    if (code != null && code.isApplied) {
        val codeName = code.codeName
        // The amount is negated before formatting so it reads as a deduction; for example, a
        // discountAmount of 19.99 reaches priceFormatter as -19.99.
        val discountAmount = priceFormatter(-code.discountAmount)
        val removePromoCode =
            remember(state, onRemovePromoCode) {
                val removePromoCode: () -> Unit = {
                    state.edit {
                        insert(0, "")
                    }
                    onRemovePromoCode()
                }
                removePromoCode
            }
        AppliedPromoCode(
            code = codeName,
            discount = discountAmount,
            onRemove = removePromoCode,
            modifier = modifier,
        )
    } else {
        val promoCode =
            remember(state, onApplyPromoCode) {
                val onApply = {
                    onApplyPromoCode(state.text.toString())
                }
                onApply
            }
        PromoCode(
            state = state,
            modifier = modifier,
            onApply = promoCode,
            loading = loading,
            onFocus = onFocus,
            errorMessageRes = errorMessageRes,
        )
    }
}

/**
 * Lays out the text field above a full-width apply button, 8 dp apart, and keeps no state of its
 * own.
 */
@Composable
private fun PromoCode(
    state: TextFieldState,
    onApply: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean,
    onFocus: () -> Unit,
    errorMessageRes: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        NewBaseTextField(
            state = state,
            modifier =
                Modifier.onFocusChanged { focusState ->
                    if (focusState.isFocused) onFocus()
                },
            message = errorMessageRes?.let { SupportingMessage.Error(stringResource(it)) },
            label = stringResource(R.string.shoppingBag_promocode_label),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            lineLimits = TextFieldLineLimits.SingleLine,
        )
        SecondaryButton(
            text = stringResource(R.string.shoppingBag_promocode_button),
            onClick = onApply,
            state = if (loading) ButtonState.Loading else ButtonState.Enabled,
            modifier = Modifier.fillMaxWidth().testTag("promoCode:apply"),
        )
    }
}

/**
 * Shows the code name, the formatted discount and a remove link in one row, each limited to a
 * single line.
 */
@Composable
private fun AppliedPromoCode(
    code: String,
    discount: String,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = code,
            color = content.default,
            style = TextSpec.Body.M,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        Text(
            text = discount,
            modifier = Modifier.padding(start = 8.dp),
            color = content.sales,
            style = TextSpec.Body.M.Regular,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        Text(
            text = stringResource(R.string.shoppingBag_promocode_delete_button),
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .clickable(onClick = onRemove, role = Role.Button)
                    .testTag("promoCode:remove"),
            color = content.default,
            style = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
    }
}

/**
 * Previews the entry mode with an empty field, no loading state and no error message.
 */
@Composable
@PreviewLightDark
private fun PromoCodePreview() {
    val codeState = rememberTextFieldState()
    val onApply = remember { {} }
    PromoCode(
        state = codeState,
        onApply = onApply,
        loading = false,
        onFocus = remember { {} },
    )
}

@Composable
@PreviewLightDark
private fun AppliedPromoCodePreview() {
    val onRemove = remember { {} }
    // The discount string is passed ready-formatted, because no price formatter is involved at
    // this level.
    AppliedPromoCode("SAVE20", "-19,99 €", onRemove)
}
