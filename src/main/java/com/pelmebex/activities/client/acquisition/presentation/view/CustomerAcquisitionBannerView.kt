/*
 * Shows a Compose banner inside a classic Android view hierarchy. Callers assign `banner` and the
 * three click callbacks. Because `banner` is Compose state, setting it redraws `Content`. The
 * tablet flag is read once when the view is built and passed down to the component.
 * `isFullyVisible` compares screen rectangles with a parent view to tell whether the whole banner
 * is on screen.
 */
package com.pelmebex.activities.client.acquisition.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.utils.BaseUtils

/**
 * A Compose-backed view that renders the customer acquisition banner, if one is set.
 */
class CustomerAcquisitionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Read once in `init` and never refreshed, so it keeps the value from when the view was
     * created.
     */
    private val isTablet: Boolean

    /**
     * Backed by `mutableStateOf`, so setting it schedules a recomposition; null means nothing is
     * drawn.
     */
    var banner by mutableStateOf<CustomerAcquisitionBanner?>(value = null)
    /**
     * The lambdas in `Content` read these properties at click time, so replacing a callback later
     * takes effect without recomposing.
     */
    var onJoinMangoLikesYouClick: (bannerId: String) -> Unit = { }
    var onDiscoverMangoLikesYouClick: (isFreeBanner: Boolean, bannerId: String) -> Unit = { _, _ -> }
    var onSubscribeClick: (bannerId: String) -> Unit = { }

    init {
        isTablet = BaseUtils.isTabletEnabled(context)
    }

    @Composable
    override fun Content() {
        banner?.let {
            CustomerAcquisitionBannerComponent(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Exposes the component's test tags as resource ids so view-based UI test
                        // tools can find them.
                        testTagsAsResourceId = true
                    }
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                banner = it,
                isTablet = isTablet,
                onJoinMangoLikesYouClick = { bannerId -> onJoinMangoLikesYouClick(bannerId) },
                onDiscoverMangoLikesYouClick = {
                    isFreeJoinBanner, bannerId -> onDiscoverMangoLikesYouClick(isFreeJoinBanner, bannerId)
                },
                onSubscribeClick = { bannerId -> onSubscribeClick(bannerId) }
            )
        }
    }

    fun isFullyVisible(parentView: View): Boolean {
        val parentRect = Rect()
        parentView.getGlobalVisibleRect(parentRect)

        val viewRect = Rect()
        getGlobalVisibleRect(viewRect)

        // The height check catches clipping that the edge checks miss: with measuredHeight 200 and
        // a visible rect from 100 to 250, 150 ≠ 200, so the result is false.
        return viewRect.top >= parentRect.top &&
            viewRect.bottom <= parentRect.bottom &&
            viewRect.bottom - viewRect.top == measuredHeight
    }
}
