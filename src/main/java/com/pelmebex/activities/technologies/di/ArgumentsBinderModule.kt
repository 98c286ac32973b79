/*
 * Dagger module that supplies TechnologyListArguments, built with an initializer that
 * ExtrasBundleProvider derives from the injected Fragment; @Reusable lets Dagger cache it without
 * promising a single instance.
 */
package com.pelmebex.activities.technologies.di

import androidx.fragment.app.Fragment

import com.pelmebex.activities.technologies.presentation.TechnologyListArguments
import com.pelmebex.core.util.ExtrasBundleProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ArgumentsBinderModule {

    @Provides @Reusable
    fun provideArguments(fragment: Fragment) = TechnologyListArguments(
        initializer = ExtrasBundleProvider.fragmentArgsInitializer(fragment),
    )
}
