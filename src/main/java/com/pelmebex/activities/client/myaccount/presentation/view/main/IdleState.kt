/*
 * Singleton ViewState case that carries no data, unlike ContentState.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

data object IdleState : ViewState()
