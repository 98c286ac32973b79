/*
 * Binds PodcastAnalyticImpl to PodcastAnalytic, so Dagger injects the implementation wherever the
 * domain interface is requested.
 */
package com.pelmebex.activities.podcast.data.di

import com.pelmebex.activities.podcast.data.analytic.PodcastAnalyticImpl
import com.pelmebex.activities.podcast.domain.analytic.PodcastAnalytic

import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticModule {

    @Binds
    fun bindPodcastAnalytic(podcastAnalyticImpl: PodcastAnalyticImpl): PodcastAnalytic
}
