/*
 * Nested in ContentState; the defaults give a not-logged, non-loyalty user with zero likes.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

data class UserState (
    val userAlias: String = "",
    val emailContactId: String = "",
    val likesCount: Int = 0,
    val isLogged:Boolean = false,
    val isLoyalty:Boolean = false
)
