/*
 * Represents onboarding screen state, which is either Empty or a Result with country, language,
 * flag URL and a logo chosen from a boolean.
 */
package com.pelmebex.activities.onboarding.presentation.state

sealed class VideoOnBoardingUiState {
    data object Empty : VideoOnBoardingUiState()
    class Result private constructor (
        val countryId: String,
        val countryName: String,
        val languageName: String,
        val flagUrl: String,
        val logo : LogoType,
    ) : VideoOnBoardingUiState() {
        /**
         * This is the only public way to build a Result: true maps to MNG and false to MANGO.
         */
        constructor(
            countryId: String,
            countryName: String,
            languageName: String,
            flagUrl: String,
            mng: Boolean
        ) : this (
            countryId,
            countryName,
            languageName,
            flagUrl,
            if (mng) LogoType.MNG else LogoType.MANGO)
    }
}
