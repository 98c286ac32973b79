/*
 * Draws a tappable row whose label switches between two texts and whose down-arrow icon turns half
 * a circle when open. The component stores no state: the caller passes `expanded` and must feed
 * the value from `onExpandChange` back in, or nothing changes. The preview shows that loop with
 * local state.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.motion.Curve

@Composable
fun SecondaryAccordion(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    collapsedText: String,
    expandedText: String,
    onExpandChange: (Boolean) -> Unit,
) {
    // Turning to 180 points the down arrow up, and the 100 ms tween plays again on each change of
    // `expanded`.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 100, easing = Curve.calm),
        label = "RotationAnimation",
    )
    Row(
        modifier =
            modifier.toggleable(
                value = expanded,
                onValueChange = { onExpandChange(!expanded) },
                role = Role.Switch,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(if (expanded) expandedText else collapsedText)
        Icon(
            R.drawable.ic_arrow_down_s,
            modifier =
                Modifier.graphicsLayer {
                    // `rotation` is read inside the layer block, so each animation frame only
                    // updates the layer and does not recompose.
                    rotationZ = rotation
                },
        )
    }
}

@PreviewLightDark
@Composable
private fun SecondaryAccordionPreview() {
    // Local state stands in for the caller's state, so clicks in interactive preview really toggle
    // the accordion.
    var expanded by remember { mutableStateOf(false) }
    return SecondaryAccordion(
        expanded = expanded,
        onExpandChange = { expanded = it },
        collapsedText = "Show more",
        expandedText = "Show less",
    )
}
