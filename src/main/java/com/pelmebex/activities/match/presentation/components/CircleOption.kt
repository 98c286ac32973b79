package com.pelmebex.activities.match.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.button.AnimatedIconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.getBackground

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable representing an option button with an icon inside a circular container.
 * Allows the user to interact with it with momentary animation on the icon.
 *
 * @param iconRes The resource ID of the image to display as an icon.
 * @param modifier modifier
 * @param enabled Indicates if the button is enabled.
 * @param onClick Lambda executed when the button is clicked.
 * @param onStartAnimation Lambda run to start the animation
 * @param onFinishAnimation Lambda run when the animation is finished
 */
@Composable
fun CircleOption(
    iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    onStartAnimation: () -> Unit,
    onFinishAnimation: () -> Unit
) {
    // The scope ends when this composable leaves composition, which cancels a pending delay, so
    // onClick is then never called.
    val coroutineScope = rememberCoroutineScope() //To launch delayed action asynchronous

    AnimatedIconButton(
        resource = iconRes,
        modifier = modifier
            .size(72.dp)
            .background(color = getBackground().default, shape = CircleShape),
        onStart = {
            coroutineScope.launch {
                // Each click launches its own coroutine, so quick repeated clicks call onClick
                // once per click.
                onStartAnimation()
                // The icon animation starts first and onClick runs 250 ms later, so the animation
                // is visible before the action takes effect.
                delay(250)
                onClick()
            }
        },
        onFinish = {
            onFinishAnimation()
        },
        enabled = enabled
    )
}
