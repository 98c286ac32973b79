/*
 * Dagger module that supplies InMemorySessionRepository wherever SessionRepository is injected.
 */
package com.pelmebex.core.session.data.di

import com.pelmebex.core.session.data.InMemorySessionRepository
import com.pelmebex.core.session.domain.SessionRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SessionModule {

    /**
     * Singleton scope keeps one shared in-memory variable map per component.
     */
    @Binds
    @Singleton
    fun providesSessionRepository(impl: InMemorySessionRepository): SessionRepository
}
