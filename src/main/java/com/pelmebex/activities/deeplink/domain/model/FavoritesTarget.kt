/*
 * A favorites destination without parameters, whose analytics label is "favorites".
 */
package com.pelmebex.activities.deeplink.domain.model

data object FavoritesTarget : DeepLinkTarget {
    override val analyticsInfo = "favorites"
}
