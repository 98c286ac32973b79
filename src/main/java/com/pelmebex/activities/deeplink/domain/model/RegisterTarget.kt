/*
 * Target for registration links; origin is a required RegistryRoute, while externalId and
 * secretHash may be null.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute

class RegisterTarget(
    val externalId: String?,
    val secretHash: String?,
    val origin: RegistryRoute
) : DeepLinkTarget {
    override val analyticsInfo: String = "registry"
}
