/*
 * Provides one application-wide DataStore holding the saved suggestion list, written through
 * SuggestionsSerializer to a file in the app's datastore directory.
 */
package com.pelmebex.activities.search.base.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelmebex.activities.search.base.data.local.SuggestionsSerializer
import com.pelmebex.activities.search.base.data.local.model.SuggestionList
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Singleton data stores.
 */
@Module
class SuggestionSingletonModule {

    /**
     * Singleton scope is required here because DataStore does not allow two active instances on
     * the same file in one process.
     */
    @Provides @Singleton fun provideSuggestionsDataStore(
        @ApplicationContext context: Context,
        suggestionsSerializer: SuggestionsSerializer,
    ): DataStore<SuggestionList> = DataStoreFactory.create(
        serializer = suggestionsSerializer,
        migrations = emptyList(),
        produceFile = { context.dataStoreFile(CONFIGURATION_FILE_NAME) },
    )

    private companion object {

        // Renaming this file leaves previously saved suggestions unread.
        const val CONFIGURATION_FILE_NAME = "suggestions.json"
    }
}
