/*
 * Binds StyleClubRepository to StyleClubRemoteRepository, so code that injects the interface
 * receives the remote implementation.
 */
package com.pelmebex.activities.client.loyalty.styleclub.di

import com.pelmebex.activities.client.loyalty.styleclub.data.StyleClubRemoteRepository
import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository
import dagger.Binds
import dagger.Module

@Module
interface StyleClubRepoModule {

    @Binds
    fun bindRepository(impl: StyleClubRemoteRepository): StyleClubRepository
}
