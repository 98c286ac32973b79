/*
 * Runs a favourites sync as an RxJava 1 Completable, and every instance shares one static
 * SingleOperationController. Subscribing only registers the subscriber with that controller; only
 * when no earlier subscriber is pending does the controller build a TrueWorker from the service
 * and the extra arguments and schedule it on the computation scheduler. The worker takes the
 * pending local operations, sends them to the server in one blocking call, converts the response
 * to entities, stores them in place of the local favourites, and then completes every waiting
 * subscriber through the controller. On a failure inside that sequence it hands the operations
 * back to the dao and sends the error to all waiting subscribers instead.
 */
package com.pelmebex.activities.domain.async;

import androidx.core.util.Pair;

import com.google.common.collect.FluentIterable;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.data.local.entity.BagItemOperation;
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity;
import com.pelmebex.activities.data.remote.BaseService;
import com.pelmebex.activities.domain.helpers.ContextualFactory;
import com.pelmebex.activities.favourites.data.remote.FavouriteItem;
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesRequest;
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesResponse;
import com.pelmebex.activities.favourites.domain.FavouritesService;
import com.pelmebex.activities.favourites.domain.FavouritesServiceKt;
import com.pelmebex.settings.domain.Settings;
import com.pelmebex.settings.domain.SettingsRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.functions.Action0;

import timber.log.Timber;

/**
 * Syncronize favourites with server.
 */
public class FavouritesSyncOnSubscribe implements Completable.OnSubscribe {

    /**
     * Log tag used by every message of the sync.
     */
    public static final String TAG = "FAVOURITES-SYNC";


    /**
     * Static, so every instance and subscription of this class shares one pending list and at most
     * one running worker. TrueWorker::new fits ActionFactory because that constructor takes a
     * service plus varargs.
     */
    private static final SingleOperationController sSingleTaskController = new SingleOperationController("favs", TrueWorker::new);
    private final FavouritesService favouritesService;
    private final SettingsRepository settingsRepository;
    private final FavouritesDao favouritesDao;
    /**
     * Options for this subscription. Only the options of the subscriber that starts the worker are
     * used; later subscribers join the running task and their arguments are dropped.
     */
    private final FavSyncOptions params;

    public FavouritesSyncOnSubscribe(final FavSyncOptions params, final FavouritesService favouritesService, final SettingsRepository settingsRepository, final FavouritesDao favouritesDao) {
        this.favouritesService = favouritesService;
        this.settingsRepository = settingsRepository;
        this.favouritesDao = favouritesDao;
        this.params = params;
    }

    @Override
    public void call(final CompletableSubscriber completableSubscriber) {
        // Arguments go in the order settings repository, dao, options, which is the order
        // TrueWorker's constructor reads them. Changing one side without the other makes its casts
        // fail.
        sSingleTaskController.registerSubscriber(favouritesService, completableSubscriber, settingsRepository, favouritesDao, params);
    }

    private static class TrueWorker implements Action0 {

        private final FavouritesService mFavouritesService;
        private final SettingsRepository settingsRepository;
        private final FavouritesDao favouritesDao;
        private final FavSyncOptions params;

        /**
         * Validates and unpacks the controller's arguments. The service must be a
         * FavouritesService, and a null or short argument array throws IllegalArgumentException
         * naming the first missing item; arguments beyond the third are ignored.
         */
        private TrueWorker(final BaseService serviceRequest, final Object... customArgs) {
            if (!(serviceRequest instanceof FavouritesService)) {
                throw new IllegalArgumentException("Illegal Service!");
            }
            mFavouritesService = (FavouritesService) serviceRequest;

            final Iterator<Object> argsIterator = FluentIterable.from(customArgs == null ? new Object[] {} : customArgs).iterator();
            if (!argsIterator.hasNext()) {
                throw new IllegalArgumentException("Missing SettingsRepository!");

            }
            settingsRepository = (SettingsRepository) argsIterator.next();

            if (!argsIterator.hasNext()) {
                throw new IllegalArgumentException("Missing favourites Dao");
            }
            favouritesDao = (FavouritesDao) argsIterator.next();

            if (!argsIterator.hasNext()) {
                throw new IllegalArgumentException("Missing parameters for task");
            }
            params = (FavSyncOptions) argsIterator.next();
        }

        /**
         * Runs on a computation worker thread. Each path inside the try ends in publishSuccess or
         * publishError, which releases the waiting subscribers and lets the controller start a new
         * worker later.
         */
        @Override
        public void call() {
            Timber.tag(FavouritesSyncOnSubscribe.TAG).d("Starting sync operation...");
            // Taken out of the dao before the request; the catch block hands this same list back
            // if the sync fails.
            final List<BagItemOperation> currentOperations = favouritesDao.takeCurrentPendingOperations();

            try {

                // Maps each operation to one server action in order and logs each one, so three
                // pending operations give three actions sent.
                final List<SyncFavouritesRequest.Action> actions = FluentIterable
                        .from(FluentIterable
                                .from(currentOperations)
                                .transform(operation -> Pair.create(SyncFavouritesRequest.Action.fromOperation(operation), operation))
                                .toList())
                        .transform(pair -> {
                            Timber.tag(FavouritesSyncOnSubscribe.TAG).d("Will send action to server: %s", pair.first);
                            return pair.first;
                        })
                        .toList();

                // With skip set and nothing pending, no request is made and local data is left
                // untouched. With the default options an empty action list is still sent, so the
                // server state is fetched.
                if (params.skipSincroIfNoOperations && actions.isEmpty()) {
                    Timber.tag(FavouritesSyncOnSubscribe.TAG).d("Skip synchronization as we have no pending WRITE operations");
                    sSingleTaskController.publishSuccess();
                    return;
                }

                //So send them to server, and get the final response
                final SyncFavouritesResponse modelClothingServer = syncFavourites(actions);
                Timber.tag(FavouritesSyncOnSubscribe.TAG).d("Sent to server %d actions", actions.size());

                // Items the converter rejects are dropped, so the stored list can be shorter than
                // the server's list.
                final List<FavouriteEntity> favouriteEntities = FavouritesSyncOnSubscribe.convertToEntities(modelClothingServer);

                Timber.tag(FavouritesSyncOnSubscribe.TAG).d("Will store %d favourite on db", favouriteEntities.size());

                //And store them into local db, taking the server version as final status even if it is empty.
                favouritesDao.replaceBagItemsWithServerVersion(favouriteEntities);

                sSingleTaskController.publishSuccess();

            } catch (final Throwable reason) {
                Timber.tag(FavouritesSyncOnSubscribe.TAG).e(reason, "Failed synchro, will reintegrate sync operations: %d", currentOperations.size());

                // Hands the taken operations back to the dao before the error reaches the
                // subscribers.
                favouritesDao.mergeAndSaveOperationsSync(currentOperations);

                sSingleTaskController.publishError(reason);
            } finally {
                Timber.tag(FavouritesSyncOnSubscribe.TAG).d("- ...ended favourites sync operation.");
            }
        }

        /**
         * Blocks the worker thread until the server answers. A failed call is thrown from here and
         * caught by call()'s catch block.
         */
        private SyncFavouritesResponse syncFavourites(final List<SyncFavouritesRequest.Action> actions) {
            final Settings settings = settingsRepository.getBlocking();
            // A null Settings yields empty country and language strings instead of throwing.
            final String country = settings == null ? "" : settings.getCountryIso3166_2();
            final String language = settings == null ? "" : settings.getLanguage().getMangoCode();
            return RxJavaInterop.toV1Single(FavouritesServiceKt.rxSyncFavourites(mFavouritesService, actions, country, language))
                    .toBlocking()
                    .value();
        }

    }

    /**
     * Per-subscription options. The no-argument constructor sets skipSincroIfNoOperations to
     * false, so a sync with no pending operations still calls the server.
     */
    public static final class FavSyncOptions {
        final boolean skipSincroIfNoOperations;

        public FavSyncOptions() {
            this(false);
        }

        public FavSyncOptions(final boolean skipSincroIfNoOperations) {
            this.skipSincroIfNoOperations = skipSincroIfNoOperations;
        }
    }

    /**
     * Injected factory that resolves its three providers on each create call, so each
     * FavouritesSyncOnSubscribe gets the instances those providers return at creation time.
     */
    public static class Factory implements ContextualFactory<FavSyncOptions, FavouritesSyncOnSubscribe> {

        private final Provider<FavouritesService> favouritesServiceProvider;
        private final Provider<SettingsRepository> settingsRepository;
        private final Provider<FavouritesDao> favouritesDaoProvider;

        @Inject
        public Factory(final Provider<FavouritesService> favouritesServiceProvider,
                       final Provider<SettingsRepository> settingsRepository,
                       final Provider<FavouritesDao> favouritesDaoProvider) {
            this.favouritesServiceProvider = favouritesServiceProvider;
            this.settingsRepository = settingsRepository;
            this.favouritesDaoProvider = favouritesDaoProvider;
        }

        @Override
        public FavouritesSyncOnSubscribe create(final FavSyncOptions params) {
            return new FavouritesSyncOnSubscribe(params, favouritesServiceProvider.get(), settingsRepository.get(), favouritesDaoProvider.get());
        }
    }

    /**
     * Converts each server item separately, so one bad item is logged and skipped without failing
     * the sync. For example, with four items where one throws, three entities are returned.
     */
    private static List<FavouriteEntity> convertToEntities(final SyncFavouritesResponse modelClothingServer) {
        final List<FavouriteEntity> favList = new ArrayList<>();
        for (final FavouriteItem favouriteItem : modelClothingServer.getItemList()) {
            try {
                favList.add(FavouriteEntity.fromFavouriteItem(favouriteItem));
            } catch (final Exception reason) {
                Timber.tag(FavouritesSyncOnSubscribe.TAG).e(reason, "There's a problem with an item in the response, will not use it.");
            }
        }
        return favList;
    }

}
