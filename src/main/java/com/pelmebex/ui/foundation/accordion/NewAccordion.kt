/*
 * Builds collapsible accordion sections in Compose. BaseAccordion draws a tappable header,
 * optional always-visible extra content, and an animated body that switches between expanded and
 * collapsed slots. Header lays out the title row and turns an arrow to match the state.
 * PrimaryAccordion, SecondaryAccordion and TertaryAccordion fix the layout and styling and pass
 * everything else to BaseAccordion. The expanded flag is owned by the caller: the accordion only
 * reports a tap through a no-argument callback, and the caller must flip its own state, as
 * AccordionPreviewBuilder does for the previews.
 */
package com.pelmebex.ui.foundation.accordion

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.preview.BasicFoundationComponentPreview
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background as themeBackground
import com.pelmebex.ui.theme.border as themeBorder
import com.pelmebex.ui.theme.content as themeContent
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.motion.accentSpec
import com.pelmebex.ui.theme.motion.calmSpec
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Renders the header, optional additional content and animated body in one column. Because
 * onExpandedChange takes no value, the Boolean from toggleable is dropped, so the caller must
 * invert its own state for the accordion to change. With enabled false, taps are ignored and every
 * child, body included, gets the disabled content colour.
 */
@Composable
fun BaseAccordion(
    fillWidth: Boolean,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    title: String,
    titleTypography: TextSpec = TextSpec.Uppercase.M,
    subtitle: String? = null,
    detailText: String? = null,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable (() -> Unit)?  = null,
    additionalContent: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The colour is provided around the whole column, so header text, icon and any slot content
    // that reads LocalColorContent all switch together when enabled changes.
    CompositionLocalProvider(
        LocalColorContent provides if (enabled) themeContent.default else themeContent.disabled
    ) {
        Column(modifier) {
            // Only the header carries the toggleable modifier, so taps on the body or additional
            // content do not toggle; Role.Switch exposes the on/off state to accessibility
            // services.
            Header(
                fillWidth,
                expanded,
                title,
                titleTypography,
                subtitle,
                detailText,
                Modifier.toggleable(
                    value = expanded,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = { onExpandedChange() }
                )
            )
            // Sits outside AnimatedContent, so it stays visible in both states and does not take
            // part in the size animation.
            if (additionalContent != null) {
                Spacer(Modifier.height(16.dp))
                additionalContent()
            }

            // Inside transitionSpec, expanded is the newly targeted value, so the branches pick
            // the opening or closing timing. Opening: the old body fades out over 0–50 ms and the
            // new one fades in over 50–100 ms. Closing: both fades wait until 350 ms and run to
            // 400 ms, the end of the size change. Size keyframes at 400 ms: opening reaches
            // (target width, initial height) at 40 ms, so width changes first and height grows
            // from 40 to 400 ms. Closing reaches (initial width, target height) at 360 ms, so
            // height shrinks first and width changes in the last 40 ms.
            AnimatedContent(
                targetState = expanded,
                label = "toggleAnimation",
                transitionSpec = {
                    val duration = 400

                    val fadeDelay = 50
                    val fadeDuration = 50

                    val delayedFadeIn = fadeIn(
                        animationSpec = tween(
                            durationMillis = fadeDuration,
                            delayMillis = if (expanded) fadeDelay else 350
                        )
                    )

                    val instantFadeOut =
                        fadeOut(
                            animationSpec = tween(
                                durationMillis = fadeDuration,
                                delayMillis = if (expanded) 0 else 350
                            )
                        )

                    (delayedFadeIn togetherWith instantFadeOut).using(
                        SizeTransform { initialSize, targetSize ->
                            if (expanded) {
                                keyframes {
                                    durationMillis = duration
                                    IntSize(
                                        targetSize.width,
                                        initialSize.height
                                    ) at (duration * 0.10).toInt()
                                }
                            } else {
                                keyframes {
                                    durationMillis = duration
                                    IntSize(
                                        initialSize.width,
                                        targetSize.height
                                    ) at (duration * 0.90).toInt()
                                }
                            }
                        }
                    )
                }
            ) {
                // it is the state this slot was composed for, which is not always the current
                // expanded value while both slots are on screen. With no collapsedContent, the
                // collapsed slot emits nothing, so the body closes down to just the header and
                // additional content.
                if (it) {
                    expandedContent()
                } else {
                    collapsedContent?.let { content ->
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Lays out the title, optional detail text and arrow in a row, with the optional subtitle below.
 * The arrow rotation is animated with a different spec for opening and closing but the same 400
 * duration as the body. It is drawn unrotated when expanded and turned 180 degrees when collapsed.
 */
@Composable
private fun Header(
    fillWidth: Boolean,
    expanded: Boolean,
    title: String,
    titleTypography: TextSpec = TextSpec.Uppercase.M,
    subtitle: String? = null,
    detailText: String? = null,
    modifier: Modifier = Modifier
) {
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        animationSpec = if (expanded) calmSpec(400) else accentSpec(400),
        label = "arrowRotation"
    )

    Column(modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With fillWidth, weight(1f) gives the title the row's leftover width, pushing detail
            // text and arrow to the end; without it they follow the title directly.
            Text(
                title,
                typography = titleTypography,
                modifier = Modifier.onlyIf(fillWidth) { weight(1f) }
            )
            // The 16 dp gap is added only when detail text exists, so a missing detail leaves no
            // stray space before the arrow.
            detailText?.let { dText ->
                Spacer(Modifier.width(16.dp))
                Text(
                    dText,
                    typography = TextSpec.Body.M,
                )
            }
            Spacer(Modifier.width(8.dp))
            // graphicsLayer rotation only changes drawing, so the animation does not re-measure or
            // move other items in the row.
            Icon(
                id = R.drawable.ic_arrow_up_s,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer {
                        rotationZ = rotation
                    }
            )
        }
        // Placed below the row rather than in it, so a long subtitle wraps across the full header
        // width.
        subtitle?.let { subT ->
            Text(
                subT,
                typography = TextSpec.Body.M
            )
        }
    }
}

/**
 * Full-width variant with no collapsedContent, so when collapsed only the header and any
 * additional content remain. expandedContent is listed last so callers can pass it as a trailing
 * lambda.
 */
@Composable
fun PrimaryAccordion(
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    title: String,
    titleTypography: TextSpec = TextSpec.Uppercase.M,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    detailText: String? = null,
    enabled: Boolean = true,
    additionalContent: @Composable (() -> Unit)? = null,
    expandedContent: @Composable () -> Unit,
) {
    BaseAccordion(
        fillWidth = true,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = title,
        titleTypography = titleTypography,
        subtitle = subtitle,
        detailText = detailText,
        expandedContent = expandedContent,
        additionalContent = additionalContent,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Boxed variant: the border colour tracks the state and the caller's modifier is wrapped with
 * border, surface background and inner padding. It accepts collapsedContent but has no subtitle,
 * additional content or title typography option, so the title uses BaseAccordion's default.
 */
@Composable
fun SecondaryAccordion(
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    detailText: String? = null,
    enabled: Boolean = true,
    collapsedContent: @Composable (() -> Unit)? = null,
    expandedContent: @Composable () -> Unit,
) {
    // Uses the same opening and closing specs and 400 duration as the header arrow, so the border
    // colour and arrow change in step.
    val borderColor by animateColorAsState(
        targetValue = (if (expanded) themeBorder.accent.active else themeBorder.subtle).value,
        animationSpec = if (expanded) calmSpec(400) else accentSpec(400),
        label = "BorderColor"
    )

    BaseAccordion(
        fillWidth = true,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = title,
        detailText = detailText,
        expandedContent = expandedContent,
        collapsedContent = collapsedContent,
        modifier = modifier
            .border(0.5.dp, borderColor)
            .background(themeBackground.surface)
            .padding(16.dp),
        enabled = enabled,
    )
}

/**
 * Compact variant: fillWidth is false, so detail text and arrow sit right after the title, and the
 * title defaults to body typography.
 */
@Composable
fun TertaryAccordion(
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    title: String,
    titleTypography: TextSpec = TextSpec.Body.M,
    modifier: Modifier = Modifier,
    detailText: String? = null,
    enabled: Boolean = true,
    additionalContent: @Composable (() -> Unit)? = null,
    expandedContent: @Composable () -> Unit,
) {
    BaseAccordion(
        fillWidth = false,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = title,
        titleTypography = titleTypography,
        detailText = detailText,
        expandedContent = expandedContent,
        additionalContent = additionalContent,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Interactive preview of the primary accordion with a subtitle, driven by
 * AccordionPreviewBuilder's local state.
 */
@Preview
@Composable
fun PrimaryAccordionPreview1() {
    AccordionPreviewBuilder(
        Modifier.padding(16.dp)
    ) { expanded, onExpandedChange ->
        PrimaryAccordion(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            title = "Title",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nam",
            expandedContent = {
                ExpandedBody()
            }
        )
    }



}

/**
 * Same setup as the first preview.
 */
@Preview
@Composable
fun PrimaryAccordionPreview2() {
    AccordionPreviewBuilder(
        Modifier.padding(16.dp)
    ) { expanded, onExpandedChange ->
        PrimaryAccordion(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            title = "Title",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nam",
            expandedContent = {
                ExpandedBody()
            }
        )
    }
}


/**
 * The expanded value comes from SwitchableComponent; onExpandedChange does nothing, so tapping the
 * header here does not change the state.
 */
@BasicFoundationComponentPreview
@Composable
fun SecondaryAccordionShowkase(
    modifier: Modifier = Modifier
) {
    SwitchableComponent { isExpanded ->
        SecondaryAccordion(
            expanded = isExpanded,
            onExpandedChange = {},
            title = "Title"
        ) {
            ExpandedBody()
        }
    }
}

@Preview
@Composable
fun SecondaryAccordionPreview() {
    AccordionPreviewBuilder(
        Modifier.padding(16.dp)
    ) { expanded, onExpandedChange ->
        SecondaryAccordion(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            title = "Title",
            expandedContent = {
                ExpandedBody()
            },
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview
@Composable
fun TertiaryAccordionPreview() {
    AccordionPreviewBuilder(
        Modifier.padding(16.dp)
    ) { expanded, onExpandedChange ->
        TertaryAccordion(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            title = "Title",
            detailText = "Subtitle",
            titleTypography = TextSpec.Body.M,
            expandedContent = {
                ExpandedBody()
            }
        )
    }
}

/**
 * Holds the preview's expanded flag, starting collapsed, and hands content a lambda that inverts
 * it, matching the no-argument callback contract of the accordions.
 */
@Composable
fun AccordionPreviewBuilder(
    modifier: Modifier = Modifier,
    content: @Composable (expanded: Boolean, () -> Unit) -> Unit
) {
    // remember is called outside MangoTheme, so the flag is kept across recompositions of the
    // themed content.
    var expanded by remember { mutableStateOf(false) }

    MangoTheme {
        Column(
            modifier = modifier
        ) {
            content(expanded) { expanded = !expanded }
        }
    }
}

/**
 * Long body text plus two short lines, giving the expand and collapse animations a tall target
 * height to show.
 */
@Composable
private fun ExpandedBody() {
    Column {
        Text(
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nam vitae urna eget " +
                    "neque mattis molestie non sit amet dolor. Curabitur rhoncus, ligula non " +
                    "hendrerit porttitor, sapien quam sollicitudin neque, ac finibus tellus dolor at " +
                    "diam. Maecenas convallis quam ac lacus vulputate auctor. Aliquam diam eros, commodo ac sodales sed, blandit sit amet lacus. " +
                    "Integer lacinia maximus ligula. Sed porttitor quis ante eu volutpat. Interdum et" +
                    " malesuada fames ac ante " +
                    "ipsum primis in faucibus. Mauris sollicitudin porttitor leo, vel gravida arcu" +
                    " egestas vitae"
        )
        Text(
            "Expanded"
        )
        Text(
            "Expanded"
        )
    }
}
