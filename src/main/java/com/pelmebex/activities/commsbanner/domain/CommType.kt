/*
 * Names the four banner kinds, and each Comm subclass binds one.
 */
package com.pelmebex.activities.commsbanner.domain

enum class CommType {
    birthday,
    welcome,
    create_account_welcome,
    available_likes
}
