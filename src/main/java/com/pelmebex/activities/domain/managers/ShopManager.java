/*
 * Keeps the locally stored shop catalogue in step with the remote shop service and keeps the saved
 * shop and brand selection pointing at entries that still exist. updateFromServer fetches the
 * remote list, converts each entry to a local Shop, replaces the stored shops on the computation
 * scheduler, and then, on the main thread, repairs the selection held by PreferencesHelper. The
 * lookup and selection methods go through the same ShopsDao and PreferencesHelper. Static helpers
 * support Realm schema migrations and map legacy numeric brand codes to shop ids.
 */
package com.pelmebex.activities.domain.managers;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.pelmebex.activities.data.local.OldMigrationOperations;
import com.pelmebex.activities.data.local.ShopsDao;
import com.pelmebex.activities.data.local.entity.BrandFamily;
import com.pelmebex.activities.data.local.entity.Shop;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.home.data.model.ShopResponseKt;
import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsService;
import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsServiceKtKt;
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey;

import dagger.Reusable;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.realm.DynamicRealm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Reusable
@SuppressWarnings({"WeakerAccess", "unused"})
public class ShopManager {
    // A member-less marker placed on String parameters that carry a shop id such as the ID_
    // constants below.
    public @interface ShopIdentifier {
    }

    public static final String ID_SHE = "she";
    public static final String ID_HE = "he";
    public static final String ID_NINA = "nina";
    public static final String ID_TEEN = "teen";
    public static final String ID_KIDS = "kids";
    public static final String ID_HOME = "home";
    public static final String ID_TEENO = "teenO";
    public static final String ID_TEENA = "teenA";
    public static final String ID_NINO = "nino";

    // The repair fallbacks in updateFromServer use ID_SHE directly, so changing this constant
    // leaves them unchanged.
    public static final String DEFAULT_SHOP_ID = ID_SHE;

    private final MangoShopsService mService;
    private final ShopsDao mShopsDao;
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public ShopManager(ShopsDao repository, PreferencesHelper preferencesHelper, MangoShopsService service) {
        mService = service;
        // Only the DAO is checked here and fails at once with this message; the helper and service
        // are stored without checks.
        mShopsDao = Preconditions.checkNotNull(repository, "Shop repository is mandatory");
        mPreferencesHelper = preferencesHelper;
    }

    // Nothing runs until the Completable is subscribed. The RxJava 2 fetch is bridged to RxJava 1,
    // saved through RealmUpdateTransformer, delayed 200 ms, then moved to the main thread. The
    // selection check therefore reads the DAO only after the replacement has completed. A fetch or
    // save error skips the repair and reaches the subscriber.
    public Completable updateFromServer() {
        return
                RxJavaInterop.toV1Single(MangoShopsServiceKtKt.rxMangoShop(mService))
                        .compose(new RealmUpdateTransformer(mShopsDao))
                        .toCompletable()
                        .delay(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> {
                            // Cases: with no saved key, or with a saved shop missing from the new
                            // catalogue, the stored default shop is selected. When the shop exists
                            // but its brand does not, the first brand family of that shop is
                            // selected, or the bare shop if it has none. Otherwise the key is
                            // kept.
                            ShopAndBrandKey selectedShopKey = mPreferencesHelper.getSelectedShopKey();
                            if (selectedShopKey != null) {
                                // El Shop guardado existe NO?
                                Shop selectedShop = mShopsDao.getShopById(selectedShopKey.getShopId());
                                if (selectedShop == null) {
                                    // El shop guardado NO existe, pillamos el default guay... si existe!
                                    Shop defaultShop = mShopsDao.getDefaultShop();
                                    if (defaultShop != null) {
                                        // Actualizamos el nuevo default
                                        mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(defaultShop.getShopId()));
                                    } else {
                                        // ID_SHE is stored even though it may be absent from the
                                        // catalogue, so later lookups of the selection can still
                                        // return null.
                                        Timber.w("Very strange situation, default shop not found in DB after saved!?! OMG. For now we force she (shouldn't be happening)");
                                        mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(ID_SHE));
                                    }
                                } else {
                                    // A key without a brand id refers to the whole shop, so
                                    // confirming the shop was enough.
                                    String brandId = selectedShopKey.getBrandId();
                                    if (brandId != null) {
                                        BrandFamily brandFamily = selectedShop.getBrandFamily(brandId);
                                        if (brandFamily == null) {
                                            // Nos pasamos al primer elemento del nuevo guay chaval.
                                            Optional<ShopAndBrandKey> firstPossibleKey
                                                    = FluentIterable.from(selectedShop.getBrandFamilies())
                                                    .transform(bf -> new ShopAndBrandKey(selectedShop.getShopId(), bf.getRetroId()))
                                                    .first();

                                            // Absent only when the shop has no brand families. For
                                            // example, families [A, B] give the key (shop id, A's
                                            // retro id).
                                            if (firstPossibleKey.isPresent()) {
                                                mPreferencesHelper.setSelectedShop(firstPossibleKey.get());
                                            } else {
                                                mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(selectedShop.getShopId()));
                                            }
                                        } else {
                                            // Permanecemos quietecitos, el shop y brandfamily existen
                                        }
                                    }
                                }

                            } else {
                                // El shop persistido es null -> Simplemente actualizamos con el default de
                                // base de datos ya refrescada
                                Shop defaultShop = mShopsDao.getDefaultShop();
                                if (defaultShop != null) {
                                    // Actualizamos el nuevo default
                                    mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(defaultShop.getShopId()));
                                } else {
                                    Timber.w("Very strange situation, default shop not found in DB after saved!?! OMG. For now we force she (shouldn't be happening)");
                                    mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(ID_SHE));
                                }
                            }
                        });
    }


    // Can return null when no shop has the id, which updateFromServer checks for.
    public Shop findShopById(@ShopIdentifier String id) {
        return mShopsDao.getShopById(id);
    }

    public Shop locateShopById(@ShopIdentifier String id) {
        return mShopsDao.locateShopById(id);
    }

    public Shop getSelectedShop() {
        // Resolves the id string that preferences report as selected, so the result can be null.
        return findShopById(mPreferencesHelper.getSelectedShop());
    }

    public void setSelectedShop(final Shop shop) {
        // Stores a key with no brand, which drops any earlier brand choice. shop must be non-null
        // because its id is read directly.
        mPreferencesHelper.setSelectedShop(new ShopAndBrandKey(shop.getShopId()));
    }

    // Runs the replacement on whichever thread subscribes, which RealmUpdateTransformer sets to
    // computation. It then emits true to signal completion.
    private static class SaveToReamOnSubscribe implements Single.OnSubscribe<Boolean> {
        private final List<? extends Shop> mShops;
        private final ShopsDao mRepo;

        private SaveToReamOnSubscribe(List<? extends Shop> shops, ShopsDao repo) {
            this.mShops = shops;
            this.mRepo = repo;
        }

        @Override
        public void call(SingleSubscriber<? super Boolean> subscriber) {
            mRepo.replaceShopsFromServer(mShops);
            subscriber.onSuccess(true);
        }
    }

    private static class RealmUpdateTransformer implements Single.Transformer<List<com.pelmebex.activities.inspiration.home.data.model.Shop>, Boolean> {

        private final ShopsDao mShopsDao;

        private RealmUpdateTransformer(ShopsDao shopsDao) {
            this.mShopsDao = shopsDao;
        }

        @Override
        public Single<Boolean> call(Single<List<com.pelmebex.activities.inspiration.home.data.model.Shop>> listSingle) {
            // Every remote entry is converted before saving, so the DAO receives the whole list in
            // one call. An empty remote list still calls replaceShopsFromServer, with an empty
            // list.
            return listSingle.flatMap(remoteShops -> {
                final List<Shop> shops = new ArrayList<>();
                remoteShops.forEach(shop -> shops.add(ShopResponseKt.toShopEntity(shop)));
                // subscribeOn applies only to this inner Single, so only the save runs on the
                // computation scheduler.
                return Single.create(new SaveToReamOnSubscribe(shops, mShopsDao))
                        .subscribeOn(Schedulers.computation());
            });
        }
    }

    /**
     * Migrates the Realm schema of shops from version 5 to 6.
     *
     * @param realm The realm instance in charge of the migration.
     **/
    public static void version5To6Migration(DynamicRealm realm) {
        // Defines the v6 shop schema first, then moves section data, both on the migration's
        // DynamicRealm.
        Shop.defineRealmSchemaV6(realm);
        OldMigrationOperations.migrateModelSectionV5To6(realm);
    }

    public static void version6To7Migration(DynamicRealm realm) {
        Shop.migrateSchemaToV7(realm);
    }

    // Maps 1 to ID_SHE, 2 to ID_HE and 3 to ID_NINA. Any other code, including 0 or a negative,
    // gives null, and callers must handle that.
    public static String preV6toV5ShopId(int oldBrand) {
        switch (oldBrand) {
            case 1:
                return ShopManager.ID_SHE;
            case 2:
                return ShopManager.ID_HE;
            case 3:
                return ShopManager.ID_NINA;

            default:
                return null;
        }
    }

    @Deprecated
    public static String analyticTagForSelectedShop(String selectedShop) {
        // Returns the argument unchanged, null included, so the shop id itself acts as the
        // analytics tag.
        return selectedShop;
    }
}
