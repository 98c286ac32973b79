/*
 * Formats device and build details into a user-agent string; a tablet with flavor prod and type
 * release gets "tablet; BuildType=prod-release" inside the parentheses.
 */
package com.pelmebex.core.network.interceptors

class UserAgentHeader(isTablet: Boolean,
                      val systemVersion: String,
                      val appVersion: String,
                      val buildFlavor: String,
                      val buildType: String) {

    val deviceType: String = if (isTablet) "tablet" else "smartphone"

    override fun toString(): String {
        return "Mango/$appVersion (Android $systemVersion $deviceType; BuildType=$buildFlavor-$buildType)"
    }
}
