/*
 * Dagger binding that exposes the Firebase implementation as the single InAppMessagingInstance for
 * the component.
 */
package com.pelmebex.activities.inappmessaging

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface InAppMessagingModule {

    @Singleton
    @Binds
    fun provideInAppMessagingInstance(impl: FirebaseInAppMessagingImpl): InAppMessagingInstance
}
