/*
 * Holds the bag screen's session flag as a state flow that starts at false.
 */
package com.pelmebex.activities.checkout.bag.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class BagSessionRepositoryImpl @Inject constructor() : BagSessionRepository {
    override var hasCloseAvailableLikesMessage = MutableStateFlow(false)
}
