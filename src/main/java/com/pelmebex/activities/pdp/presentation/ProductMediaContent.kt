/*
 * Builds the media area of the product detail page inside a BoxScope by passing the item's images,
 * optional video URL and two pager states to Content. Opening the video and zooming only write to
 * MutableState holders owned by the caller: opening sets contentWithVideo to true, and zooming
 * sets the start page and zoomEnabled.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.DetailProductItem

private class ProductMediaContent(
    private val detailProductItem: DetailProductItem,
    private val imagePagerState: PagerState,
    private val mediaPagerState: PagerState,
    private val favourite: Boolean,
    private val bottomSheetState: SheetState,
    private val analyticsHelper: AnalyticsHelper,
    private val toggleFavourite: () -> Unit,
    private val contentWithVideo: MutableState<Boolean>,
    private val initialZoomableImagePage: MutableIntState,
    private val zoomEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun BoxScope.invoke(contentModifier: Modifier) {
        // Null when the item has no video or its video has no URL.
        val video = detailProductItem.video?.url
        val images = detailProductItem.images
        val openVideo = { contentWithVideo.value = true }
        // Logs the zoom event, then stores the start page, then enables zoom. For example, media
        // index 3 becomes image page 2 with a video and stays 3 without one.
        val onZoom: (imageIndex: Int) -> Unit = { imageIndex ->
            analyticsHelper.logZoomEvent(true, detailProductItem.id)
            // With a video shown, the first media page is not an image
            initialZoomableImagePage.intValue =
                if (contentWithVideo.value) imageIndex - 1 else imageIndex
            zoomEnabled.value = true
        }

        Content(
            images = images,
            imagePagerState = imagePagerState,
            mediaPagerState = mediaPagerState,
            favourite = favourite,
            bottomSheetState = bottomSheetState,
            openVideo = openVideo,
            onZoom = onZoom,
            toggleFavourite = toggleFavourite,
            contentModifier = contentModifier,
            video = video
        )
    }
}
