/*
 * Shows a modal whose target URL is resolved at runtime. It reads back the partner name that
 * createArgs stored in the fragment arguments. It then asks the use case for the shipping and
 * refunds URL, passing a callback that fills the numbered placeholders in the base URL from the
 * settings and the partner.
 */
package com.pelmebex.activities.moreinfo.shippingandrefunds.presentation

import android.os.Bundle

import com.pelmebex.settings.domain.Settings
import com.pelmebex.activities.client.help.domain.ShippingAndRefundsUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ShippingAndRefundsModal : Hilt_ShippingAndRefundsModal() {

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    override suspend fun computeTargetUrl(): String? {
        // Fails fast when the fragment was not built with createArgs, since the partner name is
        // part of the URL.
        val partner = arguments?.getPartnerName() ?: throw IllegalArgumentException(
            "Partner is required for showing proper shipping info".toString()
        )
        val useCaseParams = GetUrlUseCase.Params(
            urlField = ShippingAndRefundsUrl,
            placeHolderInterpolationLogic = { baseUrl, config ->
                baseUrl.replaceParamsPlaceholders(partnerName = partner, configuration = config)
            }
        )

        // A failed lookup yields null instead of an exception.
        return getUrlUseCase(useCaseParams).getOrNull()
    }

    /**
     * Indices 0 to 5 map to code, uppercase country, lowercase language, partner, the literal
     * true, and android. For example, with country es and partner shop, the base x/{1}?p={3}
     * becomes x/ES?p=shop.
     */
    private fun String.replaceParamsPlaceholders(
        partnerName: String,
        configuration: Settings
    ): String {
        // Each "{index}" placeholder is replaced by the parameter at that index, last index first
        return listOf(
            configuration.code,
            configuration.country.isoCode.uppercase(),
            configuration.language.isoCode.lowercase(),
            partnerName,
            "true",
            "android"
        )
            .foldRightIndexed(
                initial = this,
                operation = { index, param, finalUrl ->
                    finalUrl.replace("{$index}", param)
                }
            )
    }

    companion object {

        private const val ARG_PARTNER_NAME_KEY = "ARG_PARTNER_NAME_KEY"

        fun createArgs(partnerName: String) = Bundle()
            .apply { putString(ARG_PARTNER_NAME_KEY, partnerName) }

        fun Bundle.getPartnerName() = getString(ARG_PARTNER_NAME_KEY)
    }
}
