/*
 * Matches register deep links two ways: a host of "register" yields empty params, while a path of
 * "registry" reads the cjext, ovs and origin query values.
 */
package com.pelmebex.activities.deeplink.domain.model

data object RegisterMatcher : DeepLinkMatcher<RegisterMatcher.RegisterParams>(
    HostValidation("register") {
        RegisterMatcher.RegisterParams()
    },
    PathValidation("registry") { uri ->
        RegisterMatcher.RegisterParams(
            externalId = uri.getQueryParameter("cjext"),
            secretHash = uri.getQueryParameter("ovs"),
            origin = uri.getQueryParameter("origin")
        )
    }
) {
    class RegisterParams(
        val externalId: String? = null,
        val secretHash: String? = null,
        val origin: String? = null
    )
}
