/*
 * Shows returns information for an online purchase inside a modal bottom sheet. The content has
 * three stacked parts: a title with an optional return-days message, a list of return-method
 * accordions, and a footer with download links. The public entry point wraps ReturnsContent in the
 * sheet, and the preview renders ReturnsContent directly with padding. Every click callback is
 * passed down unchanged. The only local state is which accordion is expanded.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.presentation.detail.components.ReturnsAccordion
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/** Modal bottom sheet showing returns information and instructions for online purchases. */
@Composable
internal fun ReturnsModalBottomSheet(
    returnsData: ReturnsData,
    onDismissRequest: () -> Unit,
    onFormLinkClick: () -> Unit,
    onLabelLinkClick: () -> Unit,
    onMethodClick: (ReturnMethodName) -> Unit,
) {
    // Dismissal is handed to the caller through onDismissRequest, so the caller owns whether the
    // sheet stays shown.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
    ) {
        ReturnsContent(
            data = returnsData,
            onFormLinkClick = onFormLinkClick,
            onLabelLinkClick = onLabelLinkClick,
            onMethodClick = onMethodClick,
        )
    }
}

/**
 * Lays out the header, methods and footer with 16dp gaps. The footer is left out entirely, body
 * copy included, when neither link flag is set.
 */
@Composable
private fun ReturnsContent(
    data: ReturnsData,
    onFormLinkClick: () -> Unit,
    onLabelLinkClick: () -> Unit,
    onMethodClick: (ReturnMethodName) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.fillMaxWidth(),
    ) {
        ReturnsHeader(returnDaysMessage = data.returnDaysMessage)

        ReturnsMethods(
            returnMethods = data.returnMethods,
            barcode = data.barcode,
            onMethodClick = onMethodClick,
        )

        // Either flag is enough to show the footer. For example, showFormLink = true with
        // showLabelLink = false shows the no-label copy and only the form link.
        if (data.showFormLink || data.showLabelLink)
            ReturnsFooter(
                showLabelLink = data.showLabelLink,
                showFormLink = data.showFormLink,
                onFormLinkClick = onFormLinkClick,
                onLabelLinkClick = onLabelLinkClick,
            )
    }
}

@Composable
private fun ReturnsHeader(returnDaysMessage: Message) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.myPurchases_online_details_returns_title),
            color = content.default,
            textSpec = TextSpec.Title.M,
            modifier = Modifier.testTag("titleText")
        )
        // When asString() returns null, the subtitle is skipped rather than shown empty. Otherwise
        // the message is parsed as HTML, and the text of that result is displayed.
        returnDaysMessage.asString()?.let { message ->
            Text(
                text = message.formatHtml().text,
                color = content.default,
                textSpec = TextSpec.Body.M,
                modifier = Modifier.testTag("subtitleText")
            )
        }
    }
}

@Composable
private fun ReturnsMethods(
    returnMethods: List<UiReturnMethod>,
    barcode: String?,
    onMethodClick: (ReturnMethodName) -> Unit
) {
    // A value of -1 means no accordion is open. With exactly one method, it starts expanded at
    // index 0. With zero or several methods, all start collapsed. The value is remembered across
    // recompositions.
    var selectedIndex by remember {
        mutableIntStateOf(if (returnMethods.size == 1) 0 else -1)
    }
    Column(verticalArrangement = Arrangement.Top) {
        // Each toggle keeps at most one accordion open. With index 1 open, tapping 2 sets the
        // value to 2 and closes 1. Tapping 2 again sets it to -1 and closes everything. Each
        // accordion reports its own method name through onMethodClick.
        returnMethods.forEachIndexed { index, method ->
            ReturnsAccordion(
                method = method,
                barcode = barcode,
                expanded = index == selectedIndex,
                onExpandedChange = {
                    selectedIndex = if (index == selectedIndex) -1 else index
                },
                onMethodClick = { onMethodClick(method.name) },
                modifier = Modifier.padding(vertical = 12.dp),
            )
            // A divider follows every accordion, including the last one.
            Divider(
                color = border.subtle,
                thickness = 1.dp,
            )
        }
    }
}

@Composable
private fun ReturnsFooter(
    showLabelLink: Boolean,
    showFormLink: Boolean,
    onFormLinkClick: () -> Unit,
    onLabelLinkClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The body copy depends only on showLabelLink: the with-label text when it is true, the
        // no-label text otherwise.
        Text(
            text = stringResource(
                id = if (showLabelLink)
                    R.string.myPurchases_online_details_returns_returnForm_withLabel_bodycopy
                else R.string.myPurchases_online_details_returns_returnForm_noLabel_bodycopy
            ),
            textSpec = TextSpec.Body.M,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("footerText")
        )
        // The two links are independent, so either one or both can appear. When both appear, the
        // form link is placed first.
        if (showFormLink) {
            ReturnsClickableText(
                text = stringResource(R.string.myPurchases_online_details_returns_downloadForm_link),
                modifier = Modifier.testTag("formLink"),
                onClick = onFormLinkClick
            )
        }
        if (showLabelLink) {
            ReturnsClickableText(
                text = stringResource(R.string.myPurchases_online_details_returns_downloadLabel_link),
                modifier = Modifier.testTag("labelLink"),
                onClick = onLabelLinkClick
            )
        }
    }
}

/**
 * Renders underlined text that is clickable with Role.Button, so accessibility services announce
 * it as a button. The caller's modifier is applied before clickable.
 */
@Composable
private fun ReturnsClickableText(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        textSpec = TextSpec.Body.M.Regular,
        textDecoration = TextDecoration.Underline,
    )
}

/**
 * Renders the content without the sheet, with no-op callbacks, once for each ReturnsData value
 * that ReturnsContentPreviewParameters supplies.
 */
@Composable
internal fun ReturnsModalBottomSheetPreview(
    @PreviewParameter(ReturnsContentPreviewParameters::class) returnsData: ReturnsData,
) {
    ReturnsContent(
        data = returnsData,
        onFormLinkClick = {},
        onLabelLinkClick = {},
        onMethodClick = {},
        modifier = Modifier.padding(16.dp),
    )
}
