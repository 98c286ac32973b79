/*
 * Resolves ShopInfo for either the currently selected brand or a given one. It reads settings from
 * the repository, finds the line for the brand's shop id and builds ShopInfo with the settings
 * logo and the application context. Any error comes back as Result.failure, except cancellation,
 * which is rethrown. Separately, it captures the selected brand at construction for a single read
 * through getInitialShopKey.
 */
package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases

import android.content.Context
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopInfo
import com.pelmebex.activities.inspiration.product.brandselect.presentation.getLineById
import com.pelmebex.activities.inspiration.product.brandselect.presentation.shopLogo
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetShopInfoUseCase @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val settingsRepository: SettingsRepository,
    @ApplicationContext private val context: Context,
) {

    /**
     * Read once when the use case is built; set to null after the first getInitialShopKey call.
     */
    private var initialShopId: Brand.Id? = preferencesHelper.selectedBrand

    /**
     * Returns the shop selected when this use case was created. May only be called once.
     */
    fun getInitialShopKey(): Brand.Id {
        val holder = checkNotNull(initialShopId) {
            "The initial value is designed to be checked only once in the lifetime of the UseCase. For Static initialization purposes mostly"
        }
        //setting it to null in a way i forces crash when invoked more than once.
        initialShopId = null
        return holder
    }

    sealed class Param {
        data object CurrentSelected : Param()
        class TargetShop(val shopAndBrandKey: Brand.Id) : Param()
    }

    suspend operator fun invoke(
        params: Param,
    ): Result<ShopInfo> = try {
        val settings = settingsRepository.get()

        val selectedBrand = when (params) {
            // This preference may be null, and the !! below then throws, which ends in
            // Result.failure.
            Param.CurrentSelected -> preferencesHelper.selectedBrand
            is Param.TargetShop -> params.shopAndBrandKey
        }

        Result.success(
            settings.getLineById(selectedBrand!!.shopId)
                .let { ShopInfo.createFromLine(it, settings.shopLogo, context) }
        )
    } catch (e: CancellationException) {
        // Rethrown rather than wrapped, so a cancelled coroutine stops instead of returning a
        // failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
