/*
 * Gives each of the two return types a fixed string code, such as "home-pickup".
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class ReturnType(
    val value: String,
) {
    HOME_PICK_UP("home-pickup"),
    DROP_POINT("drop-point")
}
