/*
 * Pulls the service module's bindings into any component that installs this wrapper.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote.di;

import dagger.Module;

@Module(
    includes = NewsletterSubscriptionServiceModule.class
)
public final class HiltWrapper_NewsletterSubscriptionServiceModule {
}
