/*
 * Looks up a string resource id by name in the app's own package.
 */
package com.pelmebex.activities.core.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StringResourcesProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
): StringResourcesProvider {

    /**
     * getIdentifier returns 0 for an unknown name, and takeIf maps that to null.
     */
    override fun getStringId(nameId: String): Int? =
        context.resources.getIdentifier(nameId, "string", context.packageName).takeIf { it != 0 }
}
