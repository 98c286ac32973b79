/*
 * Renders a play or pause icon into a ComposeView and animates between the two icons whenever the
 * pause flag changes.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.R
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.foundation.Icon

object VideoControllerContentBinder {

    /**
     * A single shared lambda used as AnimatedContent's content: true shows the pause icon, false
     * shows the play icon.
     */
    val content:
            @Composable AnimatedContentScope.(Boolean) -> Unit =
                { isPause ->
                    Icon(if(isPause) R.drawable.ic_pause else R.drawable.ic_play)
                }

    /**
     * Renders the video play/pause control into [view] (nothing while it is hidden); a click runs
     * [onClick].
     */
    @JvmStatic
    fun renderController(view: ComposeView, isPause: Boolean, isVisible: Boolean, onClick: (() -> Unit)?) {
        // Uses the setContent helper from the ui.bindings package, not the ComposeView member.
        setContent(view) {
            if (isVisible) {
                // Clicking is disabled when onClick is null, so the icon still shows but does not
                // respond.
                AnimatedContent(
                    targetState = isPause,
                    modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
                    label = "videoController",
                    content = content,
                )
            }
        }
    }
}
