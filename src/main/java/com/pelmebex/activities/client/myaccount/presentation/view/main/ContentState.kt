/*
 * Immutable content case of ViewState; every field has a default, so ContentState() means no
 * options, no dialog and both features off.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

data class ContentState(
    val options: List<AccountOption> = emptyList(),
    val userState: UserState = UserState(),
    val unReadInboxItemsCount: Int = 0,
    val currentDialog: CurrentDialog? = null,
    val chatbotButtonEnabled: Boolean = false,
    val isStyleClubEnabled: Boolean = false

    ) : ViewState()
