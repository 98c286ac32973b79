/*
 * Wraps the Compose CommsBannerComponent in a classic Android View so View-based layouts and code
 * can host it. Callers assign commContent, the click handlers and animate as properties; each is
 * Compose state, so assigning one recomposes Content, which passes the values down and adds this
 * view as the last argument of every click callback.
 */
package com.pelmebex.activities.commsbanner.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.activities.presentation.fragments.InfoDialogData

class CommsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * While null, Content draws nothing; the banner appears once content is assigned.
     */
    var commContent: CommContent? by mutableStateOf(null)
    /**
     * The handlers default to no-ops, so clicks before assignment are ignored.
     */
    var onCloseIconClick: (Comm, View) -> Unit by mutableStateOf({ _, _ -> })
    var onInfoIconClick: (Comm, InfoDialogData?, View) -> Unit by mutableStateOf({ _, _, _ -> })
    var onLinkClick: (Comm, View) -> Unit by mutableStateOf({ _, _ -> })
    var animate: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        commContent?.let { content ->
            CommsBannerComponent(
                commContent = content,
                onCloseIconClick = { onCloseIconClick(it, this) },
                onInfoIconClick = { c, d -> onInfoIconClick(c, d, this) },
                onLinkClick = { onLinkClick(it, this) },
                animate = animate
            )
        }
    }

}
