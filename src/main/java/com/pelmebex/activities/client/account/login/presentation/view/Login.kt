/*
 * Serializable login options whose defaults show registration, are not from loyalty and report
 * location "my_account".
 */
package com.pelmebex.activities.client.account.login.presentation.view

import kotlinx.serialization.Serializable

@Serializable
data class Login(
    val showRegister: Boolean = true,
    val isFromLoyalty: Boolean = false,
    val analyticsLocation: String = "my_account"
)
