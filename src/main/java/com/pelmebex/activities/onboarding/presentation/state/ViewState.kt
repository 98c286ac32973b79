/*
 * Sealed view state with three cases: Empty, which initial() returns, Waiting, and Result carrying
 * country, language, flag URL and logo data.
 */
package com.pelmebex.activities.onboarding.presentation.state

sealed class ViewState {

    object Empty : ViewState()

    object Waiting : ViewState()
    class Result private constructor(
        val countryId: String,
        val countryName: String,
        val languageName: String,
        val flagUrl: String,
        val logo: LogoType
    ) : ViewState() {
        /**
         * Only public constructor, so callers pass a boolean instead of a LogoType: true yields
         * LogoType.MNG and false yields LogoType.MANGO.
         */
        constructor(
            countryId: String,
            countryName: String,
            languageName: String,
            flagUrl: String,
            mng: Boolean
        ) : this(countryId, countryName, languageName, flagUrl, if (mng) LogoType.MNG else LogoType.MANGO)
    }

    companion object {
        fun initial(): ViewState = Empty
    }
}
