/*
 * Sealed base of IdleState and ContentState, so a when over it can omit else.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

sealed class ViewState
