/*
 * Maps a resource name to a nullable string resource id.
 */
package com.pelmebex.activities.core.util

interface StringResourcesProvider {

    fun getStringId(nameId: String): Int?
}
