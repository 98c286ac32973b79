/*
 * Realm model for a queued bag or favourite change: a command (ADD or REMOVE), the target clothing
 * reference in its network string form, and a favourite flag. The static factories build
 * operations from bag entities, favourite entities or bag garments. They all go through
 * createOperation, which validates the reference before storing it. The migrate methods and
 * createExtistingFavouriteV15 work on the dynamic schema instead, creating or filling the
 * BagItemOperation class during Realm migrations.
 */
package com.pelmebex.activities.data.local.entity;

import com.google.common.base.Preconditions;
import com.pelmebex.activities.data.local.realm.entity.BagEntity;
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity;
import com.pelmebex.core.domain.model.garment.BagGarment;
import com.pelmebex.core.domain.model.garment.ClothingRef;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.annotations.RealmClass;

/**
 * Action on bag item entity
 */
@RealmClass
public class BagItemOperation implements RealmModel {

    /**
     * These strings are the schema column names used by the dynamic migrations and queries.
     */
    public static String COLUMN_CMD = "cmd";
    public static final String COLUMN_TARGET_ID = "targetId";
    public static final String COLUMN_FAVOURITE = "favourite";
    public static final String CMD_ADD = "ADD";
    public static final String CMD_REMOVE = "REMOVE";

    /**
     * The class has no favourite column yet; migrate14To15 adds it.
     */
    public static void migrate6To7(final DynamicRealm realm) {
        realm.getSchema().create("BagItemOperation")
                .addField(COLUMN_CMD, String.class)
                .addField(COLUMN_TARGET_ID, String.class);
    }

    public static void migrate14To15(final DynamicRealm realm) {
        realm.getSchema().get("BagItemOperation")
                .addField(COLUMN_FAVOURITE, boolean.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(final DynamicRealmObject obj) {
                        // Operations that existed before the favourite column are all marked as
                        // non-favourite.
                        obj.setBoolean(COLUMN_FAVOURITE, false);
                    }
                });
    }

    /**
     * Schema version 15 migration: creates an ADD BagItemOperation for an
     * existing favourite
     */
    public static void createExtistingFavouriteV15(DynamicRealm realm,
                                                   ClothingRef ref) {
        DynamicRealmObject favItem = realm.createObject("BagItemOperation");
        favItem.setBoolean(COLUMN_FAVOURITE, true);
        favItem.setString(COLUMN_CMD, CMD_ADD);
        // Unlike createOperation, the reference here is not checked with valid before it is
        // stored.
        favItem.setString(COLUMN_TARGET_ID, ref.toNetwork());
    }

    private String targetId;
    private String cmd;
    private boolean favourite;

    public static BagItemOperation remove(BagEntity item) {
        return createOperation(CMD_REMOVE, item.getClothingReference(), false);
    }

    public static BagItemOperation remove(FavouriteEntity item) {
        return createOperation(CMD_REMOVE, item.getClothingReference(), true);
    }

    /**
     * Both BagGarment factories always pass false for favourite.
     */
    public static BagItemOperation remove(BagGarment bagGarment) {
        return createOperation(
                CMD_REMOVE, bagGarment.getClothingRef(), false);
    }

    public static BagItemOperation add(BagGarment bagGarment) {
        return createOperation(CMD_ADD, bagGarment.getClothingRef(), false);
    }

    private static BagItemOperation createOperation(String command,
                                                    ClothingRef ref, boolean favourite) {
        // Favourite operations pass 3 and bag operations pass 7. An invalid reference makes
        // checkArgument throw IllegalArgumentException with the ref in its message, and no
        // operation is built.
        boolean refValid = ref.valid(requiredFields(favourite));
        Preconditions.checkArgument(
                refValid, "Item has not valid reference for this BagItem: "
                        + ref);

        BagItemOperation bagItemOperation = new BagItemOperation(command);
        bagItemOperation.setTargetId(ref.toNetwork());
        bagItemOperation.setFavourite(favourite);
        return bagItemOperation;
    }

    public static BagItemOperation add(BagEntity item) {
        return createOperation(CMD_ADD, item.getClothingReference(), false);
    }

    public static BagItemOperation add(FavouriteEntity item) {
        return createOperation(CMD_ADD, item.getClothingReference(), true);
    }

    /**
     * Public no-argument constructor, as Realm requires for model classes; it leaves cmd and
     * targetId null.
     */
    public BagItemOperation() {
    }

    public boolean getFavourite() {
        return this.favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public ClothingRef getClothingReference() {
        // Parses the same network string that createOperation stored through toNetwork.
        return ClothingRef.fromNet(getTargetId());
    }

    private BagItemOperation(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    public boolean isAdd() {
        // Returns false for REMOVE, for any other text, and for a null cmd.
        return CMD_ADD.equals(cmd);
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Stored as the network form of the clothing reference
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        // The favourite flag is not included in the output.
        return "Operation{" +
                "cmd='" + cmd + '\'' +
                ", targetId='" + targetId + '\'' +
                '}';
    }

    // Mask of the reference fields that must be valid
    private static long requiredFields(boolean favourite) {
        // 3 sets the low two bits and 7 the low three, so a favourite is checked against a subset
        // of the bits a bag operation needs.
        return favourite ? 3L : 7L;
    }
}
