/*
 * Dagger module that binds WhatsNewAnalytic to WhatsNewAnalyticImpl, so injecting the interface
 * yields the @Inject-constructed implementation.
 */
package com.pelmebex.activities.whatsnew.data.di

import com.pelmebex.activities.whatsnew.data.analytic.WhatsNewAnalyticImpl
import com.pelmebex.activities.whatsnew.domain.analytic.WhatsNewAnalytic

import dagger.Binds
import dagger.Module

@Module
internal interface WhatsNewAnalyticModule {

    @Binds
    fun bindWhatsNewAnalytic(whatsNewAnalyticImpl: WhatsNewAnalyticImpl): WhatsNewAnalytic

}
