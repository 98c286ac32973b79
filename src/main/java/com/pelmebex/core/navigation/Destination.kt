package com.pelmebex.core.navigation

/**
 * A screen inside a Compose nav host, known by its route pattern.
 */
interface Destination {
    val route: String
}
