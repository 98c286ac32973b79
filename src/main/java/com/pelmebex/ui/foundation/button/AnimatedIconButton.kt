/*
 * An icon button that plays an animated drawable once per click. A click sets runAnimation, which
 * drives AnimatedIcon's playing flag. When AnimatedIcon reports that it has finished, onFinish
 * runs and the flag is cleared, so the next click can play the animation again. Clicks made during
 * playback or while the button is disabled are ignored.
 */
package com.pelmebex.ui.foundation.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.pelmebex.ui.foundation.AnimatedIcon

@Composable
fun AnimatedIconButton(
    @DrawableRes resource: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onStart: () -> Unit,
    onFinish: () -> Unit,
) {
    var runAnimation by remember {
        mutableStateOf(false)
    }

    // The lambda is rebuilt when enabled changes so that it captures the current value;
    // runAnimation is read through the state delegate, so it stays current without being a key.
    val handleState = remember(enabled) {
        {
           if (runAnimation.not() && enabled) {
               runAnimation = true
           }

            Unit
        }
    }

    IconButton(onClick = handleState, modifier = modifier, enabled = enabled) {
        val onEndHandle = remember(onFinish) {
            {
                // This guard lets onFinish run at most once for each run that a click started.
                if (runAnimation) {
                    onFinish()
                    runAnimation = false
                }

                Unit
            }
        }

        AnimatedIcon(
            rawRes = resource,
            modifier = Modifier.fillMaxSize(),
            playing = runAnimation,
            onStart = onStart,
            onFinish = onEndHandle
        )
    }
}
