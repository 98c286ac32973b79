package com.pelmebex.activities.checkout.bag.data.repository

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This interface defines the data layer handle of session-related information of the Bag Activity
 */
interface BagSessionRepository {
    /**
     * Controls the visibility of the close available likes message
     */
    var hasCloseAvailableLikesMessage : MutableStateFlow<Boolean>
}
