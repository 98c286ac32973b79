/*
 * Shows a banner image cropped to fill its bounds and sends the image's roiHorizontal and
 * roiVertical values along with the image request. A missing image or a failed load is reported
 * through onImageError.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.request.Parameters
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.ui.foundation.NewImage

@Composable
fun BannerRoiImage(
    modifier: Modifier = Modifier,
    image: BannerImage?,
    onClick: () -> Unit = {},
    onImageError: () -> Unit,
) {
    // A null image draws nothing. Because onImageError is called straight from composition, it may
    // run again on every recomposition.
    if (image == null) {
        onImageError()
    } else {
        NewImage(
            model = image.url,
            modifier = modifier,
            scale = ContentScale.Crop,
            parameters = Parameters().newBuilder().set(
                key = "roiHorizontal",
                value = image.roiHorizontal
            ).set(
                key = "roiVertical",
                value = image.roiVertical
            ).build(),
            success = {
                onClick()
            },
            error = {
                onImageError()
            }
        )
    }
}
