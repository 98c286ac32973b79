/*
 * Takes the shop and app gateway URLs from Presets and forwards every other member to the
 * delegate. The delegate's own methods, such as secure endpoints, still use its own URLs.
 */
package com.pelmebex.activities.domain

class PresetEnvironment(
    presets: Presets,
    unhandledsDelegate: Environment
) : Environment by unhandledsDelegate {
    override val shopBaseUrl: String =
        presets.shopBaseUrl.toString()
    override val appGatewayBaseUrl: String =
        presets.appgatewayBaseUrl.toString()

    /**
     * Checks run in order and the first match wins; any other shop URL counts as test.
     */
    override fun alias(): String = when {
        shopBaseUrl.contains("pre.brand.example") ->
            "pre"
        shopBaseUrl.contains("shop.brand.example") ->
            "pro"
        else -> "test"
    }

}
