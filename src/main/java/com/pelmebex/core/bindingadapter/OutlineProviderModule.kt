/*
 * Supplies the named outline-enable flag from the Activity's outlineEnabled when the Activity
 * implements HasOutlineConfig, and an absent Optional otherwise.
 */
package com.pelmebex.core.bindingadapter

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
        return (activity as? HasOutlineConfig).let { Optional.fromNullable(it?.outlineEnabled) }
    }
}
