package com.pelmebex.activities.di

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.squareup.picasso.Picasso
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Application-wide bindings for code that is not injected (binding adapters, custom views, modules
 * built by hand); reached through Context.appComponent().
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponentLegacy {
    fun picasso(): Picasso

    fun userRepository(): UserRepository
}
