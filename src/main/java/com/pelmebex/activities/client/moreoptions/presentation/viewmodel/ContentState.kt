/*
 * Immutable more-options screen content as a ViewState; the defaults describe a logged-out,
 * offline user with a generic header and no unread inbox items.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

data class ContentState(
    val header: HeaderState = HeaderState.Generic(),
    val isLogged: Boolean = false,
    val isOnline: Boolean = false,
    val isLoyalty: Boolean = false,
    val showFirstTimeLogin: Boolean = false,
    val showLoginLikes: Boolean = false,
    val unReadInboxItemsCount: Int = 0,
    val loginBadge: String? = null
) : ViewState()
