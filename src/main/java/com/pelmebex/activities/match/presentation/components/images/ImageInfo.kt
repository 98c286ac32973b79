/*
 * Immutable description of one card image: its URL, optional description, stack position, role and
 * an animatable 2D offset.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

data class ImageInfo(
    val url: String,
    val stackPosition: ImageStackPosition,
    val type: ImageType,
    val offset: Animatable<Offset, AnimationVector2D> = Animatable(Offset(0F, 1F), Offset.VectorConverter),
    val description: String? = null
)
