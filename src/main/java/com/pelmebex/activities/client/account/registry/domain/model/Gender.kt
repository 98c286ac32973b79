/*
 * Each gender option carries a short code, exposed as its id.
 */
package com.pelmebex.activities.client.account.registry.domain.model

enum class Gender(val id: String) {
    FEMALE("M"),
    MALE("H"),
    NON_BINARY("X"),
    UNANSWERED("N")
}
