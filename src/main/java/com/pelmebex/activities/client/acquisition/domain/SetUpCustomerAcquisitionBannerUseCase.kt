/*
 * Disables the customer acquisition banner once the stored session counter reaches the
 * remote-config maximum, running the check on the work dispatcher and only logging any failure
 * instead of throwing it.
 */
package com.pelmebex.activities.client.acquisition.domain

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class SetUpCustomerAcquisitionBannerUseCase @Inject constructor(
    private val appThreadingModel: AppThreadingModel,
    private val bannerRepository: BannerRepository,
    private val remoteConfigManager: RemoteConfigManager,
) {

    suspend operator fun invoke() {
        withContext(appThreadingModel.workDispatcher) {
            runCatching {
                // A banner that is already disabled is skipped; with a maximum of 3, a counter of
                // 3 disables it and a counter of 2 does not.
                if (bannerRepository.getDisabled().not() && bannerRepository.getSessionCounter() >= remoteConfigManager.acquisitionBannerMaxSessions) {
                    bannerRepository.disable()
                }
            }
                .onFailure { Timber.d("Failed to disable customer acquisition banner") }
        }
    }
}
