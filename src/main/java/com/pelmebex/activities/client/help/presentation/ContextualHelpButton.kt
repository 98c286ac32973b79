/*
 * Shows a tappable help link that asks a Hilt-provided view model to open contextual help for a
 * given type, and composes a modal bottom sheet whenever that view model's sheet state is
 * non-null. Inside the sheet, a Loading state shows a loader and a Success state shows the FAQ
 * list; any other state leaves the sheet's box empty. The FAQ list keeps at most one accordion
 * open, tracked by an index held in the list composable. Each FAQ body is rendered element by
 * element: TEXT items become stacked paragraphs and LIST items become bulleted rows. Dismissal,
 * the "more help" link and each FAQ's "view more" link are all forwarded to view model callbacks.
 */
package com.pelmebex.activities.client.help.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.model.FaqDetail
import com.pelmebex.activities.client.help.domain.model.FaqElement
import com.pelmebex.activities.client.help.domain.model.FaqElementType
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.accordion.PrimaryAccordion
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ContextualHelpButton(
    modifier: Modifier = Modifier,
    type: ContextualHelpType
) {
    // The view model lives in the surrounding ViewModelStoreOwner, so the sheet state survives
    // recomposition; collectAsStateWithLifecycle only collects while the lifecycle is at least
    // STARTED.
    val viewModel = hiltViewModel<ContextualHelpButtonViewModel>()
    val bottomSheetState by viewModel.bottomSheetState.collectAsStateWithLifecycle()

    // The tap passes this composable's type to the view model, which decides what the sheet state
    // becomes.
    Text(
        modifier = modifier.clickable(role = Role.Button) { viewModel.showBottomSheet(type) },
        text = stringResource(R.string.myPurchases_help_link),
        textSpec = TextSpec.Title.M
    )

    // The sheet exists only while the state is non-null, so closing it depends on the view model's
    // state returning to null, not on the sheet itself.
    bottomSheetState?.let {
        ContextualHelpModalBottomSheet(
            bottomSheetState = it,
            onDismiss = viewModel::hideBottomSheet,
            onMoreHelpClick = viewModel::navigateToHelp,
            onFaqClick = viewModel::navigateToFaq
        )
    }
}

@Composable
private fun ContextualHelpModalBottomSheet(
    bottomSheetState: ContextualHelpBottomSheetUiState,
    onDismiss: () -> Unit,
    onMoreHelpClick: () -> Unit,
    onFaqClick: (FaqDetail) -> Unit
) {
    // skipPartiallyExpanded opens the sheet straight to its full height instead of stopping at a
    // half-expanded position.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        header = ModalHeader(
            title = stringResource(R.string.help_contextual_title)
        ),
        skipPartiallyExpanded = true,
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // These two checks are separate ifs on one state, so at most one branch draws.
            if (bottomSheetState is ContextualHelpBottomSheetUiState.Success) {
                ContextualHelpContent(
                    faqs = bottomSheetState.faqs,
                    onFaqClick = onFaqClick,
                    onMoreHelpClick = onMoreHelpClick
                )
            }
            if (bottomSheetState is ContextualHelpBottomSheetUiState.Loading) AnimatedLoader(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background.default)
                    .padding(vertical = 32.dp)
            )
        }
    }
}

@Composable
private fun ContextualHelpContent(
    faqs: List<FaqDetail>,
    onFaqClick: (FaqDetail) -> Unit,
    onMoreHelpClick: () -> Unit
) {
    // Index of the expanded FAQ, -1 when all are collapsed
    val expanded = remember { mutableIntStateOf(-1) }

    Column {
        // Each FAQ compares its own position with the shared index, so only the FAQ at that index
        // is drawn expanded.
        faqs.forEachIndexed { index, faqDetail ->
            val isExpanded = index == expanded.intValue

            FaqAccordion(
                faqDetail = faqDetail,
                expanded = isExpanded,
                onToggle = { expanded.intValue = if (index == expanded.intValue) -1 else index },
                onFaqClick = { onFaqClick(faqDetail) },
                modifier = Modifier.padding(vertical = 12.dp)
            )
        }
        // The "more help" link always follows the FAQs and is shown even when the list is empty.
        Text(
            text = stringResource(R.string.help_contextual_moreHelp_button),
            modifier = Modifier
                .padding(vertical = 32.dp)
                .clickable(role = Role.Button) { onMoreHelpClick() },
            textSpec = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline
        )

    }
}

@Composable
private fun FaqAccordion(
    faqDetail: FaqDetail,
    expanded: Boolean,
    onToggle: () -> Unit,
    onFaqClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The accordion is driven by the parent's index: it reports taps through onToggle and opens
    // only when the parent passes expanded as true.
    PrimaryAccordion(
        expanded = expanded,
        onExpandedChange = onToggle,
        title = faqDetail.title,
        titleTypography = TextSpec.Body.M,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Body elements render in list order, each laid out according to its type, with 16dp
            // between them.
            faqDetail.body.forEach { element ->
                when (element.type) {
                    FaqElementType.TEXT -> {
                        TextElement(element.items)
                    }
                    FaqElementType.LIST -> {
                        ListElement(element.items)
                    }
                }
            }
            Text(
                modifier = Modifier
                    .clickable(role = Role.Button) {
                        // The parent has already bound this callback to this FAQ, so no argument
                        // is needed here.
                        onFaqClick.invoke()
                    },
                text = stringResource(R.string.help_contextual_viewMore_button),
                color = content.accent,
                textSpec = TextSpec.Body.M.Regular,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Composable
private fun TextElement(list: List<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Every string becomes its own paragraph, and only the text of the formatHtml result is
        // passed on for display.
        list.forEach {
            Text(
                text = it.formatHtml().text,
                color = content.strong,
                textSpec = TextSpec.Body.M
            )
        }
    }
}

@Composable
private fun ListElement(list: List<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Each item gets its own row, indented 8dp with a bullet glyph; top alignment keeps the
        // bullet beside the first line when the item wraps.
        list.forEach {
            Row(
                modifier = Modifier.Companion.padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Companion.Top
            ) {
                Text(
                    text = "•",
                    color = content.strong,
                    textSpec = TextSpec.Body.M
                )
                Text(
                    text = it.formatHtml().text,
                    color = content.strong,
                    textSpec = TextSpec.Body.M
                )
            }
        }
    }
}

/**
 * Builds sample data for the FAQ list: three FAQs whose bodies hold one text element, a text
 * element plus a list element, and three text elements, so both element types and several lengths
 * appear. The callbacks do nothing.
 */
@Composable
fun ContextualHelpContentPreview() {
    val textElement = FaqElement(
        type = FaqElementType.TEXT,
        items = listOf("Tienes <b>30 días</b> desde la fecha de envío del pedido (14 días para artículos Capsule).")

    )
    val listElement = FaqElement(
        type = FaqElementType.LIST,
        items = listOf(
            "En tienda (gratis)",
            "En punto <b>GLS</b> (gratis, con solicitud online)",
            "Recogida a domicilio (gratis, con solicitud online)"
        )

    )
    ContextualHelpContent(
        faqs = listOf(
            FaqDetail(
                title = "¿Como puedo devolver mis artículos?",
                body = listOf(textElement),
                key = "key",
                category = "category"
            ),
            FaqDetail(
                title = "¿Como puedo devolver mis artículos?",
                body = listOf(textElement, listElement),
                key = "key",
                category = "category"
            ),
            FaqDetail(
                title = "¿Como puedo devolver mis artículos?",
                body = listOf(textElement, textElement, textElement),
                key = "key",
                category = "category"
            )
        ), onFaqClick = {}, onMoreHelpClick = {}
    )
}
