/*
 * Supplies ShoppingBagRepository by constructing ShoppingBagRepositoryImpl by hand from the
 * network data source and the settings repository.
 */
package com.pelmebex.activities.shoppingbag.data.di

import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource
import com.pelmebex.activities.shoppingbag.data.repository.ShoppingBagRepositoryImpl
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryModule {

  /**
   * Singleton scope keeps one repository per component, so every consumer shares it.
   */
  @Provides
  @Singleton
  fun provideShoppingBagRepository(
    shoppingBagNetworkDataSource: ShoppingBagNetworkDataSource,
    settingsRepository: SettingsRepository
  ): ShoppingBagRepository = ShoppingBagRepositoryImpl(shoppingBagNetworkDataSource, settingsRepository)
}
