/*
 * Dagger module that binds NotificationsServiceImpl to NotificationsService under @Singleton, so a
 * singleton component shares one instance among all injection points.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService
import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsServiceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface InboxServiceModule {

    @Binds
    @Singleton
    fun bindsInboxService(impl: NotificationsServiceImpl): NotificationsService
}
