/*
 * A login destination without parameters, whose analytics label is "login".
 */
package com.pelmebex.activities.deeplink.domain.model

data object LoginTarget : DeepLinkTarget {
    override val analyticsInfo = "login"
}
