/*
 * Singleton target keeping every DeepLinkTarget default, tab and analytics label included.
 */
package com.pelmebex.activities.deeplink.domain.model

data object CountrySelectorTarget : DeepLinkTarget
