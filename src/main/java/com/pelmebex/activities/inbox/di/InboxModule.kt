/*
 * Dagger module that binds the inbox repository interface to InboxMessageRepo, keeping one
 * instance per singleton-scoped component.
 */
package com.pelmebex.activities.inbox.di

import com.pelmebex.activities.inbox.data.repository.InboxMessageRepo
import com.pelmebex.activities.inbox.domain.InboxMessageRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class InboxModule {

    @Singleton
    @Binds
    abstract fun bindsInboxRepository(impl: InboxMessageRepo): InboxMessageRepository
}
