/*
 * Shows a swipeable gallery of image URLs. It passes the pager state to Gallery and draws each
 * page as a cropped image. A tap anywhere on the gallery reports the current page index.
 */
package com.pelmebex.activities.pdp.presentation.components.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.theme.getBackground
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ImageGallery(
    images: ImmutableList<String>,
    galleryPagerState: PagerState,
    modifier: Modifier = Modifier,
    onClick: (selectedIndex: Int) -> Unit,
) {
    // The click handler sits on the outer modifier, so it reads galleryPagerState.currentPage at
    // tap time rather than taking a page index from the page content.
    Gallery(
        modifier = modifier.clickable { onClick(galleryPagerState.currentPage) },
        pagerState = galleryPagerState,
    ) { index, pageModifier ->
        Box(modifier = pageModifier, contentAlignment = Alignment.TopStart) {
            // Each page index must be within the images list, because images[index] throws for an
            // index outside it.
            NewImage(
                model = images[index],
                modifier = Modifier.fillMaxSize(),
                scale = ContentScale.Crop,
                token = getBackground().surface,
            )
        }
    }
}
