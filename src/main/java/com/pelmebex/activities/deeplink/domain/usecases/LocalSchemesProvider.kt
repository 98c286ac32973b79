/*
 * Supplies the build-configured LOCAL_SCHEMES as a new list on each call.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.activities.BuildConfig

object LocalSchemesProvider : LocalSupportedSchemesProvider {
    override fun get(): List<String> = BuildConfig.LOCAL_SCHEMES.toList()
}
