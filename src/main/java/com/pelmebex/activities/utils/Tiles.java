/*
 * Packs a home tile's type and its flag bits into one int. The low 8 bits hold the type, and the
 * flags sit above them, shifted left by 8. computeFlagsFromOldType maps a server content-type
 * string, plus the variant, garments and targetUUID, to that packed value; unknown strings throw
 * IllegalTileType. setTileType, addFlags, checkFlag and getTileType are the encode and decode
 * helpers. Worked example: "brandcover" with highlighted 1 gives type 10 (0x0A).
 * COVER|OBSOLETE_CONTENT is 17, shifted to 0x1100, and HIGHLIGHTED is 4, shifted to 0x400. The
 * result is 0x150A = 5386. getTileType returns 10, and checkFlag(..., FLAG_COVER) reads 0x15 & 1
 * and returns true.
 */
package com.pelmebex.activities.utils;

import androidx.annotation.IntDef;

import com.pelmebex.activities.home.data.model.HomeGarment;
import com.pelmebex.core.analytic.ErrorReportEventFactoryKt;
import com.pelmebex.core.analytic.NonFatalErrorMarker;
import com.pelmebex.core.analytic.Payload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Tiles {

    /**
     * Flag values are distinct powers of two so they can be OR-ed together. They are stored
     * shifted above the type byte.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({  FLAG_NONE, FLAG_COVER, FLAG_CONTAINER, FLAG_HIGHLIGHTED, FLAG_WITH_FILTERS, FLAG_OBSOLETE_CONTENT })
    public @interface TileFlags {}
    public static final int FLAG_NONE = 0;
    public static final int FLAG_COVER = 1;
    public static final int FLAG_CONTAINER = 2;
    public static final int FLAG_HIGHLIGHTED = 4;
    public static final int FLAG_WITH_FILTERS = 8;
    public static final int FLAG_OBSOLETE_CONTENT = 16;

    /**
     * Type values are stable ids, not ordinal positions, and are not contiguous. setTileType
     * rejects any outside 0..255.
     */
    @IntDef({ TILE_TYPE_UNKNOWN, TILE_TYPE_HIGHTLIGHTED_CATEGORY, TILE_TYPE_CATALOGUE, TILE_TYPE_SUBSCRIBE, TILE_TYPE_CATEGORY_LIST, TILE_TYPE_WEB_VIEW,
            TILE_TYPE_COVER, TILE_TYPE_LOYALTY, TILE_TYPE_COLLECTIONS, TILE_TYPE_FEATURED, TILE_TYPE_NEW_NOW, TILE_TYPE_KEY_TRENDS,
            TILE_TYPE_WRAPPER, TILE_TYPE_LASTSEEN, TILE_TYPE_LIVE_SHOPPING })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TileType {}
    public static final int TILE_TYPE_UNKNOWN = 0;
    public static final int TILE_TYPE_HIGHTLIGHTED_CATEGORY = 1;
    public static final int TILE_TYPE_CATALOGUE = 2;
	public static final int TILE_TYPE_SUBSCRIBE = 8;
	public static final int TILE_TYPE_CATEGORY_LIST = 7;
	public static final int TILE_TYPE_WEB_VIEW = 12;
	public static final int TILE_TYPE_COVER = 10;
	public static final int TILE_TYPE_LOYALTY = 11;
	public static final int TILE_TYPE_COLLECTIONS = 13;
	public static final int TILE_TYPE_FEATURED = 14;
	public static final int TILE_TYPE_NEW_NOW = 15;
	public static final int TILE_TYPE_KEY_TRENDS = 16;
	public static final int TILE_TYPE_WRAPPER = 17;
	public static final int TILE_TYPE_LASTSEEN = 18;
	public static final int TILE_TYPE_LIVE_SHOPPING = 19;

    /**
     * TYPE_SHIFT must stay equal to the bit width of TYPE_MASK, or flags would overlap the type
     * byte.
     */
    private static final int TYPE_SHIFT = 8;
    private static final int TYPE_MASK = 0xFF;

    private Tiles() {}

    /**
     * A null oldType returns FLAG_NONE, which is the unknown type, without the highlighted flag.
     * Only highlighted == 1 adds FLAG_HIGHLIGHTED; any other value is treated as not highlighted.
     * Matching is case-sensitive.
     */
    public static int computeFlagsFromOldType(String oldType, int highlighted /* 0 or 1 */, String variant, List<HomeGarment> garments, String targetUUID) {
        int flags = FLAG_NONE;
        if (oldType == null) {
            // object without content type, ignoring it
            return FLAG_NONE;
        }
        switch (oldType) {
            case "multibrandcover":
            case "brandcover":
                flags = setTileType(flags, Tiles.TILE_TYPE_COVER);
                flags = addFlags(flags, Tiles.FLAG_COVER | Tiles.FLAG_OBSOLETE_CONTENT);
                break;

            case "wrapper":
                flags = setTileType(flags, Tiles.TILE_TYPE_WRAPPER);
                break;
            case "webview":
                flags = setTileType(flags, Tiles.TILE_TYPE_WEB_VIEW);
                break;
            case "loyalty_tile":
                flags = setTileType(flags, Tiles.TILE_TYPE_LOYALTY);
                break;
            case "subscribe":
                flags = setTileType(flags, Tiles.TILE_TYPE_SUBSCRIBE);
                break;
            case "keytrends":
                flags = setTileType(flags, Tiles.TILE_TYPE_KEY_TRENDS);
                break;
            case "catalogue":
            case "magazine":
                flags = setTileType(flags, Tiles.TILE_TYPE_CATALOGUE);
                break;
            case "categorylist":
                // A null or unrecognised variant falls back to the plain category list type.
                if (variant != null) {
                    switch (variant) {
                        case "destacados":
                            flags = setTileType(flags, Tiles.TILE_TYPE_FEATURED);
                            break;
                        case "colecciones":
                            flags = setTileType(flags, Tiles.TILE_TYPE_COLLECTIONS);
                            break;
                        default:
                            flags = setTileType(flags, Tiles.TILE_TYPE_CATEGORY_LIST);
                            break;
                    }
                } else {
                    flags = setTileType(flags, Tiles.TILE_TYPE_CATEGORY_LIST);
                }
                break;
            case "highlightedcategory":
                // A highlighted category with at least one garment becomes a "new now" tile. A
                // null or empty list keeps the highlighted category type.
                if (garments != null && garments.size() > 0) {
                    flags = setTileType(flags, Tiles.TILE_TYPE_NEW_NOW);
                } else {
                    flags = setTileType(flags, Tiles.TILE_TYPE_HIGHTLIGHTED_CATEGORY);
                }
                break;
            case "live-shopping": {
                flags = setTileType(flags, Tiles.TILE_TYPE_LIVE_SHOPPING);
                break;
            }
            case "pending_native":
                // For pending_native, only "loyalty" and "recentlyvisited" are accepted. A null or
                // any other targetUUID throws.
                if (targetUUID == null) {
                    throw new IllegalTileType("Unexpected null targetUUID value", oldType);
                }
                switch(targetUUID) {
                    case "loyalty":
                        flags = setTileType(flags, Tiles.TILE_TYPE_LOYALTY);
                        break;
                    case "recentlyvisited":
                        flags = setTileType(flags, Tiles.TILE_TYPE_LASTSEEN);
                        break;
                    default:
                        throw new IllegalTileType("Unexpected %s targetUUID value", oldType, targetUUID);
                }
                break;
            default:
                throw new IllegalTileType(oldType);
        }
        flags = addFlags(flags, highlighted == 1 ? Tiles.FLAG_HIGHLIGHTED : Tiles.FLAG_NONE);
        return flags;
    }

    public static int setTileType(int inFlags, @TileType int type) {
        checkValidType(type);
        // Clears the low byte and writes the type there. Flag bits above it are preserved, so
        // setting the type twice keeps the flags.
        return  (inFlags & ~TYPE_MASK) | (type & TYPE_MASK);
    }

    private static void checkValidType(int type) {
        if (type < 0 || type > TYPE_MASK) {
            throw new IllegalArgumentException("Type is isInvalid, expected value in range 0, 255 both included");
        }
    }

    public static int addFlags(int inFlags, @TileFlags int onFlags) {
        // Flags are shifted up 8 bits, and the mask drops anything that would land in the type
        // byte. Flag bits above 1<<23 are shifted out of the int.
        return inFlags | ((onFlags << TYPE_SHIFT) & (~TYPE_MASK));
    }

    public static boolean checkFlag(int inFlags, @TileFlags int flag) {
        // Returns true only if every bit of flag is set, so checking FLAG_NONE (0) is always true.
        return ((inFlags >> TYPE_SHIFT) & flag) == flag;
    }


    @TileType
    public static int getTileType(int flags) {
        // Equivalent to masking with TYPE_MASK; the flag bits are discarded.
        return flags & 0xFF;
    }

    public static class IllegalTileType extends RuntimeException {

        /**
         * The content type is kept on the exception so handlers can read which string was
         * rejected.
         */
        private final String contentType;

        public IllegalTileType(String contentType) {
            super("Illegal tile content type: " + contentType);
            this.contentType = contentType;
        }

        /**
         * The content type is prepended as the first format argument, so fmtMsg's own %s
         * placeholders take extraArgs in order. For example, ("Unexpected %s targetUUID value",
         * "pending_native", "foo") gives "[Illegal content type -> pending_native] Unexpected foo
         * targetUUID value". Arguments without a placeholder are ignored by String.format.
         */
        public IllegalTileType(String fmtMsg, String contentType, String... extraArgs) {
            super(String.format("[Illegal content type -> %s] " + fmtMsg, prependedContentType(contentType, extraArgs == null ? new String[0] : extraArgs)));
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        /**
         * Builds an array one longer than extraArgs, with contentType in slot 0 and extraArgs
         * copied after it.
         */
        private static Object[] prependedContentType(String contentType, String[] extraArgs) {
            String[] finalArray = new String[extraArgs.length + 1];
            finalArray[0] = contentType;
            System.arraycopy(extraArgs, 0, finalArray, 1, extraArgs.length);
            return finalArray;
        }
    }

    /**
     * Exception to be raised when a subscription tile has an
     * illegal campaign id(null)
     */
    public static class IllegalCampaignId extends RuntimeException implements NonFatalErrorMarker {

        public IllegalCampaignId(String subscriptionId) {
            super("Subscription tile with invalid(null) campaign id. Tile id: " + subscriptionId);
        }

        @Override
        public Payload getPayload() {
            // The payload reuses the exception message, prefixed to mark the response as illegal.
            return ErrorReportEventFactoryKt.simpleErrorPayload("Illegal response:" + getMessage());
        }

        @Override
        public boolean isFatal() {
            // Reporting code that checks NonFatalErrorMarker treats this as non-fatal.
            return false;
        }
    }
}
