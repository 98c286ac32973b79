/*
 * Lets code that Hilt does not inject, such as composables, fetch the singleton
 * FlowSnackbarManager from the application component.
 */
package com.pelmebex.snackbar.manager.di

import com.pelmebex.snackbar.manager.FlowSnackbarManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SnackbarManagerEntryPoint {
    val snackbarManager: FlowSnackbarManager
}
