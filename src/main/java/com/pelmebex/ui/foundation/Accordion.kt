/*
 * Builds collapsible panels in Compose, where a clickable header toggles between a collapsed
 * summary and an animated expanded body. The expanded state is hoisted: callers pass expanded and
 * flip it in onExpandedChange, as the previews do with a remembered mutableStateOf.
 * SwappingAccordion and the subtitle overload of Accordion both delegate to the bordered Accordion
 * and only fill its collapsed slot, while SimpleAccordion is a borderless variant whose header
 * carries a divider. In both base layouts enabled disables the header click and supplies the
 * disabled colour through LocalColorContent to the header and collapsed slot only.
 */
package com.pelmebex.ui.foundation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.rememberEnterTransition
import com.pelmebex.ui.utils.rememberExitTransition

/**
 * The same transition pair drives the body and the subtitle in opposite directions: when expanded
 * turns true the body enters with expandTransition while the subtitle leaves with
 * collapseTransition, and on collapse the subtitle enters as the body exits, so the two swap
 * places instead of stacking.
 */
@Composable
fun SwappingAccordion(
    title: String,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    expandTransition: EnterTransition = rememberEnterTransition(),
    collapseTransition: ExitTransition = rememberExitTransition(),
    contentExpanded: @Composable () -> Unit,
) {
    Accordion(
        title = title,
        expanded = expanded,
        modifier = modifier,
        contentExpanded = contentExpanded,
        contentCollapsed = {
            // The subtitle is only shown while collapsed and swaps out when expanding
            if (!subtitle.isNullOrBlank()) {
                // A null or blank subtitle leaves the collapsed slot empty, so only the 4dp spacer
                // under the header remains.
                AnimatedVisibility(
                    visible = !expanded,
                    enter = expandTransition,
                    exit = collapseTransition
                ) {
                    // swappingAccordionSubtitle returns a composable lambda, which the trailing
                    // call invokes to emit it here.
                    swappingAccordionSubtitle(subtitle)()
                }
            }
        },
        enabled = enabled,
        expandTransition = expandTransition,
        collapseTransition = collapseTransition,
        onExpandedChange = onExpandedChange
    )
}


/**
 * Summary text stays visible in both states, clipped to two lines with an ellipsis, and the base
 * Accordion's default transitions apply because none are passed through.
 */
@Composable
fun Accordion(
    title: String,
    subtitle: String,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Accordion(
        title = title,
        expanded = expanded,
        modifier = modifier,
        enabled = enabled,
        contentExpanded = content,
        contentCollapsed = {
            Text(
                text = subtitle,
                style = TextSpec.Body.M.Light,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        },
        onExpandedChange = onExpandedChange
    )
}


/**
 * Borderless variant: the header column gets only 8dp vertical padding, the inset comes from the
 * title's own start padding inside HeaderWithDivider, and the body gets 24dp bottom padding with
 * no horizontal inset.
 */
@Composable
fun SimpleAccordion(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    enabled: Boolean = true,
    contentExpanded: @Composable () -> Unit,
    contentCollapsed: @Composable () -> Unit,
    expandTransition: EnterTransition = rememberEnterTransition(),
    collapseTransition: ExitTransition = rememberExitTransition(),
    onExpandedChange: () -> Unit,
) {

    // Only the header column below receives this colour, through the provider further down.
    val color = if (enabled) {
        content.default
    } else {
        content.disabled
    }

    Column(modifier = modifier) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onExpandedChange)
            .padding(
                top = 8.dp,
                bottom = 8.dp
            )
        ) {
            // Providing the colour here rather than around the outer Column leaves contentExpanded
            // on whatever LocalColorContent the caller already has, so a disabled panel that is
            // expanded does not grey its body.
            CompositionLocalProvider(
                LocalColorContent provides color
            ) {
                HeaderWithDivider(
                    title = title,
                    expanded = expanded
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Composed in both states; a caller that wants it hidden while expanded must
                // animate it itself, as SwappingAccordion does.
                contentCollapsed()
            }
        }

        AnimatedVisibility(
            modifier = Modifier.padding(bottom = 24.dp),
            visible = expanded,
            enter = expandTransition,
            exit = collapseTransition
        ) {
            contentExpanded()
        }
    }
}


/**
 * Bordered panel that the other public Accordion overloads and SwappingAccordion delegate to; the
 * 0.5dp subtle border wraps header and body together, and both get the same 8dp horizontal inset
 * so their edges line up.
 */
@Composable
fun Accordion(
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentExpanded: @Composable () -> Unit,
    contentCollapsed: @Composable () -> Unit,
    expandTransition: EnterTransition = rememberEnterTransition(),
    collapseTransition: ExitTransition = rememberExitTransition(),
    onExpandedChange: () -> Unit,
) {

    val color = if (enabled) {
        content.default
    } else {
        content.disabled
    }

    Column(modifier = modifier.border(
        width = 0.5.dp,
        color = border.subtle
    )) {
        // Padding is applied after clickable, so the touch target and ripple cover the padded
        // area, not just the title row.
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onExpandedChange)
            .padding(top = 12.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
        ) {
            // As in SimpleAccordion, the expanded body below sits outside this provider and keeps
            // the caller's content colour.
            CompositionLocalProvider(
                LocalColorContent provides color
            ) {
                Header(
                    title = title,
                    expanded = expanded
                )
                Spacer(modifier = Modifier.height(4.dp))
                contentCollapsed()
            }
        }

        // Horizontal padding matches the header's 8dp inset so the body aligns with the title
        // text.
        AnimatedVisibility(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp),
            visible = expanded,
            enter = expandTransition,
            exit = collapseTransition
        ) {
            contentExpanded()
        }
    }
}


/**
 * The title takes all remaining width through weight(1f), so a long title ellipsises on one line
 * instead of pushing the arrow out of the row.
 */
@Composable
private fun Header(
    title: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Arrow points up while expanded and down while collapsed.
        Icon(
            id = if (expanded) R.drawable.ic_arrow_up_s else R.drawable.ic_arrow_down_s
        )
    }
}


/**
 * Same row layout as Header, plus a 1dp strong divider 16dp below it.
 */
@Composable
private fun HeaderWithDivider(
    title: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
) {
    Column(modifier = modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The title switches from the Light to the Regular style when expanded and is inset
            // 8dp from the start edge.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                style = if (expanded) TextSpec.Body.M.Regular else TextSpec.Body.M.Light,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Icon(
                id = if (expanded) R.drawable.ic_arrow_up_s else R.drawable.ic_arrow_down_s
            )
        }

        Divider(
            modifier = Modifier.padding(top = 16.dp), color = border.strong,
            thickness = 1.dp
        )
    }
}


/**
 * Each preview keeps expanded in remembered state and flips it in onExpandedChange, so the panel
 * can be toggled in interactive preview.
 */
@Preview
@Composable
fun ExpandableSimplePanelPreview() {
    val expanded = remember {
        mutableStateOf(false)
    }

    SwappingAccordion(
        title = "Simple header",
        expanded = expanded.value,
        modifier = Modifier.padding(8.dp),
        subtitle = "Selected content",
        onExpandedChange = { expanded.value = !expanded.value },
        contentExpanded = {
            SimplePanelPreviewContent()
        }
    )
}

@Preview
@Composable
fun ExpandablePanelPreview() {
    val expanded = remember {
        mutableStateOf(false)
    }

    // Passing subtitle and content selects the fixed-subtitle overload rather than the slot-based
    // one.
    Accordion(
        title = "Header",
        expanded = expanded.value,
        modifier = Modifier.padding(8.dp),
        onExpandedChange = { expanded.value = !expanded.value },
        subtitle = "Default subtitle",
        content = {
            PanelPreviewContent()
        }
    )
}


/**
 * With enabled false the header click is disabled, so onExpandedChange never fires here and the
 * panel stays collapsed in the disabled colour.
 */
@Preview
@Composable
fun ExpandablePanelDisabledPreview() {
    val expanded = remember {
        mutableStateOf(false)
    }

    Accordion(
        title = "Header",
        expanded = expanded.value,
        modifier = Modifier.padding(8.dp),
        onExpandedChange = { expanded.value = !expanded.value },
        subtitle = "Default subtitle",
        enabled = false,
        content = {
            DisabledPanelPreviewContent()
        }
    )
}

// Sample contents of the previews above.
@Composable
private fun SimplePanelPreviewContent() = Text(text = "Expanded content")

@Composable
private fun PanelPreviewContent() = Text(text = "Content")

@Composable
private fun DisabledPanelPreviewContent() = Text(text = "Disabled content")
