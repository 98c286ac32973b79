/*
 * Renders the returns-methods screen from the view model's state: a loaded state shows a scrolling
 * list, an error state shows a retry view, and any other state renders nothing. The list holds a
 * header with the return period in days, one expandable item per return method, and an optional
 * footer with download links. Item click handlers come from each method's data, while footer link
 * clicks go to the view model. Header and footer are internal, so the previews below can render
 * them alone.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.view.components.ExpandableItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ReturnsMethodsVM
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Suppress("LongParameterList")
@Composable
fun ReturnsMethodsScreen(viewModel: ReturnsMethodsVM) {
    // Recomposes whenever the view model emits a new state, and collection pauses while the
    // lifecycle is below started.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Binding to a local val lets the branches smart-cast, which the delegated property alone does
    // not allow.
    when (val currentState = state) {
        is ReturnsMethodsVM.UiState.ReturnsMethods -> Screen(viewModel, currentState)
        ReturnsMethodsVM.UiState.Error -> EmptyState(viewModel::onRetryLoadData)
        else -> Unit
    }
}

@Suppress("MagicNumber")
@Composable
private fun Screen(viewModel: ReturnsMethodsVM, methods: ReturnsMethodsVM.UiState.ReturnsMethods) {
    // With one method, it starts expanded and the header gets no divider. With three, all start
    // collapsed and a divider separates the header. With zero, both flags are false and only the
    // header and possible footer show.
    val isSingleReturnMethods = methods.returnMethods.size == 1
    val isMultipleReturnMethods = methods.returnMethods.size > 1

    // Lets this lazy list take part in nested scrolling with a View-based parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollConnection),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header and its optional divider share one lazy item, so they scroll as a unit.
        item {
            ReturnsMethodsHeader(methods.returnsPeriod, modifier = Modifier.padding(top = 8.dp, bottom = 32.dp).padding(horizontal = 16.dp))
            if (isMultipleReturnMethods) {
                Divider(color = ColorToken.Custom(gray30))
            }
        }
        // Builds items by count and index lookup into the list, one per return method.
        items(methods.returnMethods.size) { index ->
            val data = methods.returnMethods[index]

            ExpandableItem(
                subtitle = data.subtitle,
                barcode = data.barcode,
                buttonText = data.buttonText,
                title = data.title,
                description = data.description,
                returnCostData = data.returnCostData,
                expanded = isSingleReturnMethods,
                onButtonClick = data.onButtonClick,
                onLinkClick = data.onLinkClick
            )

            // Every method, the last included, gets a divider below it.
            Divider(color = ColorToken.Custom(gray30))
        }

        // The footer item is added only when at least one link flag is set, so no empty footer
        // body copy shows otherwise.
        if (methods.showLabelLink || methods.showFormLink) {
            item {
                // Argument order matters: downloadForm binds to onFormLinkClick and downloadLabel
                // to onLabelLinkClick, matching the footer's parameter order.
                ReturnsMethodsFooter(methods.showLabelLink, methods.showFormLink, viewModel::downloadForm, viewModel::downloadLabel, Modifier.padding(top = 24.dp, bottom = 32.dp).padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
internal fun ReturnsMethodsHeader(days: Int, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // fillMaxWidth followed by wrapContentWidth centres the icon across the full column width.
        Icon(R.drawable.ic_sheet_control, Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally), token = ColorToken.Custom(gray60))

        Spacer(Modifier.height(40.dp))
        Text(
            stringResource(R.string.myPurchases_online_details_returns_title),
            modifier = Modifier.testTag("titleText"),
            style = TextSpec.Title.XL
        )

        Spacer(Modifier.height(16.dp))

        // The day count is substituted into the resource string, the result goes through
        // formatHtml, and only its text is shown.
        val text = stringResource(R.string.myPurchases_online_details_returns_returnDays_bodycopy, days).formatHtml().text
        Text(text, modifier = Modifier.testTag("subtitleText"), style = TextSpec.Body.M.Light, textAlign = TextAlign.Center)
    }
}

@Composable
internal fun ReturnsMethodsFooter(showLabelLink: Boolean, showFormLink: Boolean, onFormLinkClick: () -> Unit, onLabelLinkClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        // The body copy differs depending on whether a label can be downloaded, regardless of the
        // form link.
        val textId = when (showLabelLink) {
            false -> R.string.myPurchases_online_details_returns_returnForm_noLabel_bodycopy
            true -> R.string.myPurchases_online_details_returns_returnForm_withLabel_bodycopy
        }

        Text(
            stringResource(textId),
            modifier = Modifier.fillMaxWidth().testTag("footerText"),
            style = TextSpec.Body.M.Light,
            textAlign = TextAlign.Left
        )

        // When both links show, the form link appears above the label link, spaced 16dp apart by
        // the column arrangement.
        if (showFormLink) {
            val text = buildAnnotatedString {
                append(stringResource(R.string.myPurchases_online_details_returns_downloadForm_link))
            }
            ClickableText(
                text,
                modifier = Modifier.fillMaxWidth().testTag("formLink"),
                style = TextSpec.Body.M.Regular,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Left
            ) {
                onFormLinkClick()
            }
        }
        if (showLabelLink) {
            val text = buildAnnotatedString {
                append(stringResource(R.string.myPurchases_online_details_returns_downloadLabel_link))
            }
            ClickableText(
                text,
                modifier = Modifier.fillMaxWidth().testTag("labelLink"),
                style = TextSpec.Body.M.Regular,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Left
            ) {
                onLabelLinkClick()
            }
        }
    }
}

@Preview
@Composable
fun ReturnMethodsHeaderPreview() {
    // Renders the header alone with a sample period of 15 days.
    ReturnsMethodsHeader(15)
}

@Preview
@Composable
fun ReturnMethodsFooterPreview() {
    // Shows the no-label body copy with only the form link visible.
    ReturnsMethodsFooter(showLabelLink = false, showFormLink = true, onFormLinkClick = {}, onLabelLinkClick = {})
}
