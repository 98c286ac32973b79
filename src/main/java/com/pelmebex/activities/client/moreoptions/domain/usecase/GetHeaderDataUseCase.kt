/*
 * Builds header data for a signed-in or anonymous user: login and loyalty status, name, contact
 * id, a barcode URL, stored loyalty likes and a campaign image URL. performWork reads the secured
 * user data and resolves the campaign URL. When the caller asks, it also refreshes likes through
 * GetLikesUseCase, then reads the likes back from PreferencesHelper, so the refresh has to run
 * before that read. It always returns Either.Right, and a failed likes refresh shows up only as
 * loyaltyLikesError.
 */
package com.pelmebex.activities.client.moreoptions.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.help.domain.ImageBrandCampaignUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.loyalty.domain.usecases.GetLikesUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.error.FeatureError

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class GetHeaderDataUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val settingsRepository: SettingsRepository,
    private val userSecuredData: UserSecuredData,
    private val preferencesHelper: PreferencesHelper,
    private val getLikesUseCase: GetLikesUseCase,
    private val getUrlUseCase: GetUrlUseCase
) : BaseCoroutineUseCase<GetHeaderDataUseCase.Params, GetHeaderDataUseCase.Result>(appThreadingModel) {

    /**
     * When refreshData is true, likes are reloaded before the result is built; it defaults to
     * false.
     */
    data class Params(val refreshData: Boolean = false)

    data class Result(
        val userLogged: Boolean,
        val loyaltyUser: Boolean,
        val campaignUrl: String?,
        val userName: String?,
        val emailContactId: String,
        val barcodeUrl: String,
        val loyaltyLikes: Int?,
        val loyaltyLikesError: Boolean
    )

    override suspend fun performWork(params: Params): Either<FeatureError, Result> {
        val loggedUser = userSecuredData.readonlyData.isUserLogged
        val userName = userSecuredData.readonlyData.userNameProfile
        val brandCampaignUrl = getCampaignUrl()

        var loyaltyLikesError = false
        /**
         * The refresh runs only when requested, the user is logged in and settings enable loyalty;
         * otherwise loyaltyLikesError stays false and the stored likes are returned unchanged.
         */
        if (params.refreshData && loggedUser && isLoyalty()) {
            loyaltyLikesError = refreshLoyaltyInfo()
        }

        /**
         * A logged-out user is never a loyalty user; a logged-in one needs both the settings flag
         * and the stored preference to be true.
         */
        val loyaltyUser = if (!loggedUser) false else isLoyalty() && preferencesHelper.isLoyaltyUser()

        val emailContactId = userSecuredData.readonlyData.emailContactId
        val barcodeUrl = "barcode://$emailContactId"
        /**
         * This is read after the refresh, so a successful refresh's value is the one returned.
         */
        val loyaltyLikes = preferencesHelper.getLoyaltyPoints()

        return Either.Right(
            Result(
                userLogged = loggedUser,
                loyaltyUser = loyaltyUser,
                campaignUrl = brandCampaignUrl,
                userName = userName,
                emailContactId = emailContactId,
                barcodeUrl = barcodeUrl,
                loyaltyLikes = loyaltyLikes,
                loyaltyLikesError = loyaltyLikesError
            )
        )
    }

    private suspend fun isLoyalty(): Boolean {
        val configuration = settingsRepository.getSettings()
        // Missing settings count as loyalty disabled.
        return configuration?.isLoyalty ?: false
    }

    // Reloads the likes synchronously; returns true when the request failed.
    private fun refreshLoyaltyInfo(): Boolean {
        var isError = false
        // runBlocking blocks the calling thread until the block inside it completes.
        runBlocking {
            getLikesUseCase.execute(GetLikesUseCase.Param(false)) {
                if (it is Either.Left) {
                    isError = true
                } else if (it is Either.Right) {
                    // On success the new likes are stored, which is where performWork reads them
                    // from.
                    preferencesHelper.setLoyaltyPoints(it.b.likes)
                }
            }
        }
        return isError
    }

    private suspend fun getCampaignUrl(): String {
        // This fallback is returned whenever the URL lookup fails.
        val campaignUrl = "https://static.example/apps/splash/images/logo.png"
        return getUrlUseCase(GetUrlUseCase.Params(ImageBrandCampaignUrl)).fold(
            onFailure = { campaignUrl },
            onSuccess = { urlString ->
                val selectedShopKey: ShopAndBrandKey? = preferencesHelper.selectedShopKey
                val brandId = selectedShopKey?.brandId ?: selectedShopKey?.shopId ?: "she"
                urlString.replace("{0}", brandId)
            }
        )
    }

}
