/*
 * Schema migrations for the Realm store that holds bag and favourite items. Each public method
 * takes a DynamicRealm and moves the stored data from one schema version to the next. The 6 to 7
 * step creates the SizeItem, ColorItem and BagItem classes. Later steps add, convert and drop
 * fields on them, using transform callbacks that fill new fields from old ones before the old ones
 * are removed. Some steps also delete rows that lack a selected color or size, and the 14 to 15
 * step writes BagItemOperation rows for existing favourites.
 */
package com.pelmebex.activities.data.local;

import android.text.TextUtils;

import com.pelmebex.activities.client.choosecountry.data.local.RetroCompatSelectedCountryData;
import com.pelmebex.activities.data.local.entity.BagItemOperation;
import com.pelmebex.activities.utils.ModelUtils;
import com.pelmebex.core.domain.model.garment.ClothingRef;
import com.pelmebex.core.domain.model.garment.GarmentKt;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

class SplitBagEntitiesMigrations {
    /**
     * BagItem is created first, but its link fields are only added once the size and color schemas
     * exist. SizeItem comes before ColorItem because ColorItem holds a list of sizes. ColorItem
     * comes before the links because BagItem links a selected color and a list of colors. All
     * three classes are new, so no rows are copied.
     */
    public static void migrate6To7(DynamicRealm realm) {
        final RealmObjectSchema bagSchema = realm.getSchema().create("BagItem");
        RealmObjectSchema sizeObjectSchema = migrateSizeItem6To7(realm);
        final RealmObjectSchema colorObjectSchema = migrateColorItem6To7(realm, sizeObjectSchema);

        bagSchema
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("reference", int.class)
                .addField("imageUrl", String.class)
                .addField("price", Double.class)
                .addField("pvpReduced", String.class)
                .addField("pvp", String.class)
                .addField("currency", String.class)
                .addField("generic", String.class)
                .addField("title", String.class)
                .addField("mark", String.class)
                .addField("wishItem", boolean.class)
                .addField("isCompleteLook", boolean.class)
                .addRealmObjectField("selectedColor", colorObjectSchema)
                .addRealmListField("availableColors", colorObjectSchema)
                .addRealmObjectField("selectedSize", sizeObjectSchema);
    }

    private static RealmObjectSchema migrateColorItem6To7(DynamicRealm realm, RealmObjectSchema sizeObjectSchema) {
        RealmObjectSchema colorObjectSchema = realm.getSchema().create("ColorItem");
        colorObjectSchema
                .addField("idColor", String.class)
                .addField("urlColor", String.class)
                .addRealmListField("availableSizes",
                        sizeObjectSchema);

        return colorObjectSchema;
    }

    private static RealmObjectSchema migrateSizeItem6To7(DynamicRealm realm) {
        RealmObjectSchema sizeObjectSchema = realm.getSchema().create("SizeItem");
        // idSize starts out as the primary key here; the 13 to 14 step moves the key to
        // primaryKeySize.
        sizeObjectSchema
                .addField("idSize", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("labelSize", String.class);

        return sizeObjectSchema;
    }

    /**
     * A bag item is deleted when either its selected color or its selected size is null. For a
     * non-wishlist item, its queued operations are removed first. Operations are matched with
     * contains, so a targetId that only includes the digits, such as 1420 for reference 42, is
     * also deleted.
     */
    public static void migrate8To9(DynamicRealm realm) {
        // Clean wrong BagItems without their color or size selected
        final RealmQuery<DynamicRealmObject> where = realm.where("BagItem");
        final RealmResults<DynamicRealmObject> bagItems = where.findAll();
        for (DynamicRealmObject bagItem : bagItems) {
            final DynamicRealmObject selectedColor = bagItem.getObject("selectedColor");
            final DynamicRealmObject selectedSize = bagItem.getObject("selectedSize");

            if (selectedColor == null || selectedSize == null) {
                if (!bagItem.getBoolean("wishItem")) {
                    // The int reference is turned into decimal text because targetId is stored as
                    // a String.
                    final String targetId = String.valueOf(bagItem.getInt("reference"));
                    // Delete operations
                    realm.where("BagItemOperation")
                            .contains("targetId", targetId)
                            .findAll()
                            .deleteAllFromRealm();
                }
                // Runs for wishlist and non-wishlist items alike; only the operation cleanup
                // depends on wishItem.
                bagItem.deleteFromRealm();
            }
        }
    }

    public static void migrate9To10(final DynamicRealm realm) {
        final RealmObjectSchema bagItemSchema = realm.getSchema().get("" +
                "BagItem");
        // Every row that already exists gets Date(0), the Unix epoch, as its modification date.
        bagItemSchema.addField("modificationDate", Date.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        obj.setDate("modificationDate", new Date(0));
                    }
                });
    }

    public static void migrate11To12(final DynamicRealm realm) {
        final RealmObjectSchema bagItemSchema = realm.getSchema().get("BagItem");
        // There is no transform, so existing rows hold null in this nullable String field.
        bagItemSchema.addField("analyticsFamily", String.class);
    }

    public static void migrate14To15(final DynamicRealm realm) {
        final RealmObjectSchema bagItemSchema = realm.getSchema().get("BagItem");
        // The transform runs before removeField so the old int column can still be read. Each
        // row's ref is whatever ModelUtils.refsShouldBeStrings returns for that int.
        bagItemSchema.addField("ref", String.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        final int reference = obj.getInt("reference");
                        obj.setString("ref", ModelUtils.refsShouldBeStrings(reference));
                    }
                })
                .removeField("reference");

        // Called only after ref exists, because it reads ref from each favourite.
        createBagItemOperationsForExistingFavsV15(realm);
    }

    private static void createBagItemOperationsForExistingFavsV15(DynamicRealm realm) {
        RealmResults<DynamicRealmObject> favourites = realm.where("BagItem")
                .equalTo("wishItem", true)
                .findAll();
        favourites.load();
        for (DynamicRealmObject favourite : favourites) {
            String ref = favourite.getString("ref");
            DynamicRealmObject color = favourite.getObject("selectedColor");
            if (color != null) {
                String colorId = color.getString("idColor");
                // Writes the favourite column on BagItemOperation, so that column must already
                // exist in the schema when this runs.
                BagItemOperation.createExtistingFavouriteV15(realm, new ClothingRef(ref, colorId));
            } else {
                // Favourites without a selected color are dropped
                favourite.deleteFromRealm();
            }
        }
    }

    /**
     * Deletes every bag item that still has no selected color, including non-favourites that the
     * 14 to 15 step left untouched. Unlike the 8 to 9 step, it deletes no operations.
     */
    public static void migrate15to16(DynamicRealm realm) {
        RealmResults<DynamicRealmObject> badItems = realm
                .where("BagItem")
                .isNull("selectedColor")
                .findAll();
        badItems.load();
        badItems.deleteAllFromRealm();
    }

    public static void migrate16To17(final DynamicRealm realm) {
        final RealmObjectSchema bagItemSchema = realm.getSchema().get("BagItem");
        bagItemSchema.addField("actualPriceAndCurrency", String.class)
                .addField("originalPriceAndCurrency", String.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        final String pvp = obj.getString("pvp");
                        final String pvpReduced = obj.getString("pvpReduced");
                        // Example: pvp "20 EUR" and pvpReduced "15 EUR" give actual "15 EUR" and
                        // original "20 EUR". If pvpReduced is null or empty, actual is pvp and
                        // original is null.
                        final String actualPrice = TextUtils.isEmpty(pvpReduced) ? pvp : pvpReduced;
                        final String originalPrice = TextUtils.isEmpty(pvpReduced) ? null : pvp;
                        obj.setString("actualPriceAndCurrency", actualPrice);
                        obj.setString("originalPriceAndCurrency", originalPrice);
                    }
                })
                .removeField("pvp")
                .removeField("pvpReduced");

        migrateColor16to17(realm);

        migrateSizeItem16To17(realm);
    }

    private static RealmObjectSchema migrateColor16to17(final DynamicRealm realm) {
        final RealmObjectSchema sizeItemSchema = realm.getSchema().get("SizeItem");
        final RealmObjectSchema colorItemSchema = realm.getSchema().get("ColorItem");
        // There is no transform, so existing colors get a null name and an empty sizes list.
        colorItemSchema
                .addField("name", String.class)
                .addRealmListField("sizes", sizeItemSchema);

        return colorItemSchema;
    }

    private static void migrateSizeItem16To17(final DynamicRealm realm) {
        final RealmObjectSchema sizeItemSchema = realm.getSchema().get("SizeItem");

        sizeItemSchema.addField("identifier", int.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        // For example, "38" becomes 38. An idSize that is not numeric or is null
                        // makes parseInt throw NumberFormatException, which propagates out of the
                        // migration.
                        obj.setInt("identifier", Integer.parseInt(obj.getString("idSize")));
                    }
                })
                .removeField("idSize");
    }

    public static void migrate38To39(final DynamicRealm realm) {
        // Read once outside the transform, so every row gets the same currency code.
        final String currencyIso = RetroCompatSelectedCountryData.userSelectedCurrencyIso();

        final RealmObjectSchema bagItemSchema = realm.getSchema().get("BagItem");
        // oldPrice is REQUIRED and cannot hold null, so Double.NaN marks a row with no original
        // price.
        bagItemSchema.addField("oldPrice", Double.class, FieldAttribute.REQUIRED)
                .addField("currencyIso", String.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        final String originalPriceAndCurrency = obj.getString("originalPriceAndCurrency");
                        if (originalPriceAndCurrency != null) {
                            obj.setDouble("oldPrice", GarmentKt.pricesInServiceShouldBeNumbersNotStrings(originalPriceAndCurrency));
                        } else {
                            obj.setDouble("oldPrice", Double.NaN);
                        }
                        obj.setString("currencyIso", currencyIso);
                    }
                })
                .removeField("actualPriceAndCurrency")
                .removeField("originalPriceAndCurrency")
                .removeField("currency")
                .removeField("generic")
                .removeField("isCompleteLook");
    }

    public static void migrate42to43(final DynamicRealm realm) {
        final RealmObjectSchema priceItemSchema = realm.getSchema().create("PriceItem")
                .addField("price", Double.class, FieldAttribute.REQUIRED)
                .addField("originalPrice", Double.class, FieldAttribute.REQUIRED)
                .addField("currencyCode", String.class);
        realm.getSchema().get("ColorItem")
                .addRealmObjectField("price", priceItemSchema);

        // Copy prices to ColorItems
        final RealmResults<DynamicRealmObject> bagItems = realm.where("BagItem").findAll();
        bagItems.load();
        for (DynamicRealmObject bagItem : bagItems) {
            final RealmList<DynamicRealmObject> availableColors = bagItem.getList("availableColors");
            final double price = bagItem.getDouble("price");
            final double oldPrice = bagItem.getDouble("oldPrice");
            final String currencyIso = bagItem.getString("currencyIso");
            // One new PriceItem is created per color, each holding the bag item's values. A bag
            // item with three colors produces three PriceItem rows with identical price,
            // originalPrice and currencyCode.
            for (DynamicRealmObject colorItem : availableColors) {
                final DynamicRealmObject priceObject = realm.createObject("PriceItem");
                priceObject.setDouble("price", price);
                priceObject.setDouble("originalPrice", oldPrice);
                priceObject.setString("currencyCode", currencyIso);
                colorItem.setObject("price", priceObject);
            }
        }

        // Delete outdated price fields from BagItems
        realm.getSchema().get("BagItem")
                .removeField("price")
                .removeField("oldPrice")
                .removeField("currencyIso");
    }

    public static void migrate45to46(DynamicRealm realm) {
        realm.getSchema()
                .get("BagItem")
                .addField("itemStatus", int.class, FieldAttribute.REQUIRED)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        // Every existing row gets status 0.
                        obj.setInt("itemStatus", 0);
                    }
                });
    }

    public static void migrate13To14(final DynamicRealm realm) {
        final RealmObjectSchema sizeItemSchema = realm.getSchema().get("SizeItem");

        sizeItemSchema.addField("primaryKeySize", String.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        // For example, idSize "38" and labelSize "M" give "38M". By Java string
                        // concatenation, a null part appears as the text "null".
                        obj.setString("primaryKeySize", obj.getString("idSize") + obj.getString("labelSize"));
                    }
                })
                .removePrimaryKey()
                .addPrimaryKey("primaryKeySize");
    }
}
