/*
 * Serializable navigation destination whose route string is its fully qualified class name, or
 * null if none is available.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

import kotlinx.serialization.Serializable

@Serializable
internal data object AccountRoute {
    internal val route: String?
        get() = this::class.qualifiedName
}
