package com.pelmebex.activities.client.acquisition.domain

/**
 * Contract for banner state: visibility, show count, action flag, a session counter and a disable
 * switch.
 */
interface BannerRepository {
    var isFullyVisible: Boolean
    fun getNumTimesShowed(): Int
    fun incrementNumTimesShowed()
    fun getActionPerformed(): Boolean
    fun setActionPerformed()
    fun getSessionCounter(): Int
    fun incrementSessionCounter()
    fun getDisabled(): Boolean
    fun disable()
}
