/*
 * Provides the outline switch, absent unless the activity implements HasOutlineConfig and reports
 * a non-null outlineEnabled.
 */
package com.pelmebex.activities.core.bindingadapter

import android.app.Activity
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class OutlineProviderModule {

    @Provides
    @Named("outline-enable")
    fun provideOutlineEnable(activity: Activity): Optional<Boolean> {
        val hasConfig = (activity as? HasOutlineConfig)
        return Optional.fromNullable(hasConfig?.outlineEnabled)
    }
}
