/*
 * Suspend helpers that animate an image's offset over ANIMATION_DURATION, plus a copy that
 * switches the image's role.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

/**
 * Non-frontal roles get OFFSCREEN; an image leaving FRONTAL gets a fresh Animatable at (0, 1),
 * while any other keeps its offset, e.g. RIGHT becoming FRONTAL keeps its current offset.
 */
fun ImageInfo.copyWithType(newType: ImageType): ImageInfo = copy(
    stackPosition = if (newType == ImageType.FRONTAL) ImageStackPosition.FRONT else ImageStackPosition.OFFSCREEN,
    type = newType,
    offset = if (this.type != ImageType.FRONTAL) offset else Animatable(Offset(0F, 1F), Offset.VectorConverter)
)

suspend fun ImageInfo.animateCurrentHorizontallyTo(
    x: Float,
) {
    // A zero-length tween snaps x to 0 first, keeping y, so the slide always starts from x = 0.
    this.offset.animateTo(
        Offset(0F, this.offset.value.y),
        tween(durationMillis = 0),
    )
    this.offset.animateTo(
        Offset(x, this.offset.value.y),
        tween(durationMillis = MatchImagesState.ANIMATION_DURATION),
    )
}

suspend fun ImageInfo.animateCurrentBoom() {
    offset.animateTo(
        Offset(offset.value.x, 2F),
        tween(durationMillis = MatchImagesState.ANIMATION_DURATION)
    )
}
