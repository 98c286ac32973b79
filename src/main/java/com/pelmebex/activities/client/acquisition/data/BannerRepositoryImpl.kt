/*
 * Keeps banner display state in two stores: per-session values live in an immutable CurrentSession
 * snapshot that every setter replaces via copy, while the session counter and disabled flag go
 * through PreferencesHelper. Callers see both through one BannerRepository interface.
 */
package com.pelmebex.activities.client.acquisition.data

import com.pelmebex.activities.client.acquisition.domain.BannerRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper

import javax.inject.Inject

internal class BannerRepositoryImpl @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) : BannerRepository {
    /**
     * Starts at the CurrentSession defaults: not visible, zero showings, no action. Because the
     * binding is a singleton, this state lasts as long as the single instance.
     */
    private var session = CurrentSession()

    override var isFullyVisible: Boolean
        get() = session.isFullyVisible
        set(value) {
            session = session.copy(isFullyVisible = value)
        }

    override fun getNumTimesShowed() = session.numTimesShowed

    override fun incrementNumTimesShowed() {
        session = session.copy(numTimesShowed = session.numTimesShowed + 1)
    }

    override fun getActionPerformed() = session.actionPerformed

    override fun setActionPerformed() {
        session = session.copy(actionPerformed = true)
    }

    override fun getSessionCounter() = preferencesHelper.getCustomerAcquisitionBannerSessionCounter()

    override fun getDisabled() = preferencesHelper.isCustomerAcquisitionBannerDisabled()

    /**
     * Reads the stored counter and writes back that value plus one, so a stored 3 becomes 4.
     */
    override fun incrementSessionCounter() {
        preferencesHelper.setCustomerAcquisitionBannerSessionCounter(
            preferencesHelper.getCustomerAcquisitionBannerSessionCounter() + 1
        )
    }

    override fun disable() {
        preferencesHelper.disableCustomerAcquisitionBanner()
    }
}
