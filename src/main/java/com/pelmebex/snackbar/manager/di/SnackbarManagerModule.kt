/*
 * Makes SnackbarManager injectable by delegating to the scoped FlowSnackbarManager binding, so
 * both types resolve to the same application-wide instance.
 */
package com.pelmebex.snackbar.manager.di

import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.SnackbarManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SnackbarManagerModule {
    @Binds
    fun provideSnackbarManager(impl: FlowSnackbarManager): SnackbarManager
}
