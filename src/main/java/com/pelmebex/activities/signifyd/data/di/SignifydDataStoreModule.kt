/*
 * Builds the app-wide DataStore that keeps SignifydSchema in a file named "signifyd", serialized
 * by the injected SignifydSerializer. It runs no migrations, and if the file cannot be read it is
 * replaced with fresh data instead of failing.
 */
package com.pelmebex.activities.signifyd.data.di

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.pelmebex.activities.signifyd.domain.SignifydSchema
import com.pelmebex.activities.signifyd.domain.SignifydSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SignifydDataStoreModule {

    @Provides
    @Singleton
    fun provideSignifydDataStore(
        @ApplicationContext context: Context,
        signifydSerializer: SignifydSerializer
    ): DataStore<SignifydSchema> =
        DataStoreFactory.create(
            serializer = signifydSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    SignifydSchema(0)
                }
            ),
            migrations = listOf(),
            produceFile = { context.dataStoreFile("signifyd") }
        )
}
