package com.pelmebex.core.analytic

/**
 * Read-only profile and shop values used by analytics; every member is non-null, so
 * implementations must always supply a value.
 */
interface AnalyticEnvironment {


    /**
     * @return the userCurrency set on the user profile
     */
    val userCurrency: String


    /**
     * @return the currencyISO set on the user profile
     */
    val currencyISO: String

    /**
     * @return the id of the selected country  (es)
     */
    val selectedCountryId: String

    /**
     * @return the currently analyticTag of the selected shop
     */
    val selectedShopAnalyticTag: String

    /**
     * @return the currently id of the selected shop
     */
    val selectedShopId: String

    val isTabletEnabled: Boolean

}
