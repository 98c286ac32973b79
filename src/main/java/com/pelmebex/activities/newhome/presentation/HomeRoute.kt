package com.pelmebex.activities.newhome.presentation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoute {
    /**
     * The route is the fully qualified class name, so moving or renaming this object changes it.
     */
    val route: String? get() = this::class.qualifiedName
}
