/*
 * Lists the recognised app type strings, each with a clickable flag, and checks raw strings by
 * exact match against a map built from those strings.
 */
package com.pelmebex.activities.client.loyalty.domain.model

enum class AppType(internal val appType: String, internal val clickable: Boolean) {
    WEBVIEW("webview", true),
    INFO("info", false),
    CHECKIN("checkin", true),
    COMING_SOON("comingsoon", false),
    HOME("home", true);
    companion object {
        private val map = AppType.values().associateBy(AppType::appType)
        fun hasValidType (appType: String): Boolean{
            return map[appType] != null
        }

        fun isClickable (appType: String): Boolean{
            // Unknown or differently cased strings count as not clickable.
            return map[appType]?.clickable ?: false
        }
    }
}
