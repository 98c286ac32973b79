/*
 * Upgrades an on-disk Realm database from any older schema version to the latest one by applying
 * each version's schema and data changes in order. migrate walks one fixed chain of version checks
 * on a DynamicRealm. It hands most per-version work to static methods on entity and helper
 * classes, and uses three private helpers here to empty or drop whole classes. The three
 * collaborators from the constructor let it clear stored initial configuration and copy
 * communications and last-seen records into their DAOs before those Realm classes are removed.
 */
package com.pelmebex.activities.data.local;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.data.local.entity.BagItemOperation;
import com.pelmebex.activities.data.local.entity.BrandFamily;
import com.pelmebex.activities.data.local.entity.Shop;
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry;
import com.pelmebex.activities.data.local.migration.CommsRealmToRoomMigration;
import com.pelmebex.activities.data.local.migration.LastSeenRealmMigration;
import com.pelmebex.activities.data.local.realm.entity.BagEntity;
import com.pelmebex.activities.data.local.realm.entity.ColorEntity;
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity;
import com.pelmebex.activities.data.local.realm.entity.GlobalBrandEntity;
import com.pelmebex.activities.data.local.realm.entity.PriceEntity;
import com.pelmebex.activities.data.local.realm.entity.SizeEntity;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;
import com.pelmebex.activities.lastseen.data.model.RealmLastSeenEntity;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MangoRealmMigration implements RealmMigration {

    @Deprecated
    public static final int ID_DEFAULT = 1;

    /**
     * SOURCE retention means this marker is not kept at runtime. It serves only to tag shop id
     * values in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShopId {
    }

    /**
     * The former shop ids are 1, 2 and 3. Women shares the value 1 with ID_DEFAULT.
     */
    @Deprecated
    public static final int FORMER_ID_WOMEN = 1;

    @Deprecated
    public static final int FORMER_ID_MEN = 2;

    @Deprecated
    public static final int FORMER_ID_KIDS = 3;

    /**
     * Used only in the step for databases at version 6 or older.
     */
    private final PreferencesHelper preferencesHelper;
    /**
     * Receives the communications copied out of Realm in the 72-to-73 step.
     */
    private final CommunicationDao communicationDao;
    /**
     * Receives the last-seen records copied out of Realm in the final step.
     */
    private final LastSeenDao lastSeenDao;

    public MangoRealmMigration(PreferencesHelper preferencesHelper, CommunicationDao communicationDao, LastSeenDao lastSeenDao) {
        this.preferencesHelper = preferencesHelper;
        this.communicationDao = communicationDao;
        this.lastSeenDao = lastSeenDao;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // The two versions are set as custom keys before any step runs, so a crash during
        // migration is reported with them.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("realm-oldVersion", oldVersion);
        crashlytics.setCustomKey("realm-newVersion", newVersion);

        // The blocks are separate ifs, not else-ifs. Each one raises oldVersion to a value that
        // still satisfies the next condition, so one call runs every block from the first match to
        // the end. For example, a database at 37 runs the 37 block, which sets 38; that triggers
        // the 38 block, and so on down the chain.
        if (oldVersion <= 5) {
            //Migrate from version 5
            ShopManager.version5To6Migration(realm);
            oldVersion = 6;
        }

        // This block sets 8, skipping 7. A database stored at 7 fails this check and starts at the
        // 8 block.
        if (oldVersion <= 6) {
            //Migrate from version 6
            MangoRealmMigration.removeCMSConfigEntities(realm);
            ShopManager.version6To7Migration(realm);
            OldMigrationOperations.migrateMenuContent6To7(realm);
            SplitBagEntitiesMigrations.migrate6To7(realm);
            BagItemOperation.migrate6To7(realm);
            // Saved initial configuration is cleared only for databases coming from 6 or below.
            preferencesHelper.cleanupInitialConfiguration();
            oldVersion = 8;
        }

        if (oldVersion <= 8) {
            //Migrate from version 8
            SplitBagEntitiesMigrations.migrate8To9(realm);
            oldVersion = 9;
        }

        if (oldVersion <= 9) {
            //Migrate from version 9
            SplitBagEntitiesMigrations.migrate9To10(realm);
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 11;
        }

        if (oldVersion <= 11) {
            //Migrate from version 11
            SplitBagEntitiesMigrations.migrate11To12(realm);
            oldVersion = 13;
        }

        if (oldVersion <= 13) {
            //Migrate from version 13
            SplitBagEntitiesMigrations.migrate13To14(realm);
            oldVersion = 14;
        }

        if (oldVersion <= 14) {
            //Migrate from version 14
            BagItemOperation.migrate14To15(realm);
            SplitBagEntitiesMigrations.migrate14To15(realm);
            oldVersion = 15;
        }

        if (oldVersion <= 15) {
            //Migrate from version 15
            SplitBagEntitiesMigrations.migrate15to16(realm);
            oldVersion = 16;
        }

        if (oldVersion <= 16) {
            //Migrate from version 16
            SplitBagEntitiesMigrations.migrate16To17(realm);
            Shop.migrate16To17(realm);
            BrandFamily.migrate16To17(realm);
            // Setting 18 still meets the next check (20 or below), so databases at 17 to 20 also
            // enter the next block.
            oldVersion = 18;
        }

        if (oldVersion <= 20) {
            //Migrate 20 to 21
            removeEntity(realm, "CMSTutorial");
            removeEntity(realm, "CMSTutorialImage");
            removeEntity(realm, "CMSVersion");
            OldMigrationOperations.migrateV20To21(realm);
            oldVersion = 21;
        }

        if (oldVersion <= 21) {
            //Migrate 21 to 22
            SyncOperationLogEntry.migrate21To22(realm);
            oldVersion = 22;
        }

        if (oldVersion <= 22) {
            //Migrate 22 to 23
            BrandFamily.migrate22to23(realm);
            oldVersion = 24;
        }

        if (oldVersion <= 24) {
            //Migrate 24 to 25
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 25;
        }

        if (oldVersion <= 25) {
            //Migrate 25 to 26
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 26;
        }

        if (oldVersion <= 26) {
            //Migrate 26 to 27
            dropEntries(realm, "HomeBrand");
            dropEntries(realm, "ModelTile");
            oldVersion = 27;
        }

        if (oldVersion <= 27) {
            //Migrate 27 to 28
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 28;
        }

        if (oldVersion <= 28) {
            //Migrate 28 to 29
            RealmLastSeenEntity.migrate28To29(realm);
            oldVersion = 29;
        }

        if (oldVersion <= 29) {
            //Migrate 29 to 30
            MangoRealmMigration.removeCMSConfigEntities(realm);
            removeEntity(realm, "RateMe");
            oldVersion = 30;
        }

        if (oldVersion <= 30) {
            //Migrate 30 to 31
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 31;
        }

        if (oldVersion <= 31) {
            //Migrate 31 to 32
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 32;
        }

        // Version-only steps like this one, 33 and 68 change no data and only move oldVersion
        // forward.
        if (oldVersion <= 32) {
            //Migrate 32 to 33
            oldVersion = 33;
        }

        if (oldVersion <= 33) {
            //Migrate 33 to 35
            oldVersion = 35;
        }

        if (oldVersion <= 35) {
            //Migrate 35 to 37
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion = 37;
        }

        // From here each block advances by exactly one version, so it matters which block runs
        // first. A database at 40 skips 37 to 39 and starts at the CMSSplash removal.
        if (oldVersion <= 37) {
            BrandFamily.migrate37To38(realm);
            oldVersion++;
        }

        if (oldVersion <= 38) {
            RealmLastSeenEntity.migrate38To39(realm);
            SplitBagEntitiesMigrations.migrate38To39(realm);
            oldVersion++;
        }

        if (oldVersion <= 39) {
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 40) {
            removeEntity(realm, "CMSSplash");
            oldVersion++;
        }

        if (oldVersion <= 41) {
            //Migrate 41 to 42
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 42) {
            //Migrate 42 to 43
            SplitBagEntitiesMigrations.migrate42to43(realm);
            oldVersion++;
        }

        if (oldVersion <= 43) {
            //Migrate 43 to 44
            Shop.migrate43To44(realm);
            oldVersion++;
        }

        if (oldVersion <= 44) {
            //Migrate 44 to 45
            BrandFamily.migrate44To45(realm);
            oldVersion++;
        }

        if (oldVersion <= 45) {
            //Migrate 45 to 46
            SplitBagEntitiesMigrations.migrate45to46(realm);
            oldVersion++;
        }

        if (oldVersion <= 46) {
            //Migrate 46 to 47
            removeEntity(realm, "StringEntry");
            oldVersion++;
        }

        if (oldVersion <= 47) {
            //Migrate 47 to 48
            MangoRealmMigration.removeCMSConfigEntities(realm);
            OldMigrationOperations.migrateCountryUnit47To48(realm);
            removeEntity(realm, "FastMenu");
            removeEntity(realm, "UnitHelp");
            removeEntity(realm, "UnitMaintenance");
            oldVersion++;
        }

        if (oldVersion <= 48) {
            //Migrate 48 to 49
            removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 49) {
            //Migrate 49 to 50
            OldMigrationOperations.migrateCountryUnit49To50(realm);
            oldVersion++;
        }

        if (oldVersion <= 50) {
            //Migrate 50 to 51
            MangoRealmMigration.removeCMSConfigEntities(realm);
            oldVersion++;
        }

        // The check is 52 or below, so a database at 51 also enters after the 50 block sets 51.
        if (oldVersion <= 52) {
            // Migrate 52 to 53
            RealmObjectSchema sizeEntitySchema = SizeEntity.migrate52to53(realm);
            RealmObjectSchema priceEntitySchema = PriceEntity.migrate52to53(realm);
            // The colour schema is built from the price and size schemas, so those two must be
            // created first.
            RealmObjectSchema colorEntitySchema = ColorEntity.migrate52to53(
                    realm, priceEntitySchema, sizeEntitySchema);
            FavouriteEntity.migrate52To53(realm, colorEntitySchema);
            BagEntity.migrate52To53(realm, colorEntitySchema, sizeEntitySchema);
            // Embedding is switched on only after the Favourite and Bag schemas have been given
            // links to these classes.
            sizeEntitySchema.setEmbedded(true);
            priceEntitySchema.setEmbedded(true);
            colorEntitySchema.setEmbedded(true);
            // Data is moved after the new schema is complete and before
            // removeDisappearingEntitiesAtv53 drops the old item classes.
            FavouriteEntity.migrateData52To53(realm);
            BagEntity.migrateData52To53(realm);
            removeDisappearingEntitiesAtv53(realm);
            oldVersion++;
        }
        if (oldVersion <= 53) {
            // Migrate 53 to 54
            // Add GlobalBrand to Bag and Favorite and set default GlobalBrandEntity
            RealmObjectSchema globalBrandEntitySchema = GlobalBrandEntity.createTable53To54(realm);
            // One default GlobalBrand object is created and the same object is passed to both
            // Favourite and Bag.
            DynamicRealmObject realmDefaultGlobalBrand = GlobalBrandEntity.createDefaultGlobalBrand53to54(realm);
            FavouriteEntity.setDefaultGlobalBrand53to54(realm, globalBrandEntitySchema, realmDefaultGlobalBrand);
            BagEntity.setDefaultGlobalBrand53to54(realm, globalBrandEntitySchema, realmDefaultGlobalBrand);
            oldVersion++;
        }

        // Databases at 54 through 60 all land here after the 53 block raises the version.
        if (oldVersion <= 60) {
            // Migrate 60 to 61
            removeEntity(realm, "HomeBrand");
            removeEntity(realm, "ModelTile");
            removeEntity(realm, "HomeGarment");
            removeEntity(realm, "HomeFilter");
            removeEntity(realm, "GarmentPriceEntity");
            oldVersion = 61;
        }

        if (oldVersion <= 61) {
            // Migrate 61 to 62
            ColorEntity.migrate61to62(realm);
            oldVersion = 62;

        }

        // Setting 62 above keeps this check (65 or below) true, so 63 to 65 also run it.
        if (oldVersion <= 65) {
            // Migrate 65 to 66
            FavouriteEntity.migrate65To66(realm);
            oldVersion = 66;
        }

        if (oldVersion <= 66) {
            // Migrate 66 to 67
            removeEntity(realm, "FavouriteNotificationEntity");
            oldVersion = 67;
        }

        if (oldVersion <= 68) {
            // Migrate 68 to 69
            oldVersion = 69;
        }

        if (oldVersion <= 70) {
            // Migrate 70 to 71
            PriceEntity.migrate70to71(realm);
            oldVersion = 71;
        }

        if (oldVersion <= 71) {
            // Migrate 71 to 72
            removeEntity(realm, "NavigationItemEntity");
            removeEntity(realm, "GaEventEntity");
            oldVersion = 72;
        }

        if (oldVersion <= 72) {
            // Migrate 72 to 73
            new CommsRealmToRoomMigration(realm, communicationDao).executeMigration();
            removeEntity(realm, "CommEntity");
            SyncOperationLogEntry.migrate72To73(realm);
            oldVersion = 73;
        }

        if (oldVersion <= 73) {
            // Migrate 73 to 74
            new LastSeenRealmMigration(realm, lastSeenDao).executeMigration();
            removeEntity(realm, "LastSeenEntity");
        }
    }

    /**
     * Removes four item classes with no contains check. The 52-to-53 block calls it last, after
     * data migration.
     */
    private static void removeDisappearingEntitiesAtv53(DynamicRealm realm) {
        RealmSchema schema = realm.getSchema();
        schema.remove("BagItem");
        schema.remove("ColorItem");
        schema.remove("SizeItem");
        schema.remove("PriceItem");
    }

    /**
     * A class that is already gone is skipped. That makes repeated removals, such as HomeBrand and
     * ModelTile here and again in later steps, do nothing the second time.
     */
    private static void removeEntity(DynamicRealm realm, String entityName) {
        // Check if it contains or remove throws an exception.
        RealmSchema schema = realm.getSchema();
        if (schema.contains(entityName)) {
            schema.remove(entityName);
        }
    }

    /**
     * Deletes every object of the named class while keeping the class in the schema. It does not
     * check that the class exists.
     */
    private static void dropEntries(DynamicRealm realm, String entityName) {
        realm.delete(entityName);
    }

    /**
     * Empties and then removes five configuration classes. The contains check makes a repeat call
     * do nothing, which is why many version steps can call it again.
     */
    private static void removeCMSConfigEntities(DynamicRealm realm) {
        for (String entity : new String[]{
                "CMSConfig",
                "Urls",
                "Globals",
                "CountryUnit",
                "UnitNotifyMe"
        }) {
            // Check if it contains or remove throws an exception.
            if (realm.getSchema().contains(entity)) {
                dropEntries(realm, entity);
                removeEntity(realm, entity);
            }
        }
    }
}
