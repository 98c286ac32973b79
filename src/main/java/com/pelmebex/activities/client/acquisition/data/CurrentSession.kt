package com.pelmebex.activities.client.acquisition.data

// In-memory banner state that only lives for the current app session
internal data class CurrentSession(
    val isFullyVisible: Boolean = false,
    val numTimesShowed: Int = 0,
    val actionPerformed: Boolean = false
)
