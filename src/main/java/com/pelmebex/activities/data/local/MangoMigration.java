/*
 * Upgrades a stored Realm database to the current schema by running every migration step newer
 * than its stored version, in ascending order, inside the one migrate call that Realm makes when
 * the stored and expected schema versions differ. Each version block checks oldVersion, calls step
 * methods on entity and helper classes, then advances oldVersion, so a single call runs all the
 * later steps one after another. The private helpers either delete all objects of a class or
 * remove the class itself. removeCMSConfigEntities combines both for a fixed list of five class
 * names and is reused by many steps. The context and preferences helper taken by the constructor
 * are needed only by the 6-to-7 step.
 */
package com.pelmebex.activities.data.local;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelmebex.activities.commsbanner.data.entity.CommEntity;
import com.pelmebex.activities.data.local.entity.BagItemOperation;
import com.pelmebex.activities.data.local.entity.BrandFamily;
import com.pelmebex.activities.data.local.entity.Shop;
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry;
import com.pelmebex.activities.data.local.realm.entity.BagEntity;
import com.pelmebex.activities.data.local.realm.entity.ColorEntity;
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity;
import com.pelmebex.activities.data.local.realm.entity.GaEventEntity;
import com.pelmebex.activities.data.local.realm.entity.GlobalBrandEntity;
import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity;
import com.pelmebex.activities.data.local.realm.entity.PriceEntity;
import com.pelmebex.activities.data.local.realm.entity.SizeEntity;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Deprecated integer constants are not read anywhere in this class. Note that ID_DEFAULT and
 * FORMER_ID_WOMEN share the value 1.
 */
public class MangoMigration implements RealmMigration {

    @Deprecated
    public static final int ID_DEFAULT = 1;
    @Deprecated
    public static final int FORMER_ID_WOMEN = 1;
    @Deprecated
    public static final int FORMER_ID_MEN = 2;
    @Deprecated
    public static final int FORMER_ID_KIDS = 3;
    /**
     * Only used by the 6-to-7 shop step, which takes it as an argument.
     */
    private final Context mContext;
    /**
     * Used once, during the 6-to-7 step, to clear the initial configuration alongside that step's
     * schema changes.
     */
    private final PreferencesHelper preferencesHelper;

    public MangoMigration(Context context,
                          ObjectMapper objectMapper,
                          PreferencesHelper preferencesHelper) {
        mContext = context;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Both versions are recorded as Crashlytics custom keys before any step runs, so a crash
        // in a later step reports the versions it was migrating between.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("realm-oldVersion", oldVersion);
        crashlytics.setCustomKey("realm-newVersion", newVersion);


        // Each block tests "less than or equal" rather than equality, and the previous block has
        // already raised oldVersion. So a database starting at 5 runs this block and then every
        // later one in sequence.
        if (oldVersion <= 5) {
            ShopManager.version5To6Migration(realm);
            oldVersion = 6;
        }

        if (oldVersion <= 6) {
            removeCMSConfigEntities(realm);
            ShopManager.version6To7Migration(mContext, realm);

            OldMigrationOperations.migrateMenuContent6To7(realm);
            SplitBagEntitiesMigrations.migrate6To7(realm);
            BagItemOperation.migrate6To7(realm);


            preferencesHelper.cleanupInitialConfiguration();
            // The version jumps from 6 to 8, so 7 has no step of its own. A database stored at 7
            // skips this block and enters the next one, running only migrate8To9 and the steps
            // after it.
            oldVersion = 8;
        }

        if (oldVersion <= 8) {
            SplitBagEntitiesMigrations.migrate8To9(realm);
            oldVersion = 9;
        }

        if (oldVersion <= 9) {
            SplitBagEntitiesMigrations.migrate9To10(realm);
            removeCMSConfigEntities(realm);
            // Jumps from 9 to 11, so a database stored at 10 starts at the 11-to-12 block; jumps
            // to 13 below work the same way for 12.
            oldVersion = 11;
        }

        if (oldVersion <= 11) {
            SplitBagEntitiesMigrations.migrate11To12(realm);
            oldVersion = 13;
        }

        if (oldVersion <= 13) {
            SplitBagEntitiesMigrations.migrate13To14(realm);
            oldVersion = 14;
        }
        if (oldVersion <= 14) {
            BagItemOperation.migrate14To15(realm);
            SplitBagEntitiesMigrations.migrate14To15(realm);
            oldVersion = 15;
        }

        if (oldVersion <= 15) {
            SplitBagEntitiesMigrations.migrate15to16(realm);
            oldVersion = 16;
        }

        if (oldVersion <= 16) {
            SplitBagEntitiesMigrations.migrate16To17(realm);
            SplitNavigationEntitiesMigration.migrate16To17(realm);
            Shop.migrate16To17(realm);
            BrandFamily.migrate16To17(realm);

            oldVersion = 18;
        }

        if (oldVersion <= 18) {
            SplitNavigationEntitiesMigration.migrate18To19(realm);
            oldVersion = 19;
        }

        if (oldVersion <= 19) {
            SplitNavigationEntitiesMigration.migrate19To20(realm);
            oldVersion = 20;
        }

        if (oldVersion <= 20) {
            // These three classes are removed through the guarded helper, so a database that never
            // had one of them continues without error.
            removeEntity(realm, "CMSTutorial");
            removeEntity(realm, "CMSTutorialImage");
            removeEntity(realm, "CMSVersion");

            OldMigrationOperations.migrateV20To21(realm);
            oldVersion = 21;
        }

        if (oldVersion <= 21) {
            SyncOperationLogEntry.migrate21To22(realm);
            oldVersion = 22;
        }

        if (oldVersion <= 22) {
            BrandFamily.migrate22to23(realm);
            oldVersion = 24;
        }

        if (oldVersion <= 24) {
            removeCMSConfigEntities(realm);
            oldVersion = 25;
        }

        if (oldVersion <= 25) {
            removeCMSConfigEntities(realm);
            oldVersion = 26;
        }

        if (oldVersion <= 26) {
            // Only the objects of these two classes are deleted here; the classes themselves stay
            // in the schema until the 60-to-61 step removes them.
            dropEntries(realm, "HomeBrand");
            dropEntries(realm, "ModelTile");
            oldVersion = 27;
        }

        if (oldVersion <= 27) {
            removeCMSConfigEntities(realm);
            oldVersion = 28;
        }

        if (oldVersion <= 28) {
            LastSeenEntity.migrate28To29(realm);
            oldVersion = 29;
        }

        if (oldVersion <= 29) {
            removeCMSConfigEntities(realm);
            removeEntity(realm, "RateMe");
            oldVersion = 30;
        }

        if (oldVersion <= 30) {
            removeCMSConfigEntities(realm);
            oldVersion = 31;
        }

        if (oldVersion <= 31) {
            removeCMSConfigEntities(realm);
            oldVersion = 32;
        }

        // These two blocks do no schema work and only advance the version. A database at 34 enters
        // the second block and leaves it at 35.
        if (oldVersion <= 32) {
            oldVersion = 33;
        }

        if (oldVersion <= 33) {
            oldVersion = 35;
        }

        if (oldVersion <= 35) {
            removeCMSConfigEntities(realm);

            oldVersion = 37;
        }

        // From here on, most blocks advance by exactly one version with oldVersion++. That is
        // equivalent to assigning the next number, because each block is entered only when
        // oldVersion is at or below its own threshold.
        if (oldVersion <= 37) {
            BrandFamily.migrate37To38(realm);
            oldVersion++;
        }

        if (oldVersion <= 38) {
            LastSeenEntity.migrate38To39(realm);
            SplitBagEntitiesMigrations.migrate38To39(realm);
            oldVersion++;
        }

        if (oldVersion <= 39) {
            removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 40) {
            removeEntity(realm, "CMSSplash");
            oldVersion++;
        }

        if (oldVersion <= 41) {
            removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 42) {
            SplitBagEntitiesMigrations.migrate42to43(realm);
            oldVersion++;
        }

        if (oldVersion <= 43) {
            Shop.migrate43To44(realm);
            oldVersion++;
        }

        if (oldVersion <= 44) {
            BrandFamily.migrate44To45(realm);
            oldVersion++;
        }

        if (oldVersion <= 45) {
            SplitBagEntitiesMigrations.migrate45to46(realm);
            oldVersion++;
        }

        if (oldVersion <= 46) {
            removeEntity(realm, "StringEntry");
            oldVersion++;
        }

        if (oldVersion <= 47) {
            removeCMSConfigEntities(realm);
            OldMigrationOperations.migrateCountryUnit47To48(realm);

            removeEntity(realm, "FastMenu");
            removeEntity(realm, "UnitHelp");
            removeEntity(realm, "UnitMaintenance");

            oldVersion++;
        }

        if (oldVersion <= 48) {
            removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 49) {
            OldMigrationOperations.migrateCountryUnit49To50(realm);
            oldVersion++;
        }

        if (oldVersion <= 50) {
            removeCMSConfigEntities(realm);
            oldVersion++;
        }

        if (oldVersion <= 51) {
            SplitNavigationEntitiesMigration.migrate51To52(realm);
            oldVersion++;
        }

        // 52 -> 53
        if (oldVersion <= 52) {
            // The size and price schemas are built first because the colour step needs both, and
            // the favourite and bag steps need the colour and size schemas. The three are marked
            // embedded only after all of these links are set up.
            RealmObjectSchema sizeEntitySchema = SizeEntity.migrate52to53(realm);
            RealmObjectSchema priceEntitySchema = PriceEntity.migrate52to53(realm);
            RealmObjectSchema colorEntitySchema = ColorEntity.migrate52to53(realm, priceEntitySchema, sizeEntitySchema);
            FavouriteEntity.migrate52To53(realm, colorEntitySchema);
            BagEntity.migrate52To53(realm, colorEntitySchema, sizeEntitySchema);
            sizeEntitySchema.setEmbedded(true);
            priceEntitySchema.setEmbedded(true);
            colorEntitySchema.setEmbedded(true);

            // The data steps run before removeDisappearingEntitiesAtv53, so the old BagItem,
            // ColorItem, SizeItem and PriceItem classes still exist while the data steps run.
            FavouriteEntity.migrateData52To53(realm);
            BagEntity.migrateData52To53(realm);
            removeDisappearingEntitiesAtv53(realm);
            oldVersion++;
        }

        // 53 -> 54
        if (oldVersion <= 53) {
            // The new global brand schema and the single default object are created once and
            // handed to both the favourite step and the bag step, so both receive the same default
            // instance.
            RealmObjectSchema globalBrandEntity = GlobalBrandEntity.createTable53To54(realm);
            DynamicRealmObject defaultGlobalBrand = GlobalBrandEntity.createDefaultGlobalBrand53to54(realm);
            FavouriteEntity.setDefaultGlobalBrand53to54(realm, globalBrandEntity, defaultGlobalBrand);
            BagEntity.setDefaultGlobalBrand53to54(realm, globalBrandEntity, defaultGlobalBrand);
            oldVersion++;
        }

        // 54 -> 55
        if (oldVersion <= 54) {
            SplitNavigationEntitiesMigration.migrate54To55(realm);
            oldVersion++;
        }

        // 55 -> 56
        if (oldVersion <= 55) {
            // The GA event schema is created before the navigation step, which receives it, and is
            // marked embedded only after that step has run, matching the order used in the
            // 52-to-53 step.
            RealmObjectSchema gaEventSchema = GaEventEntity.migrate55to56(realm);
            SplitNavigationEntitiesMigration.migrate55to56(realm, gaEventSchema);
            gaEventSchema.setEmbedded(true);
            oldVersion++;
        }

        // 56 -> 57
        if (oldVersion <= 56) {
            NavigationItemEntity.migrate56To57(realm);
            oldVersion++;
        }

        // 57 -> 58
        if (oldVersion <= 57) {
            NavigationItemEntity.migrate57To58(realm);
            // Sets 59, which skips 58. The next block tests "at or below 60", so databases stored
            // at 58, 59 or 60 all continue with the 60-to-61 step.
            oldVersion = 59;
        }

        //60 -> 61
        if (oldVersion <= 60) {
            // Removes whole classes through the guarded helper. HomeBrand and ModelTile lost only
            // their objects in the 26-to-27 step.
            removeEntity(realm, "HomeBrand");
            removeEntity(realm, "ModelTile");
            removeEntity(realm, "HomeGarment");
            removeEntity(realm, "HomeFilter");
            removeEntity(realm, "GarmentPriceEntity");
            oldVersion = 61;
        }

        //61 -> 62
        if (oldVersion <= 61) {
            ColorEntity.migrate61to62(realm);
            oldVersion = 62;
        }

        //62 -> 63
        if (oldVersion <= 62) {
            NavigationItemEntity.migrate62to63(realm);
            oldVersion = 63;
        }

        //63 -> 64
        if (oldVersion <= 63) {
            CommEntity.migrate63to64(realm);
            oldVersion = 64;
        }

        //64 -> 65
        if (oldVersion <= 64) {
            NavigationItemEntity.migrate64to65(realm);
            oldVersion = 65;
        }

        //65 -> 66
        if (oldVersion <= 65) {
            FavouriteEntity.migrate65To66(realm);
            oldVersion = 66;
        }

        //66 -> 67
        if (oldVersion <= 66) {
            removeEntity(realm, "FavouriteNotificationEntity");
            oldVersion = 67;
        }

        //67 -> 68
        if (oldVersion <= 67) {
            // This is the last step, so oldVersion is not advanced after it.
            CommEntity.migrate67To68(realm);
        }
    }

    /**
     * Unlike removeEntity, this calls schema.remove directly with no contains check for any of the
     * four class names.
     */
    private static void removeDisappearingEntitiesAtv53(DynamicRealm realm) {
        RealmSchema schema = realm.getSchema();
        schema.remove("BagItem");
        schema.remove("ColorItem");
        schema.remove("SizeItem");
        schema.remove("PriceItem");
    }

    /**
     * The contains check means a class that is missing from this database is silently skipped.
     * That is why the same class name can safely appear in several version steps.
     */
    private static void removeEntity(DynamicRealm realm, String entityName) {
        RealmSchema schema = realm.getSchema();
        if (schema.contains(entityName)) {
            schema.remove(entityName);
        }
    }

    /**
     * Deletes every object of the named class but leaves the class and its fields in the schema.
     * It is called only with names the caller expects to exist, except through
     * removeCMSConfigEntities, which checks first.
     */
    private static void dropEntries(DynamicRealm realm, String entityName) {
        realm.delete(entityName);
    }

    /**
     * For each of the five names, the objects are deleted before the class is removed, and names
     * missing from the schema are skipped. Because of this, the method can run again in a later
     * version step after an earlier call has already removed some or all of them.
     */
    private static void removeCMSConfigEntities(DynamicRealm realm) {
        String[] tables = {
                "CMSConfig",
                "Urls",
                "Globals",
                "CountryUnit",
                "UnitNotifyMe"
        };

        for (String table : tables) {
            if (realm.getSchema().contains(table)) {
                dropEntries(realm, table);
                removeEntity(realm, table);
            }
        }
    }

    /**
     * An annotation with no elements and source retention, so it is discarded at compile time and
     * nothing of it is available at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShopId {
    }
}
