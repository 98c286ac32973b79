/*
 * Supplies a String binding from the injected fragment: its category when it implements
 * HasAnalyticConfig and has one, otherwise an empty string.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class AnalyticConfigModule {

    @Provides
    fun provideAnalyticConfig(fragment: Fragment): String =
        (fragment as? HasAnalyticConfig)?.category ?: ""
}
