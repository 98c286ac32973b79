/*
 * Binds the store-fence interfaces to their implementations, so a request for StoreFenceRepo gets
 * StoreFenceRepoImpl and a request for StoreFenceDao gets StoreFenceDaoPrefsImpl.
 */
package com.pelmebex.activities.storefences.di

import com.pelmebex.activities.storefences.data.StoreFenceRepoImpl
import com.pelmebex.activities.storefences.data.dao.StoreFenceDao
import com.pelmebex.activities.storefences.data.dao.impl.StoreFenceDaoPrefsImpl
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import dagger.Binds
import dagger.Module

@Module
interface ShopFencesModule{

  @Binds
  fun bindStoreFenceRepo(impl: StoreFenceRepoImpl): StoreFenceRepo

  @Binds
  fun provideStoreFenceDao(impl: StoreFenceDaoPrefsImpl): StoreFenceDao
}
