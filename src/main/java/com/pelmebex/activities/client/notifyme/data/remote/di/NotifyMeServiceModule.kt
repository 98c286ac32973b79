/*
 * Binds NotifyMeServiceImpl as the NotifyMeService implementation, so anything injecting the
 * interface receives the constructor-injected implementation.
 */
package com.pelmebex.activities.client.notifyme.data.remote.di

import com.pelmebex.activities.client.notifyme.data.remote.NotifyMeServiceImpl
import com.pelmebex.activities.client.notifyme.domain.NotifyMeService
import dagger.Binds
import dagger.Module

@Module
interface NotifyMeServiceModule {
    @Binds
    fun bindNotifyMeService(impl: NotifyMeServiceImpl): NotifyMeService
}
