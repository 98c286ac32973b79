/*
 * Maps each loyalty action, first login and check-in, to its string value.
 */
package com.pelmebex.activities.client.loyalty.data.model

enum class ActionType(val value: String) {
    FIRST_LOGIN("first_app_login"),
    CHECK_IN("check_in")
}
