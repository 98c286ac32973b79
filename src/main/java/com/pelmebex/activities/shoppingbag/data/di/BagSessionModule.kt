/*
 * Tells Dagger to satisfy every BagSessionRepository dependency with BagSessionRepositoryImpl.
 */
package com.pelmebex.activities.shoppingbag.data.di

import com.pelmebex.activities.shoppingbag.data.repository.BagSessionRepositoryImpl
import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface BagSessionModule {

  /**
   * Singleton scope means one shared instance per component.
   */
  @Binds
  @Singleton
  fun bindBagSessionRepo(
    impl: BagSessionRepositoryImpl
  ): BagSessionRepository
}
