/*
 * Builds the single DataStore that keeps the signed-in user's schema in a file under the app's
 * datastore directory. It reads and writes that file through the injected UserSerializer and runs
 * no migrations.
 */
package com.pelmebex.core.client.preferences.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.UserSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object UserDataStoreModel {
    /**
     * The file is named here, so renaming it leaves any data stored under the old name unread.
     */
    private const val USER_FILE_NAME = "user.json"

    /**
     * Scoped as a singleton because DataStore allows only one active instance per file, and a
     * second instance on the same file fails when it is used.
     */
    @Provides
    @Singleton
    fun provideUserDataStore(
        @ApplicationContext context: Context,
        userSerializer: UserSerializer
    ): DataStore<UserSchema> =
        DataStoreFactory.create(
            serializer = userSerializer,
            migrations = emptyList(),
            produceFile = { context.dataStoreFile(USER_FILE_NAME) },
        )
}
