/*
 * Enumerates kinds of like-earning actions, each paired with a lowercase string code.
 */
package com.pelmebex.activities.client.loyalty.domain.model

enum class MoreLikeType(val value: String) {
    BIRTHDAY("birthday"),
    UNKNOWN("unknown"),
    PURCHASE("purchase"),
    /**
     * Its code, collect_from_store, differs from the constant's name.
     */
    COLLECT_IN_STORE("collect_from_store"),
    CHECK_IN("check_in"),
    RECYCLE("recycle"),
    DOWNLOAD_APP("download_app"),
    INDENTIFY_IN_STORE("identify_in_store")
}
