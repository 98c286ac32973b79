/*
 * Enumerates the kinds of menu node.
 */
package com.pelmebex.activities.search.menu.data.remote.model

import com.fasterxml.jackson.annotation.JsonValue

/**
 * Jackson serializes each constant as its lowercase typeMenu string.
 */
enum class TypeMenu(@JsonValue val typeMenu: String) {
    BRAND("brand"),
    SUBBRAND("subbrand"),
    SECTION("section"),
    GROUP("group")
}
