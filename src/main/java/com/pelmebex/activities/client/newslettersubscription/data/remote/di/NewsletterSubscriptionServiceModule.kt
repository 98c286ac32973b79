/*
 * Binds the domain service interface to its remote implementation, so injecting the interface
 * yields the implementation Dagger constructs.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote.di

import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionServiceImpl
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionService
import dagger.Binds
import dagger.Module

@Module
internal abstract class NewsletterSubscriptionServiceModule {

    @Binds
    abstract fun bindNewsletterSubscriptionService(impl: NewsletterSubscriptionServiceImpl): NewsletterSubscriptionService
}
