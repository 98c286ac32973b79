/*
 * Publishes whether the user is logged in and whether the campaign discount is consumed, and
 * recomputes it when any watched value changes. It watches the campaign-visibility and loyalty
 * preference keys plus the stored user token. The subscribe helper then builds a fresh LoggedInfo
 * from the current values on each signal.
 */
package com.pelmebex.activities.inspiration.home.data

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo
import com.pelmebex.activities.inspiration.home.domain.model.LoggedInfo
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.util.MangoPreferencesFlowableOnSubscribe
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class LoggedInfoRepoImpl @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val userSecuredData: UserSecuredData
) : LoggedInfoRepo {

    override fun getLoggedInfoStream(): Flowable<LoggedInfo> {
        val preferencesWatch = preferencesHelper.createWatchForKeys(*(PreferencesHelper.affectingCampaignVisibilityKeys() +
                PreferencesHelper.affectingLoyaltyKeys()).toTypedArray())
        val userTokenWatch = userSecuredData.createWatchForKeys(UserSecuredData.KEY_TOKEN)
        return Flowable.create(
            MangoPreferencesFlowableOnSubscribe(arrayOf(preferencesWatch, userTokenWatch)) {
                LoggedInfo(userSecuredData.readonlyData.isUserLogged, preferencesHelper.isCampaignDiscountConsumed)
            },
            BackpressureStrategy.DROP
        )
    }
}
