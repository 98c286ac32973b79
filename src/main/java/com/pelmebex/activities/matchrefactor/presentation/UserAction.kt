/*
 * The three reactions a user can give to a product.
 */
package com.pelmebex.activities.matchrefactor.presentation

enum class UserAction {
    LIKE,
    DISLIKE,
    SUPERLIKE
}
