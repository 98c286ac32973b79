package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.match.domain.product.entity.MatchProduct

@Composable
fun rememberMatchImagesState(currentProduct: MatchProduct): MatchImagesState {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    // With no keys, the state is built once, so later changes to currentProduct or screen width
    // are ignored.
    return remember {
        MatchImagesState(currentProduct, screenWidthPx)
    }
}

/**
 * SUPERLIKE prepares the next image on the same side as LIKE.
 */
internal fun UserInteraction.toNextImageTypeToPrepare(): ImageType {
    return when (this) {
        UserInteraction.LIKE -> ImageType.RIGHT
        UserInteraction.DISLIKE -> ImageType.LEFT
        UserInteraction.SUPERLIKE -> ImageType.RIGHT
    }
}
