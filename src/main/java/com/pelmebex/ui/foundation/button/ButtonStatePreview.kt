/*
 * Builds an interactive preview for buttons, letting the viewer pick a button state and toggle an
 * icon, then handing both to a caller-supplied row of buttons. SwitchableComponent supplies the
 * showIcon flag, and the radio row writes the chosen ButtonState into remembered local state. Each
 * change recomposes the column, so the content lambda is called again with the current state and
 * icon slot.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.selector.RadioButton
import com.pelmebex.ui.preview.SwitchableComponent

@Composable
fun ButtonStatePreviewBuilder(
    content: @Composable RowScope.(state: ButtonState, icon: (@Composable () -> Unit)?) -> Unit
) {
    // Remembered so the chosen state survives recomposition; it starts as Enabled, and only the
    // radio buttons below change it.
    var state: ButtonState by remember { mutableStateOf<ButtonState>(ButtonState.Enabled) }
    /* Toggle whether the previewed buttons get an icon */
    SwitchableComponent(
        enableText = "Show Icon",
        disableText = "Hide Icon"
    ) { showIcon ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /* Button state radio group */
            Row(
                modifier = Modifier
                    .selectableGroup(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each radio button is marked selected by a type check against the current state,
                // and its click replaces that state, which redraws both rows.
                RadioButton(
                    label = "Enable",
                    selected = state is ButtonState.Enabled,
                    onClick = { state = ButtonState.Enabled }
                )
                RadioButton(
                    label = "Disable",
                    selected = state is ButtonState.Disabled,
                    onClick = { state = ButtonState.Disabled }
                )
                RadioButton(
                    label = "Loading",
                    selected = state is ButtonState.Loading,
                    onClick = { state = ButtonState.Loading }
                )
            }
            /* Button */
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With the icon toggled on, the content gets a lambda that draws BrandLogo; with
                // it off, the content gets null and can lay out the button without an icon.
                content(state, if (showIcon) { { BrandLogo() } } else null)
            }
        }
    }
}
