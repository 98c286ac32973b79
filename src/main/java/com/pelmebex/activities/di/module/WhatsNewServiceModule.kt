/*
 * Dagger module that supplies WhatsNewServiceImpl whenever WhatsNewService is injected, with no
 * provider method body.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.whatsnew.data.remote.WhatsNewServiceImpl
import com.pelmebex.activities.whatsnew.domain.WhatsNewService

import dagger.Binds
import dagger.Module

@Module
interface WhatsNewServiceModule {

    @Binds
    fun bindWhatsNewService(impl: WhatsNewServiceImpl): WhatsNewService
}
