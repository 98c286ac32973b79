/*
 * Dagger module that binds the what's-new interfaces to their implementations, so injecting
 * WhatsNewRepo yields WhatsNewRepoImpl and injecting WhatsNewDao yields WhatsNewDaoPrefsImpl.
 */
package com.pelmebex.activities.whatsnew.di.data

import com.pelmebex.activities.whatsnew.data.local.WhatsNewRepoImpl
import com.pelmebex.activities.whatsnew.data.local.dao.WhatsNewDao
import com.pelmebex.activities.whatsnew.data.local.dao.WhatsNewDaoPrefsImpl
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo
import dagger.Binds
import dagger.Module

@Module
interface WhatsNewRepoModule {

    @Binds
    fun bindRepository(whatsNewRepoImpl: WhatsNewRepoImpl): WhatsNewRepo

    @Binds
    fun provideStoreFenceDao(whatsNewDaoPrefsImpl: WhatsNewDaoPrefsImpl): WhatsNewDao
}
