/*
 * Root type of the states the More Options view model can expose.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

sealed class ViewState
