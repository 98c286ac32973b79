/*
 * Lists the gender choices, and each id string equals its constant's name.
 */
package com.pelmebex.core.client.preferences.datastore.domain

enum class Gender(val id: String) {
    FEMALE("FEMALE"),
    MALE("MALE"),
    NON_BINARY("NON_BINARY"),
    DONT_ANSWER("DONT_ANSWER"),
}
