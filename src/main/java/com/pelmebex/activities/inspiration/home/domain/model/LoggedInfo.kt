package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Data class that holds basic information about logged user.
 */
data class LoggedInfo(val isLogged: Boolean, val campaignConsumed: Boolean)
