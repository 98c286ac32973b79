/*
 * Dagger module that builds AccountPersonalizationArguments from the fragment's arguments through
 * ExtrasBundleProvider; it needs a Fragment in the graph, and @Reusable lets Dagger reuse the
 * instance without a strict scope.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.fragment.app.Fragment
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationArguments
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class AccountPersonalizationArgumentsModule {

    @Provides
    @Reusable
    fun provideArguments(fragment: Fragment): AccountPersonalizationArguments =
        AccountPersonalizationArguments(ExtrasBundleProvider.fragmentArgsInitializer(fragment))
}
