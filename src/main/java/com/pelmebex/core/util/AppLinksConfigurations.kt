package com.pelmebex.core.util

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Toolkit to support deeplinks based on paths from backend.
 *
 * @property genesisRegex RegExp to determine if deep link can be handled by shop.
 * @property productId RegEx to capture Product identifier from deeplink.
 * @property productColor RegEx to capture Product color from deeplink.
 * @property hash RegEx to capture internal deeplink hash.
 */
@Serializable
data class AppLinksConfigurations(

    @SerializedName("validGenesisURL")
    val genesisRegex: String = "^\\/[a-zA-Z]{2}(-[a-zA-Z]{2})?\\/[a-zA-Z]{2}(\\/[^\\/]*)*\\/?$",

    val productId: String = "[_\\/]([0-9]{8})(\\/?|$)",

    val productColor: String = "[?&]c=([0-9]{2}|[a-zA-Z]{2})",

    val hash: String = "[_\\/]([a-zA-Z0-9]{8})"
) {

    /**
     * @return Returns product id RegEx describing pattern to be checked.
     */
    val productIdRegex: Regex
        get() = Regex(productId)

    /**
     * @return Returns product color RegEx describing pattern to be checked.
     */
    val colorIdRegex: Regex
        get() = Regex(productColor)

    /**
     * @return Returns hash RegEx describing pattern to be checked.
     */
    val hashRegex: Regex
        get() = Regex(hash)

    /**
     * Each getter here and above compiles a new Regex on every read, so keep the result when
     * matching repeatedly. With the product pattern, a path ending in "_12345678" gives group 1 =
     * "12345678".
     */
    companion object {

        /**
         * @return Returns base world-wide RegEx describing pattern to be checked.
         */
        val baseGenesisRegex: Regex
            get() = Regex("https:\\//shop\\.example(\\/[a-z]{2}\\/[a-z]{2}\\/?)?\\/?$")
    }
}
