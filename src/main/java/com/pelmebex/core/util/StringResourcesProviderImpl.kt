/*
 * Looks up string resources by name in the application's own package through
 * Resources.getIdentifier.
 */
package com.pelmebex.core.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StringResourcesProviderImpl @Inject constructor(@ApplicationContext private val context: Context) :
    StringResourcesProvider {

    override fun getStringId(nameId: String): Int? {
        val id = context.resources.getIdentifier(nameId, "string", context.packageName)
        // getIdentifier returns 0 when no resource matches, so 0 becomes null.
        return if (id == 0) null else id
    }

}
