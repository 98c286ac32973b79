/*
 * Lists the three choices a user can make on a shown product.
 */
package com.pelmebex.activities.match.presentation

enum class UserAction {
    LIKE,
    DISLIKE,
    SUPERLIKE,
}
