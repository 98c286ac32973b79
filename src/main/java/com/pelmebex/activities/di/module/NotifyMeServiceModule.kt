/*
 * Dagger module that binds NotifyMeServiceImpl to NotifyMeService, so consumers depend on the
 * interface while Dagger supplies the implementation.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.client.availability.data.remote.NotifyMeServiceImpl
import com.pelmebex.activities.client.availability.domain.NotifyMeService

import dagger.Binds
import dagger.Module

@Module
interface NotifyMeServiceModule {

    @Binds
    fun bindNotifyMeService(
        imp: NotifyMeServiceImpl
    ): NotifyMeService
}
