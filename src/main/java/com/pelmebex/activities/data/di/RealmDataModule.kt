/*
 * Supplies one Realm configuration, built on first request, and the Realm-backed bag, favourites
 * and shops DAOs through Dagger. Each provider calls getOrInitConfig. Under a lock, the first call
 * initialises Realm, sends its logging to REALM_LOGGER and builds the configuration. Later calls
 * return the cached one. The migration needs the preferences helper and the communication and
 * last-seen DAOs, so every provider asks for them even when the configuration already exists. All
 * DAOs share one scheduler bound to a dedicated writer thread.
 */
package com.pelmebex.activities.data.di

import android.content.Context
import android.os.HandlerThread
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.MangoRealmMigration
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.data.local.realm.BagDaoRealmImpl
import com.pelmebex.activities.data.local.realm.FavouritesDaoRealmImpl
import com.pelmebex.activities.data.local.realm.ShopsDaoRealmImpl
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.log.LogLevel
import io.realm.log.RealmLog
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import timber.log.Timber

@Module
class RealmDataModule {
    companion object {
        /**
         * Database file name; a different value would make Realm open or create a separate file
         * rather than the existing one.
         */
        private const val DB_NAME = "mg.realm"

        /**
         * The database's version, only useful if the database's schema changes and requires a
         * migration.
         */
        const val DB_VERSION = 74L
    }

    private fun realmInitialize(context: Context) {
    }

    /**
     * The instance of [RealmConfiguration] provided to some `*RealmImpl` DAO implementations.
     */
    private var realmConfiguration: RealmConfiguration? = null

    /**
     * The background thread whose looper backs [scheduler].
     */
    private val realmWriterHandlerThread = HandlerThread("realm-writer").apply { start() }

    /**
     * The Rx [Scheduler] running on [realmWriterHandlerThread], handed to the Realm-backed DAO
     * implementations.
     */
    private val scheduler: Scheduler by lazy { AndroidSchedulers.from(realmWriterHandlerThread.looper) }

    /**
     * [Lock] lock used to guard access to [realmConfiguration] and its initialization.
     */
    private val lock: Lock = ReentrantLock()

    /**
     * Safely initializes or gets the Realm configuration. Always safe to call from any thread.
     */
    private fun getOrInitConfig(
        helper: PreferencesHelper,
        context: Context,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): RealmConfiguration {
        // withLock makes the null check and the assignment one step, so concurrent providers
        // cannot run Realm.init twice or build two configurations. If building throws, the lock is
        // still released, realmConfiguration stays null and the next call tries again.
        return lock.withLock {
            realmConfiguration ?: run {
                // Realm must be initialised before a RealmConfiguration.Builder is created, which
                // is why this comes before buildConfiguration.
                Realm.init(context)

                // Route Realm logs through our own logger, errors only
                RealmLog.clear()
                // Clearing the loggers first leaves REALM_LOGGER as the only one, and the ERROR
                // level drops everything less severe.
                RealmLog.add(REALM_LOGGER)
                RealmLog.setLevel(LogLevel.ERROR)

                // The configuration is cached here, so later calls skip initialisation and ignore
                // the arguments they pass.
                buildConfiguration(
                    helper = helper,
                    communicationDao = communicationDao,
                    lastSeenDao = lastSeenDao
                ).also { realmConfiguration = it }
            }
        }
    }

    @Reusable
    @Provides
    fun provideRealmConfig(
        preferencesHelper: PreferencesHelper,
        @ApplicationContext context: Context,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): RealmConfiguration = getOrInitConfig(
        helper = preferencesHelper,
        context = context,
        communicationDao = communicationDao,
        lastSeenDao = lastSeenDao,
    )

    /**
     * The first DAO requested may be the call that sets Realm up; each DAO gets the shared
     * configuration and the writer-thread scheduler.
     */
    @Reusable
    @Provides
    fun provideBagDao(
        preferencesHelper: PreferencesHelper,
        @ApplicationContext context: Context,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): BagDao = BagDaoRealmImpl(
        realmConfig = getOrInitConfig(
            helper = preferencesHelper,
            context = context,
            communicationDao = communicationDao,
            lastSeenDao = lastSeenDao
        ),
        scheduler = scheduler
    )

    /**
     * Built the same way as the bag DAO, with the same configuration and scheduler.
     */
    @Reusable
    @Provides
    fun provideFavouritesDao(
        preferencesHelper: PreferencesHelper,
        @ApplicationContext context: Context,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): FavouritesDao =
        FavouritesDaoRealmImpl(
            realmConfig = getOrInitConfig(
                helper = preferencesHelper,
                context = context,
                communicationDao = communicationDao,
                lastSeenDao = lastSeenDao
            ),
            scheduler = scheduler
        )

    /**
     * Also shares the configuration and writer scheduler, so shop writes run on the same thread as
     * bag and favourites writes.
     */
    @Reusable
    @Provides
    fun provideShopsDao(
        preferencesHelper: PreferencesHelper,
        @ApplicationContext context: Context,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): ShopsDao = ShopsDaoRealmImpl(
        realmConfig = getOrInitConfig(
            helper = preferencesHelper,
            context = context,
            communicationDao = communicationDao,
            lastSeenDao = lastSeenDao
        ),
        scheduler = scheduler
    )

    /**
     * The migration runs when an existing file's schema version is below DB_VERSION.
     * compactOnLaunch lets Realm shrink the file when it is first opened. The log line appears
     * once for each time a configuration is actually built.
     */
    private fun buildConfiguration(
        helper: PreferencesHelper,
        communicationDao: CommunicationDao,
        lastSeenDao: LastSeenDao
    ): RealmConfiguration =
        RealmConfiguration.Builder()
            .schemaVersion(DB_VERSION)
            .migration(
                MangoRealmMigration(
                    helper,
                    communicationDao,
                    lastSeenDao
                )
            )
            .compactOnLaunch()
            // Name of the database file
            .name(DB_NAME)
            .build()
            .also { Timber.i("Built new realm configuration: %s", it) }
}
