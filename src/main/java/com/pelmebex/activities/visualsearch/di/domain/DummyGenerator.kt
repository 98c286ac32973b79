/*
 * A generator that never loads anything: openDrawable returns null for any uri without suspending.
 */
package com.pelmebex.activities.visualsearch.di.domain

import android.graphics.drawable.Drawable
import android.net.Uri
import com.pelmebex.activities.visualsearch.domain.usecase.VSDebugDrawableGenerator

internal object DummyGenerator : VSDebugDrawableGenerator {

    override suspend fun openDrawable(uri: Uri): Drawable? {
        return null
    }
}
