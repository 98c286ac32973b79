/*
 * Provides the singleton component with a single FlowSnackbarManager, built with no arguments and
 * shared by every consumer in the application.
 */
package com.pelmebex.snackbar.manager.di

import com.pelmebex.snackbar.manager.FlowSnackbarManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object FlowSnackbarManagerModule {
    @Provides
    @Singleton
    fun provideSnackbarManager(): FlowSnackbarManager = FlowSnackbarManager()
}
