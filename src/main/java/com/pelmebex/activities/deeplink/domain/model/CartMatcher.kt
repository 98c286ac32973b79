/*
 * Parameterless matcher accepted by either the "cart" path or the "shoppingbag" host.
 */
package com.pelmebex.activities.deeplink.domain.model

import kotlin.Unit

data object CartMatcher : DeepLinkMatcher<Unit>(
    SimplePathValidation("cart"),
    SimpleHostValidation("shoppingbag"),
)
