package com.pelmebex.activities.match.presentation.components.images

/**
 * Each value sets which side the next image is prepared on.
 */
internal enum class UserInteraction {
    LIKE,
    DISLIKE,
    SUPERLIKE,
}
