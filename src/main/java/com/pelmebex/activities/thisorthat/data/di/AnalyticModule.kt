/*
 * Dagger binding that supplies ThisOrThatAnalyticImpl, built through its @Inject constructor,
 * wherever ThisOrThatAnalytic is injected.
 */
package com.pelmebex.activities.thisorthat.data.di

import com.pelmebex.activities.thisorthat.data.analytic.ThisOrThatAnalyticImpl
import com.pelmebex.activities.thisorthat.domain.analytic.ThisOrThatAnalytic
import dagger.Binds
import dagger.Module

@Module
interface AnalyticModule {
    @Binds
    fun bindThisOrThatAnalytic(thisOrThatAnalyticImpl: ThisOrThatAnalyticImpl): ThisOrThatAnalytic
}
