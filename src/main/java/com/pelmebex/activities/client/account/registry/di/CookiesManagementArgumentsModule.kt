/*
 * Provides ConsentArguments built from the injected Fragment through ExtrasBundleProvider.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.fragment.app.Fragment

import com.pelmebex.activities.client.account.registry.presentation.consent.navigation.ConsentArguments
import com.pelmebex.core.util.ExtrasBundleProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class CookiesManagementArgumentsModule {

    @Provides
    @Reusable
    fun provideArguments(fragment: Fragment): ConsentArguments {
        val bundleProvider = ExtrasBundleProvider.fragmentArgsInitializer(fragment)
        return ConsentArguments(bundleProvider)
    }
}
