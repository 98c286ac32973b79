/*
 * Holds one mutable Boolean state flow for a bag session.
 */
package com.pelmebex.activities.shoppingbag.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow

interface BagSessionRepository {
    var hasCloseAvailableLikesMessage: MutableStateFlow<Boolean>
}
