/*
 * Renders one return method as an expandable accordion whose header shows the method's title and
 * either a free label or the paid price. When it is expanded, the body depends on the method's
 * variant. A Link variant shows description text with an embedded link that runs the method
 * action. Barcode and Basic variants show the description, an optional barcode image with its
 * text, and a full-width button. The caller owns the expansion state, and every action goes back
 * through `onMethodClick`.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiReturnMethod
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.stringResourceForButton
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.stringResourceForDescription
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.stringResourceForTitle
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.accordion.PrimaryAccordion
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Stateless: `expanded` is passed straight through, so the accordion only toggles if the caller
 * updates it in `onExpandedChange`.
 */
@Composable
fun ReturnsAccordion(
    method: UiReturnMethod,
    barcode: String?,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    onMethodClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PrimaryAccordion(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = stringResource(method.name.stringResourceForTitle()),
        detailText = when (val price = method.price) {
            ReturnMethodPrice.Free -> stringResource(R.string.myPurchases_online_details_returns_isFree_text)
            is ReturnMethodPrice.Paid -> price.value
        },
        modifier = modifier,
        expandedContent = { AccordionContent(method, barcode, onMethodClick) }
    )
}

@Composable
private fun AccordionContent(
    method: UiReturnMethod,
    barcode: String?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the Barcode variant forwards the `barcode` argument. Basic passes null, so it never
        // shows a barcode even when the caller supplies one.
        when (method) {
            is UiReturnMethod.Link -> {
                // The "exchangesAndReturns" link in the description triggers the method action
                val richText = formatHtml(
                    stringResource(method.name.stringResourceForDescription()),
                    "exchangesAndReturns" to { onClick() }
                )
                // Clicks are handed to `richText`, so only a tap on the tagged link runs
                // `onClick`. Taps on the rest of the text do nothing.
                ClickableText(
                    richText.text,
                    color = content.default,
                    spec = TextSpec.Body.M,
                    onClick = { richText.handleClick(it) }
                )
            }

            is UiReturnMethod.Barcode -> {
                ButtonAndBarcodeContent(method.name, barcode, onClick)
            }

            is UiReturnMethod.Basic -> {
                ButtonAndBarcodeContent(method.name, null, onClick)
            }
        }
    }
}

/**
 * Emits its children without a layout of its own, so they stack in the parent Column with 32dp
 * gaps between the description, the barcode and the button.
 */
@Composable
private fun ButtonAndBarcodeContent(
    method: ReturnMethodName,
    barcode: String?,
    onClick: () -> Unit
) {
    Text(
        stringResource(method.stringResourceForDescription()),
        color = content.default,
        spec = TextSpec.Body.M
    )
    // A null barcode skips the whole barcode block, and no empty gap is left in the spacing.
    barcode?.let { Barcode(it) }
    PrimaryButton(
        text = stringResource(method.stringResourceForButton()),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun Barcode(
    barcode: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("barcode"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NewImage(
            model = "barcode://$barcode",
            modifier = Modifier
                .size(218.dp, 64.dp)
                .padding(bottom = 3.dp)
        )
        Text(
            barcode,
            color = content.default,
            spec = TextSpec.Body.M
        )
    }
}

//region Preview

@Preview
@Composable
private fun ReturnsAccordionPreview(
    @PreviewParameter(provider = ReturnsAccordionParameterProvider::class) method: UiReturnMethod
) {
    // Renders each provided method expanded with a fixed barcode. Only the Barcode variant
    // displays it.
    ReturnsAccordion(
        method = method,
        barcode = "GOSDOIJ298",
        expanded = true,
        onExpandedChange = {},
        onMethodClick = {},
        modifier = Modifier.padding(16.dp)
    )
}

//endregion
