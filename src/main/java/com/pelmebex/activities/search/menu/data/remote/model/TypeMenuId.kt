/*
 * Enumerates menu node types, each bound to its JSON string through typeMenu.
 */
package com.pelmebex.activities.search.menu.data.remote.model

import com.fasterxml.jackson.annotation.JsonValue

enum class TypeMenuId(@JsonValue val typeMenu: String) {
    BRAND("BRAND"),
    MULTIBRAND("MULTIBRAND"),
    CATALOG("CATALOG"),
    EDIT("EDIT"),
    EDITORIAL("EDITORIAL"),
    INSPIRATIONAL("INSPIRATIONAL"),
    GROUP("GROUP"),
    /**
     * JSON uses COLLECTIONS here, unlike this constant's name.
     */
    COLLECTION("COLLECTIONS"),
    FEATURED("FEATURED")

}
