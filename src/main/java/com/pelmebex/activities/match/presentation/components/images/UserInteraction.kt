/*
 * Names the three reactions a user can give: like, dislike and superlike.
 */
package com.pelmebex.activities.match.presentation.components.images

enum class UserInteraction {
    LIKE,
    DISLIKE,
    SUPERLIKE,
}
