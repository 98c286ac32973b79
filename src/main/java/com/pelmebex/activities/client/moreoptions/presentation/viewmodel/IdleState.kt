/*
 * Data-free singleton ViewState, so every reference shares one instance.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

object IdleState: ViewState()
