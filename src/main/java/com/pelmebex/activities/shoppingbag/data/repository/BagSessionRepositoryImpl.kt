/*
 * Keeps bag session state as one observable flag, initially false.
 */
package com.pelmebex.activities.shoppingbag.data.repository

import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class BagSessionRepositoryImpl @Inject constructor() : BagSessionRepository {
    /**
     * Because this is a var, assigning a new flow replaces it, and existing collectors stay on the
     * old one.
     */
    override var hasCloseAvailableLikesMessage = MutableStateFlow(false)
}
