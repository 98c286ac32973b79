/*
 * Runs a two-way sync of the shopping bag with the server as an RxJava 1 Completable. Each
 * subscription hands the subscriber and every dependency to a static controller, whose TrueWorker
 * pushes pending local add and remove operations. The worker then re-reads the server bag, marks
 * server auto-removed items, records local and remote change counts in a log entry, and replaces
 * the local items, reusing stored ids where it can. In the login flow the server bag is read
 * first, so pending ADDs already present there are skipped. A static release watch is held for the
 * length of each run and is exposed through isSyncActive and synchronizationWatch.
 */
package com.pelmebex.activities.domain.async;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.pelmebex.activities.checkout.bag.domain.BagItems;
import com.pelmebex.activities.checkout.bag.domain.BagService;
import com.pelmebex.activities.checkout.bag.domain.BagServiceKt;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.BagDaoKt;
import com.pelmebex.activities.data.local.ReusableInsertion;
import com.pelmebex.activities.data.local.ShoppingBagQueryParams;
import com.pelmebex.activities.data.local.StatusUpdateCommand;
import com.pelmebex.activities.data.local.SyncBagDaoWrapper;
import com.pelmebex.activities.data.local.entity.BagItemOperation;
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry;
import com.pelmebex.activities.data.remote.BaseService;
import com.pelmebex.activities.detail.domain.usecase.DownloadGarmentImagesUseCase;
import com.pelmebex.activities.domain.helpers.ContextualFactory;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepositoryKt;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.activities.utils.ReleaseWatch;
import com.pelmebex.core.domain.model.garment.BagGarment;
import com.pelmebex.core.domain.model.garment.ClothingRef;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.Settings;
import com.pelmebex.settings.domain.SettingsRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.jetbrains.annotations.NotNull;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.functions.Action0;

import timber.log.Timber;

public class BagSyncOnSubscribe implements Completable.OnSubscribe {

    /**
     * Per-job input given to the Factory; flowModel is copied into each BagSyncOnSubscribe and
     * then passed on to the worker.
     */
    @SuppressWarnings("WeakerAccess")
    public static class JobParams {
        final int flowModel; // Identify which launchpoint we come from

        public JobParams(int flowModel) {
            this.flowModel = flowModel;
        }
    }

    /**
     * FLOW_MODEL_REGULAR skips the initial server read in executeFullSyncFlow; any other value,
     * FLOW_MODEL_LOGIN included, enables that read and the skip set.
     */
    public static final int FLOW_MODEL_REGULAR  = 0;
    public static final int FLOW_MODEL_LOGIN    = 1; // From login

    @IntDef({
            FLOW_MODEL_REGULAR,
            FLOW_MODEL_LOGIN
    })
    @interface FlowModel {}

    private static final String TAG = "BagSync";

    /**
     * Performs one sync run on the thread that calls call(); its network calls block through
     * toBlocking() until they finish.
     */
    private static class TrueWorker implements Action0 {

        /**
         * The args must arrive in the order that BagSyncOnSubscribe.call passes them: bag DAO,
         * flow model, user repository, sync DAO wrapper, image use case, settings repository,
         * shopping bag repository, feature switch. The service must be a BagService.
         */
        private TrueWorker(@NotNull BaseService service, Object... args) {
            if (!(service instanceof BagService)) {
                throw new IllegalArgumentException("Illegal Service!");
            }
            this.mService = (BagService) service;
            // A null varargs array is treated as empty, which then fails with the missing BagDao
            // error.
            Iterator<Object> iterator = FluentIterable.from(args != null ? args : new Object[]{}).iterator();
            if (!iterator.hasNext()) throw new IllegalArgumentException("Missing BagDao!");
            bagDao = (BagDao) iterator.next();
            if (iterator.hasNext()) {
                // Whatever follows the DAO is unboxed as the flow model, so a non-Integer here
                // throws ClassCastException. Every later argument is required, so all eight must
                // in practice be passed.
                this.flowModel = (int) iterator.next();
            } else {
                this.flowModel = FLOW_MODEL_REGULAR;
            }
            if (!iterator.hasNext()) throw new IllegalArgumentException("Missing UserRepository!");
            userRepository = (UserRepository) iterator.next();
            if (!iterator.hasNext())
                throw new IllegalArgumentException("Missing BagDao asyncWrapper!");
            syncDaoWrapper = (SyncBagDaoWrapper) iterator.next();
            if (!iterator.hasNext())
                throw new IllegalArgumentException("Missing DownloadGarmentImagesUseCase!");
            downloadGarmentImagesUseCase = (DownloadGarmentImagesUseCase) iterator.next();
            if (!iterator.hasNext())
                throw new IllegalArgumentException("Missing SettingsRepository!");
            settingsRepository = (SettingsRepository) iterator.next();
            if (!iterator.hasNext())
                throw new IllegalArgumentException("Missing ShoppingBagRepository!");
            shoppingBagRepository = (ShoppingBagRepository) iterator.next();
            if (!iterator.hasNext())
                throw new IllegalArgumentException("Missing FeatureSwitch!");
            featureSwitch = (FeatureSwitch) iterator.next();
        }

        @Override
        public void call() {
            Timber.tag(TAG).d("Starting bag sync operation, mode: %s", flowModel == FLOW_MODEL_LOGIN ? "login" : "regular");
            final SyncOperationLogEntry.Builder logEntry = SyncOperationLogEntry.Builder.bagLog();
            // The handle is closed in finally, so the watch is released on success and on failure
            // alike.
            final Closeable releaseHandle = releaseWatch.acquire();
            // A log entry is saved on both paths: on success with the counts filled in by
            // executeFullSyncFlow, on failure with the caught error. The controller is told the
            // outcome afterwards.
            try {
                executeFullSyncFlow(logEntry);
                final SyncOperationLogEntry resultLog = logEntry.createEntry();
                Timber.tag(TAG).d("Sync Done: %s", resultLog);
                bagDao.saveLogEntrySync(resultLog);
                sSingleTaskController.publishSuccess();
            } catch (Throwable e) {
                Timber.tag(TAG).e(e, "Error sync'ing bag...");
                bagDao.saveLogEntrySync(logEntry.error(e).createEntry());
                sSingleTaskController.publishError(e);
            } finally {
                Timber.tag(TAG).d("Ending bag sync operation!!");
                BaseUtils.safeClose(releaseHandle);
            }
        }

        /**
         * The steps run in a fixed order: snapshot the local bag, optionally read the server bag
         * and apply its removals, push pending operations, read the server again, apply removals
         * again, compute the log counts, and replace the local items. A push failure throws, so
         * the local items are then left unreplaced.
         */
        private void executeFullSyncFlow(
                @NotNull SyncOperationLogEntry.Builder logEntryBuilder
        ) {
            final ImmutableMultiset.Builder<ClothingRef> addedLocallyBuilder = ImmutableMultiset.builder();
            final ImmutableMultiset.Builder<ClothingRef> removedLocallyBuilder = ImmutableMultiset.builder();
            // Enabled local items are captured before any push, so the later diff compares the bag
            // as it was before the sync with the final server bag.
            Multiset<ClothingRef> snapshot = localItemsSnapshot(syncDaoWrapper);

            // Try to learn about removed items in the server:
            HashMultiset<ClothingRef> skipSet = HashMultiset.create();
            // Outside the regular flow, the skip set holds the refs currently on the server with
            // their counts, and each pending ADD of such a ref uses up one count instead of being
            // sent. Example: the server holds A twice and the pending operations are ADD A three
            // times; the first two are skipped and only the third is pushed.
            if (flowModel != FLOW_MODEL_REGULAR) {
                List<ClothingRef> serverRemovedRefs = new ArrayList<>();
                // Attempt to learn about server auto-removed items before attempting to "push" local changes
                skipSet = generateSkipSetFromServer(serverRemovedRefs);
                if (!serverRemovedRefs.isEmpty()) {
                    serverAutoRemoveRefs(serverRemovedRefs);
                }
            }
            // Try to push changes to server:
            actualSyncWithServer(addedLocallyBuilder, removedLocallyBuilder, skipSet);

            // Do another GET to entirely sync what we have in bag with server:
            BagItems newItems = getBagItems();

            // Only garments with a selected look id have their images fetched; the resulting list
            // keeps the server order and is the one written locally.
            List<ExtendedGarment> serverGarments = fetchImagesIfRequiredByLook(newItems.getActualGarments());
            Timber.tag(TAG).d("Received from server %d bag items... will add them", serverGarments.size());

            // Remove items server tells us to remove:
            List<ClothingRef> serverAutoRemoved = newItems.getRemovedReferences();
            // The local status change for these refs happens before the local item list is
            // replaced below.
            if (!serverAutoRemoved.isEmpty()) {
                serverAutoRemoveRefs(serverAutoRemoved);
            }

            // Diff the server garments against the local snapshot to count remote changes
            Multiset<ClothingRef> serverGarmentsSet = extendedGarmentRefs(serverGarments);
            for (ClothingRef ref : serverGarmentsSet.elementSet()) {
                Timber.tag(TAG).d("Got %s: %d times", ref, serverGarmentsSet.count(ref));
            }

            final ImmutableMultiset<ClothingRef> addedLocally = addedLocallyBuilder.build();
            final ImmutableMultiset<ClothingRef> removedLocally = removedLocallyBuilder.build();

            // Guava's intersection takes the minimum count per ref, and difference subtracts
            // counts with a floor of zero. Example: snapshot {A,A,B}, server {A,C,C}, addedLocally
            // {C}, removedLocally {B}. The intersection is {A}, remote adds are {C,C} minus {C},
            // which is {C}, and remote removes are {A,B} minus {B}, which is {A}. Each count is 1.
            Multiset<ClothingRef> snapServerIntersection = Multisets.intersection(snapshot, serverGarmentsSet);
            final Multiset<ClothingRef> remoteAddedGarmentRefs = Multisets.difference(Multisets.difference(serverGarmentsSet, snapServerIntersection), addedLocally);
            final Multiset<ClothingRef> remoteRemovedGarmentRefs = Multisets.difference(Multisets.difference(snapshot, snapServerIntersection), removedLocally);
            // The sizes are multiset sizes, so a ref that occurs several times is counted once per
            // occurrence.
            logEntryBuilder
                    .localAdd(addedLocally.size())
                    .localRemove(removedLocally.size())
                    .remoteAdd(remoteAddedGarmentRefs.size())
                    .remoteRemove(remoteRemovedGarmentRefs.size());
            ImmutableList.Builder<ReusableInsertion> insertionsBuilder = ImmutableList.builder();

            // Storage ids of enabled local items, grouped by ref, so that server garments matching
            // a local ref keep an existing id.
            ListMultimap<ClothingRef, String> clothingRefStringReuse = getReusableIdsFromLocal(syncDaoWrapper);
            for (int i = 0, len = serverGarments.size(); i < len; i++) {
                final ExtendedGarment eg = serverGarments.get(i);
                final ClothingRef cr = eg.getClothingRef();
                ReusableInsertion item;
                // Guava drops a key once its value list is emptied, so extra server copies of a
                // ref fall through to a fresh id. Example: the server returns A three times and
                // local ids x and y exist for A. The first two insertions reuse x and then y, and
                // the third gets a new id.
                if (clothingRefStringReuse.containsKey(cr)) {
                    final String lastStorageId = clothingRefStringReuse.get(cr).remove(0);
                    item = new ReusableInsertion(eg, lastStorageId);
                    Timber.tag(TAG).d("Reusing storageId '%s' for ref: %s", lastStorageId, cr);
                } else {
                    item = new ReusableInsertion(eg);
                    Timber.tag(TAG).d("Will create Item with 'random' storageId for ref: %s", cr);
                }
                insertionsBuilder.add(item);
            }
            // This is the final step and is reached only if every push succeeded. The local bag
            // becomes the server list in server order.
            bagDao.replaceCurrentItemsReusingIds(insertionsBuilder.build());
        }

        /**
         * Returns a new list with the same length and order as the input. A garment is replaced
         * only when a download for it returned a non-null result.
         */
        private List<ExtendedGarment> fetchImagesIfRequiredByLook(List<ExtendedGarment> garments) {
            final List<ExtendedGarment> result = new ArrayList<>();
            for (ExtendedGarment eg : garments) {
                ExtendedGarment garmentWithImages = eg;
                if (eg.getSelectedColor().getSelectedLookId() != null) {
                    // A new helper is built for each garment that has a look id, and the call
                    // blocks per garment.
                    garmentWithImages = new BagSyncOnSubscribeCoroutineHelp(downloadGarmentImagesUseCase).getRxSingleProductInfo(eg);
                    if (garmentWithImages == null) garmentWithImages = eg;
                }
                result.add(garmentWithImages);
            }
            return result;
        }

        /**
         * Logs the refs joined by commas, with nulls shown as <null>. It then sends one batch
         * holding one ServerAutoRemoved status update per ref.
         */
        private void serverAutoRemoveRefs(List<ClothingRef> removedReferences) {
            Timber.tag(TAG).d("Server auto-removed %d items: %s",
                    removedReferences.size(),
                    Joiner.on(",").useForNull("<null>").join(FluentIterable.from(removedReferences).transform(
                            ref -> null != ref ? ref.toString("-") : null
                    ))
            );
            syncDaoWrapper.editItemsStatusesSync(FluentIterable
                    .from(removedReferences)
                    .transform(StatusUpdateCommand.ServerAutoRemoved::new)
                    .toList());
        }

        /**
         * Reads the server bag once. It adds the refs the server reports as removed to the
         * caller's list and returns a mutable multiset of the refs currently on the server, whose
         * counts actualSyncWithServer then uses up.
         */
        private HashMultiset<ClothingRef> generateSkipSetFromServer(List<ClothingRef> serverRemovedRefs) {
            final BagItems remoteItems = getBagItems();
            final List<ExtendedGarment> remoteGarments = remoteItems.getActualGarments();
            // Server will remove some refs that might be in our current local changes, so, let's use it to avoid annoying consequences:
            serverRemovedRefs.addAll(remoteItems.getRemovedReferences());

            return HashMultiset.create(extendedGarmentRefs(remoteGarments));
        }

        /**
         * Pushes pending operations in order and stops at the first one that fails. Refs it pushes
         * are recorded in the two builders so that executeFullSyncFlow can tell local changes
         * apart from remote ones.
         */
        private void actualSyncWithServer(
                ImmutableMultiset.Builder<ClothingRef> addedLocallyBuilder,
                ImmutableMultiset.Builder<ClothingRef> removedLocallyBuilder,
                Multiset<ClothingRef> skipSet
        ) {
            List<BagItemOperation> pendingOperations = obtainLocalOperations();
                // It will be ideal if we can run "serverRemovedRefs" against "pendingOperations" (but up until now I can't figure out a way), this will allow to run the operations locally, if not run against server (would fail anyway)
            pendingOperations = new ArrayList<>(pendingOperations);
            Timber.tag(TAG).d("Se van a ejecutar %d operaciones de bolsa", pendingOperations.size());
            // Starts true so that an empty operation list counts as success.
            boolean completed = true;
            for (ListIterator<BagItemOperation> i = pendingOperations.listIterator(); i.hasNext();) {
                final BagItemOperation operation = i.next();
                final ClothingRef cr = operation.getClothingReference();
                switch (operation.getCmd()) {
                    case "ADD":
                        // A skipped ADD counts as done and is not added to addedLocally, because
                        // nothing was pushed.
                        if (skipSet.contains(cr)) {
                            skipSet.remove(cr);
                            completed = true;
                            Timber.tag(TAG).d("Skip Set contains reference '%s', so we skip ADD operation", cr);
                        } else {
                            // The ref is recorded in addedLocally whatever the result; on false
                            // the loop stops right after.
                            completed = insertBagItems(operation.getTargetId());
                            Timber.tag(TAG).d("Operación añadir referencia '%s' terminó correctamente?: %s", operation.getTargetId(), completed);
                            addedLocallyBuilder.add(cr);
                        }
                        break;
                    case "REMOVE":
                        completed = deleteBagItems(operation.getTargetId());
                        // As with ADD, the ref is recorded before the result is checked.
                        removedLocallyBuilder.add(cr);
                        Timber.tag(TAG).d("Operación eliminar referencia '%s' terminó correctamente?: %s", operation.getTargetId(), completed);
                        break;
                }
                // Finished operations leave the list. On the first failure the loop stops, leaving
                // that operation and every later one in the list. Example: with [ADD a, REMOVE b,
                // ADD c] and REMOVE b failing, [REMOVE b, ADD c] remains.
                if (completed) i.remove();
                else break; // Exit loop, if some update/remove/add operation fails
            }
            // Runs before the throw below, so the remaining operations are handed back to the DAO
            // even when the push fails.
            bagDao.mergeAndSaveOperationsSync(pendingOperations);

            if (!completed) {
                Timber.tag(TAG).e("Some operation didn't work, exiting from SyncBag");
                // When failed, throw:
                throw new RuntimeException("Some operation didn't work, exiting from SyncBag");
            }
        }

        /**
         * An immutable multiset of the refs of enabled local items; duplicate refs keep their
         * counts.
         */
        private Multiset<ClothingRef> localItemsSnapshot(final SyncBagDaoWrapper syncDao) {
            return ImmutableMultiset.<ClothingRef>builder().addAll(
                                    FluentIterable.from(
                                            syncDao.getItemsSync(ShoppingBagQueryParams.enabledItemsQuery().create())
                                    ).transform(BagGarment::getClothingRef)
                            ).build();
        }

        /**
         * Keys are refs and values are storage ids, in the order of the reverse-ordered query.
         * executeFullSyncFlow takes them from the front of each list.
         */
        private ListMultimap<ClothingRef, String> getReusableIdsFromLocal(final SyncBagDaoWrapper syncDao) {
            final ListMultimap<ClothingRef, String> result = MultimapBuilder.hashKeys().arrayListValues().build();
            for (BagGarment bg : FluentIterable.from(syncDao.getItemsSync(ShoppingBagQueryParams.enabledItemsQuery().inReverseOrder().create()))) {
                result.put(bg.getClothingRef(), bg.getStorageId());
            }
            return result;
        }

        @SuppressWarnings("UnusedReturnValue")
        private Multiset<ClothingRef> extendedGarmentRefs(Iterable<? extends ExtendedGarment> remoteGarments) {
            // Keeps one count per garment, so a ref that appears several times keeps its
            // multiplicity.
            return FluentIterable.from(remoteGarments).transform(ExtendedGarment::getClothingRef).toMultiset();
        }

        @SuppressWarnings("ConstantConditions")
        @NotNull
        private List<BagItemOperation> obtainLocalOperations() {
            return bagDao.takeCurrentPendingOperations();
        }

        @NotNull
        private BagItems getBagItems() {
            // Missing settings give an empty country code, which only the legacy call uses.
            final Settings settings = settingsRepository.getBlocking();
            final String countryISO = settings != null ? settings.getCountryIso3166_2() : "";

            // The feature flag chooses the new repository, which takes no customer id or country,
            // or the legacy service. Both calls block, and an error is thrown to the caller and
            // ends the run in the catch of call().
            if (featureSwitch.getNewShoppingBagConfiguration().getGraphQLGetItemsLogged()) {
                Timber.tag(TAG).d("Getting items from NEW shopping bag");
                return RxJavaInterop.toV1Single(ShoppingBagRepositoryKt.rxGetItems(shoppingBagRepository)).toBlocking().value();
            } else {
                Timber.tag(TAG).d("Getting items from legacy shopping bag");
                return RxJavaInterop.toV1Single(BagServiceKt.rxGetBagItems(mService, getCustomerId(), countryISO)).toBlocking().value();
            }
        }

        private boolean insertBagItems(@NonNull String targetId) {
            // Parses the operation's target id into a ref. The new repository takes its parts and
            // the legacy service takes the raw id.
            final ClothingRef item = ClothingRef.fromNet(targetId);
            if (featureSwitch.getNewShoppingBagConfiguration().getGraphQLAddItemLogged()) {
                Timber.tag(TAG).d("Add item to new shopping bag: %s", item);
                return RxJavaInterop.toV1Single(ShoppingBagRepositoryKt.rxAddItem(shoppingBagRepository, item.getReference(), item.getSizeId(), item.getColorId(), item.getLookId()))
                        .onErrorReturn(err -> {
                            Timber.tag(TAG).e(err, "Failed to add item %s", item);
                            return false;
                        })
                        .toBlocking().value();
            }
            else {
                Timber.tag(TAG).d("Add item to legacy shopping bag: %s", item);
                return RxJavaInterop.toV1Single(BagServiceKt.rxInsertBagItems(mService, getCustomerId(), targetId))
                        .onErrorReturn(err -> {
                            Timber.tag(TAG).e(err, "Failed to insert item with id %s", targetId);
                            return false;
                        })
                        .toBlocking().value();
            }
        }

        private boolean deleteBagItems(@NonNull String targetId) {
            final ClothingRef item = ClothingRef.fromNet(targetId);
            // Follows the same pattern as insertBagItems but is gated by the delete flag; errors
            // also become false.
            if (featureSwitch.getNewShoppingBagConfiguration().getGraphQLDeleteItemLogged()) {
                Timber.tag(TAG).d("Remove item from new shopping bag: %s", item);
                return RxJavaInterop.toV1Single(ShoppingBagRepositoryKt.rxRemoveItem(shoppingBagRepository, item.getReference(), item.getSizeId(), item.getColorId(), item.getLookId()))
                        .onErrorReturn(err -> {
                            Timber.tag(TAG).e(err, "Failed to remove item with id %s", targetId);
                            return false;
                        })
                        .toBlocking().value();
            }
            else {
                Timber.tag(TAG).d("Remove item from legacy shopping bag: %s", item);
                return RxJavaInterop.toV1Single(BagServiceKt.rxDeleteBagItems(mService, getCustomerId(), targetId))
                        .onErrorReturn(err -> {
                            Timber.tag(TAG).e(err, "Failed to remove item with id %s", targetId);
                            return false;
                        })
                        .toBlocking().value();
            }
        }

        @NotNull
        private String getCustomerId() {
            // Blocks on the user repository. An empty id is passed on as is; an interrupt ends the
            // sync as a failure (call() reports it).
            try {
                return userRepository.getBlocking().getCustomerIdOrEmpty();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        private final BagService mService;
        private final BagDao bagDao;
        private final UserRepository userRepository;
        private final SyncBagDaoWrapper syncDaoWrapper;
        private final DownloadGarmentImagesUseCase downloadGarmentImagesUseCase;
        private final SettingsRepository settingsRepository;
        private final ShoppingBagRepository shoppingBagRepository;
        private final FeatureSwitch featureSwitch;
        private final int flowModel; // Identify which launchpoint we come from

    }

    /**
     * A single controller shared by every instance. call() passes it the subscriber and the
     * dependencies, its lambda builds a TrueWorker from them, and the worker reports back through
     * publishSuccess or publishError.
     */
    private final static SingleOperationController sSingleTaskController = new SingleOperationController("bag", (service, args) -> new TrueWorker(service, args));
    /**
     * Static, so isSyncActive and synchronizationWatch reflect runs started from any instance.
     */
    static private final ReleaseWatch releaseWatch = new ReleaseWatch();

    @NotNull
    public static io.reactivex.Completable synchronizationWatch() {
        // Completes when the watch's end-signal publisher completes.
        return io.reactivex.Completable.fromPublisher(releaseWatch.endSignalV2());
    }

    public static boolean isSyncActive() {
        // True while the watch's count is above zero.
        return releaseWatch.get() > 0;
    }

    @NotNull
    private final BagService mService;
    private final BagDao mBagDao;
    private final int flowModel;
    private final UserRepository userRepository;
    private final SyncBagDaoWrapper syncBagDaoWrapper;
    private final DownloadGarmentImagesUseCase downloadGarmentImagesUseCase;
    private final SettingsRepository settingsRepository;
    private final ShoppingBagRepository shoppingBagRepository;
    private final FeatureSwitch featureSwitch;

    /**
     * Only stores its arguments; nothing runs until a subscriber arrives through call().
     */
    @SuppressWarnings("NewApi")
    public BagSyncOnSubscribe(
            @NotNull BagService service,
            @NotNull BagDao bagDao,
            @NotNull UserRepository userRepository,
            @NotNull JobParams jobParams,
            @NotNull SyncBagDaoWrapper syncBagDaoWrapper, DownloadGarmentImagesUseCase downloadGarmentImagesUseCase,
            @NotNull SettingsRepository settingsRepository,
            @NotNull ShoppingBagRepository shoppingBagRepository,
            @NotNull FeatureSwitch featureSwitch
    ) {
        mService = service;
        flowModel = jobParams.flowModel;
        mBagDao = bagDao;
        this.userRepository = userRepository;
        this.syncBagDaoWrapper = syncBagDaoWrapper;
        this.downloadGarmentImagesUseCase = downloadGarmentImagesUseCase;
        this.settingsRepository = settingsRepository;
        this.shoppingBagRepository = shoppingBagRepository;
        this.featureSwitch = featureSwitch;
    }

    @Override
    public void call(CompletableSubscriber completableSubscriber) {
        // The varargs after the subscriber must stay in the order that the TrueWorker constructor
        // reads them.
        sSingleTaskController.registerSubscriber(mService, completableSubscriber, mBagDao, flowModel, userRepository, syncBagDaoWrapper, downloadGarmentImagesUseCase, settingsRepository, shoppingBagRepository, featureSwitch);
    }

    public static class Factory implements ContextualFactory<JobParams, BagSyncOnSubscribe> {

        @Inject
        public Factory(
                BagDao bagDao,
                Provider<BagService> bagServiceProvider,
                UserRepository userRepository,
                DownloadGarmentImagesUseCase downloadGarmentImagesUseCase,
                SettingsRepository settingsRepository,
                ShoppingBagRepository shoppingBagRepository,
                FeatureSwitch featureSwitch
        ) {
            this.bagDao = bagDao;
            this.bagServiceProvider = bagServiceProvider;
            this.userRepository = userRepository;
            this.downloadGarmentImagesUseCase = downloadGarmentImagesUseCase;
            this.settingsRepository = settingsRepository;
            this.shoppingBagRepository = shoppingBagRepository;
            this.featureSwitch = featureSwitch;
        }

        @Override
        public BagSyncOnSubscribe create(JobParams argsContext) {
            // Each instance gets a new BagService from the provider, and the DAO is wrapped into
            // its synchronous form for the worker's blocking reads.
            return new BagSyncOnSubscribe(bagServiceProvider.get(), bagDao, userRepository, argsContext, BagDaoKt.wrapIntoSynchronous(bagDao), downloadGarmentImagesUseCase, settingsRepository, shoppingBagRepository, featureSwitch);
        }

        private final BagDao bagDao;
        private final Provider<BagService> bagServiceProvider;
        private final UserRepository userRepository;
        private final DownloadGarmentImagesUseCase downloadGarmentImagesUseCase;
        private final SettingsRepository settingsRepository;
        private final ShoppingBagRepository shoppingBagRepository;
        private final FeatureSwitch featureSwitch;
    }

}
