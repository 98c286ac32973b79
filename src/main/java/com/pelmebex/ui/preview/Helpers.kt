/*
 * Provides a preview helper that shows an underlined, clickable label above some content and
 * passes an on/off flag into it, so one preview can switch a component between two states.
 */
package com.pelmebex.ui.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text

@Composable
fun SwitchableComponent(
    modifier: Modifier = Modifier,
    enableText: String = "Enable",
    disableText: String = "Disable",
    content: @Composable (Boolean) -> Unit
) {
    // The flag starts true, so the first frame shows disableText and content receives true.
    var switch by remember { mutableStateOf(true) }
    Column(modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The label names what a click will do: while the flag is true it shows disableText, and a
        // click sets the flag false.
        Text(text = if (switch) disableText else enableText,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable {
                    switch = !switch
                },
            textDecoration = TextDecoration.Underline
        )
        content(switch)
    }
}
