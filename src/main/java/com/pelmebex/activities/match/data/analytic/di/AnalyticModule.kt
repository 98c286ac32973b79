/*
 * Tells Dagger which implementation to inject wherever the domain FeedbackAnalytic or
 * MatchAnalytic interface is requested.
 */
package com.pelmebex.activities.match.data.analytic.di

import com.pelmebex.activities.match.data.analytic.FeedbackAnalyticImpl
import com.pelmebex.activities.match.data.analytic.MatchAnalyticImpl
import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic

import dagger.Binds
import dagger.Module

@Module
interface AnalyticModule {

    @Binds
    fun bindFeedbackAnalytic(feedbackAnalytic: FeedbackAnalyticImpl): FeedbackAnalytic

    @Binds
    fun bindMatchAnalytic(matchAnalyticImpl: MatchAnalyticImpl): MatchAnalytic
}
