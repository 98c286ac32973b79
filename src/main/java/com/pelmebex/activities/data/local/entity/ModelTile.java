/*
 * Models one home-screen tile and decides, while it is being built, whether the tile is usable.
 * Jackson fills ModelTileBuilder through its set-methods. The private constructor then sets name,
 * url, json and predicate to empty text when null and splits subname on '|' into subscribe title
 * and subtitle. It also computes the mFlags bit set through Tiles from the content type,
 * highlight, section, garments and target, then adds flags for group tiles and a non-empty
 * predicate. build() replaces any rejected tile with the shared INVALID_TILE sentinel. That
 * sentinel is what HomeBrand.Builder strips from its tile list.
 */
package com.pelmebex.activities.data.local.entity;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.pelmebex.activities.home.data.model.BigPromoTile;
import com.pelmebex.activities.home.data.model.HomeGarment;
import com.pelmebex.activities.inspiration.home.data.model.newgen.NewGenerationTile;
import com.pelmebex.activities.utils.Tiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

@JsonDeserialize(builder = ModelTile.ModelTileBuilder.class)
public class ModelTile {
    /**
     * Returned by build() for every rejected tile and recognised by identity. It comes from the
     * no-arg constructor, so its fields keep their defaults (mFlags 0, strings null).
     */
    public static final ModelTile INVALID_TILE = new ModelTile();
    public static final String TYPE_COLLECTION = "colecciones";
    public static final String TYPE_FEATURED = "destacados";


    private String catalogId = null;
    private String id;
    private String name;
    private int nameInImage;
    private String contentType;
    private String code;
    private String webview;
    private String url;
    private String json;
    private String analytics;
    private String analyticsType;
    private String subname;
    private String predicate;
    private String predicateDisplayTitle;
    private String predicateDisplaySubtitle;
    private String subscribeTitle;
    private String subscribeSubtitle;
    private String imageUrl;
    private String mGroupName;
    /**
     * Holds group tiles copied from the builder; exposed only as an unmodifiable view.
     */
    private List<ModelTile> mModelTiles;
    private String mTargetUUID;
    private String mShopId;
    /**
     * Bit set from Tiles.computeFlagsFromOldType plus the bits 2 and 8 added in the constructor;
     * getTileType derives the tile type from it.
     */
    private int mFlags;
    /**
     * This empty list only survives for no-arg instances; the builder constructor overwrites it
     * with the builder's list, which may be null.
     */
    private List<ModelTileNavigationItem> modelTileNavigationList = new ArrayList<>();
    private NewGenerationTile newGenerationTile;
    private BigPromoTile bigPromoTile;
    private List<HomeGarment> garments;
    private List<HomeFilter> filters;

    public ModelTile() {
    }

    /**
     * Order matters here: mFlags must be fully assembled before getTileType() is checked at the
     * end, because the type is derived from the flags.
     */
    private ModelTile(ModelTileBuilder builder) {

        this.id = builder.id;
        this.name = preventNull(builder.name);
        this.nameInImage = builder.nameInImage;
        this.code = builder.code;
        this.contentType = builder.contentType;
        this.webview = builder.webview;
        this.url = preventNull(builder.url);
        this.json = preventNull(builder.json);
        this.analytics = builder.analytics;
        this.analyticsType = builder.analyticsType;
        this.mGroupName = builder.groupName;
        this.mModelTiles = new ArrayList<>();
        this.garments = new ArrayList<>();
        this.filters = new ArrayList<>();
        this.mTargetUUID = builder.targetUUID;
        this.catalogId = builder.catalogId;

        // When the builder had no "menus" this becomes null, and getModelTileNavigationItemList
        // then returns an empty list.
        this.modelTileNavigationList = builder.modelTileNavigationList;
        if (builder.modelTileNavigationList != null) {
            setModelTileNavigationList(builder.modelTileNavigationList);
        }

        setNewGenerationTile(builder.tileMarker);
        setBigPromo(builder.bigPromoTile);

        // Never null after this, so the later TextUtils.isEmpty check amounts to a test for empty
        // text.
        predicate = preventNull(builder.predicate);

        predicateDisplayTitle = builder.predicateDisplayTitle;
        predicateDisplaySubtitle = builder.predicateDisplaySubtitle;

        subname = builder.subname;
        // Splits on a literal '|' (escaped because split takes a regex). "Join|Get news" gives
        // title "Join" and subtitle "Get news". "Join" gives title "Join" with a null subtitle.
        // Parts after the second are ignored.
        if (builder.subname != null) {
            String[] split = builder.subname.split("\\|");
            subscribeTitle = split[0];
            if (split.length > 1) {
                subscribeSubtitle = split[1];
            }
        } else {
            // A null subname still yields an empty title, while the subtitle stays null.
            subscribeTitle = "";
        }

        imageUrl = builder.imageUrl;

        // Starts from the Tiles computation, so the addFlags calls below add bits to it rather
        // than replace it.
        mFlags = Tiles.computeFlagsFromOldType(builder.contentType, builder.mHighlight, builder.typeSection,
                builder.garments, builder.targetUUID);

        // A group was supplied through setGroup: flag 2 is added and its tiles are copied.
        if(builder.groupTiles != null) {
            mFlags = Tiles.addFlags(mFlags, 2);
            this.mModelTiles.addAll(builder.groupTiles);
        }


        if (builder.garments != null) {
            garments.addAll(builder.garments);
        }
        if (builder.filters != null) {
            filters.addAll(builder.filters);
        }

        // Any non-empty predicate, from either setFilter or setHomesubbrand, adds flag 8.
        if (!TextUtils.isEmpty(predicate)) {
            mFlags = Tiles.addFlags(mFlags, 8);
        }

        // A tile whose derived type is 8 must carry a target UUID; the exception is caught in
        // build(), which returns INVALID_TILE instead.
        if (getTileType() == 8 && mTargetUUID == null) {
            throw new Tiles.IllegalCampaignId(id);
        }

    }


    public int getFlags() {
        return mFlags;
    }

    public void setFlags(int mFlags) {
        this.mFlags = mFlags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Prefers the name of a single group tile, then the group name, then the tile's own name. With
     * one group tile named "Shoes" the result is "Shoes". With two group tiles and group name
     * "Sale" it is "Sale". If that lone group tile has a null name, the group name is used next.
     */
    public String getDisplayName() {
        String displayName = name;
        List<ModelTile> groupTiles = getGroupTiles();
        if( groupTiles.size() == 1 && groupTiles.get(0).getName() != null) {
            displayName = groupTiles.get(0).getName();
        } else if (mGroupName != null) {
            displayName = mGroupName;
        }
        return displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NewGenerationTile getNewGenerationTile() {
        return newGenerationTile;
    }

    public void setNewGenerationTile(NewGenerationTile newGenerationTile) {
        this.newGenerationTile = newGenerationTile;
    }

    public String getTargetUUID() {
        return mTargetUUID;
    }

    public void setBigPromo(BigPromoTile bigPromoTile) {
        this.bigPromoTile = bigPromoTile;
    }

    public BigPromoTile getBigPromo() {
        return bigPromoTile;
    }

    /**
     * Returns the live list when set; the empty fallback cannot be modified.
     */
    public List<ModelTileNavigationItem> getModelTileNavigationItemList() {
        if (modelTileNavigationList != null) {
            return modelTileNavigationList;
        } else {
            return Collections.emptyList();
        }
    }

    public void setModelTileNavigationList(List<ModelTileNavigationItem> modelTileNavigationList) {
        this.modelTileNavigationList = modelTileNavigationList;
    }

    public String getSubscribeTitle() {
        return subscribeTitle;
    }

    public String getSubscribeSubtitle() {
        return subscribeSubtitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWebview() {
        return webview;
    }

    public void setWebview(String webview) {
        this.webview = webview;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getAnalytics() {
        return analytics;
    }

    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    public String getAnalyticsType() {
        return analyticsType;
    }

    public void setAnalyticsType(String analyticsType) {
        this.analyticsType = analyticsType;
    }

    /**
     * Live list: after the builder constructor it is never null, but setGarments can replace it
     * with null or a caller's list.
     */
    public List<HomeGarment> getGarments() {
        return garments;
    }

    public void setGarments(List<HomeGarment> garments) {
        this.garments = garments;
    }

    /**
     * Live list created by the builder constructor, so callers can change the tile's filters
     * through it.
     */
    public List<HomeFilter> getFilters() {
        return filters;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    /**
     * Picks the image source matching the screen density.
     */
    @Deprecated
    private static String extractImageForDensity(String imagemdpi, String imagexhdpi,
                                                 String imagexxhdpi, String imagexxxhdpi,
                                                 Context context) {
        String ret = imagemdpi;
        float density = context.getResources().getDisplayMetrics().densityDpi;

        if (density == 640.0F) {
            ret = imagexxxhdpi;
        } else if (density == 480.0F || density == 320.0F) {
            ret = imagexxhdpi;
        } else if (density == 240.0F || density == 213.0F || density == 160.0F
                || density != 120.0F) {
            ret = imagexhdpi;
        }

        return ret;
    }

    // Handle to get group tiles
    public List<ModelTile> getGroupTiles() {
        return getGroupModelTiles();
    }

    /**
     * Read-only view over the live list: callers see later changes, but add or remove calls throw
     * UnsupportedOperationException.
     */
    public List<ModelTile> getGroupModelTiles() {
        if (mModelTiles != null) {
            return Collections.unmodifiableList(mModelTiles);
        } else {
            return Collections.emptyList();
        }
    }

    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public String getPredicateDisplayTitle() {
        return predicateDisplayTitle;
    }

    public String getPredicateDisplaySubtitle() {
        return predicateDisplaySubtitle;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    /**
     * Tile type derived from the flags.
     */
    public int getTileType() {
        return Tiles.getTileType(mFlags);
    }

    @Override
    public String toString() {
        return "ModelTile{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameInImage=" + nameInImage +
                ", code='" + code + '\'' +
                ", webview='" + webview + '\'' +
                ", url='" + url + '\'' +
                ", json='" + json + '\'' +
                ", analytics='" + analytics + '\'' +
                ", analyticsType='" + analyticsType + '\'' +
                ", contentType='" + contentType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", predicate='" + predicate + '\'' +
                ", predicateDisplayTitle='" + predicateDisplayTitle + '\'' +
                ", predicateDisplaySubtitle='" + predicateDisplaySubtitle + '\'' +
                ", subscribeTitle='" + subscribeTitle + '\'' +
                ", subscribeSubtitle='" + subscribeSubtitle + '\'' +
                ", mGroupName='" + mGroupName + '\'' +
                ", mModelTiles=" + mModelTiles +
                ", mTargetUUID='" + mTargetUUID + '\'' +
                ", mShopId='" + mShopId + '\'' +
                ", mFlags=" + mFlags +
                ", modelTileNavigationList=" + modelTileNavigationList +
                '}';
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Maps null to empty text so getters for name, url, json and predicate never return null on
     * built tiles.
     */
    private String preventNull(String text) {
        return text == null ? "" : text;
    }


    /**
     * Carries a group name and its tiles into ModelTileBuilder.setGroup, which copies both into
     * the builder.
     */
    public static class ModelGroup {
        private String groupName;
        private List<ModelTile> groupTiles;

        public String getGroupName() {
            return groupName;
        }

        public List<ModelTile> getGroupTiles() {
            return groupTiles;
        }
    }

    @JsonPOJOBuilder(withPrefix = "set")
    @JsonAutoDetect(setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
    public static final class ModelTileBuilder {
        String id;
        String name;
        String contentType;
        String code;
        int nameInImage;
        String webview;
        String url;
        String json;
        String analytics;
        String analyticsType;
        String imageUrl;
        String subname;
        /**
         * predicate can be written by both setFilter and setHomesubbrand; whichever is called last
         * wins.
         */
        String predicate, predicateDisplaySubtitle, predicateDisplayTitle;
        String groupName;
        int mHighlight;
        String typeSection;
        String targetUUID;
        String catalogId;
        List<ModelTile> groupTiles;
        List<ModelTileNavigationItem> modelTileNavigationList;
        NewGenerationTile tileMarker;
        BigPromoTile bigPromoTile;
        List<HomeGarment> garments;
        List<HomeFilter> filters;

        public ModelTileBuilder() {
        }

        public ModelTileBuilder(String id) {
            this.id = id;
        }

        public ModelTileBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ModelTileBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("content-type")
        public ModelTileBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        @JsonProperty("code")
        public ModelTileBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public ModelTileBuilder setNameInImage(int nameInImage) {
            this.nameInImage = nameInImage;
            return this;
        }

        public ModelTileBuilder setWebview(String webview) {
            this.webview = webview;
            return this;
        }

        public ModelTileBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ModelTileBuilder setJson(String json) {
            this.json = json;
            return this;
        }

        public ModelTileBuilder setHighlight(int highlight) {
            this.mHighlight = highlight;
            return this;
        }

        public ModelTileBuilder setAnalytics(String analytics) {
            this.analytics = analytics;
            return this;
        }

        public ModelTileBuilder setSubname(String subname) {
            this.subname = subname;
            return this;
        }

        /**
         * Only a JSON object is read; null or JSON null is ignored, and any other node type is
         * logged and ignored. Missing keys become null because path() yields a missing node whose
         * textValue() is null. For example {"predicate":"p","title":"T"} gives predicate "p",
         * title "T" and a null subtitle.
         */
        public ModelTileBuilder setFilter(JsonNode filter) {
            if (filter == null || filter.isNull()) {
                return this;
            }
            if (!filter.isObject()) {
                Timber.w("Expecting object like filter attributes, but got %s",
                        filter.getNodeType());
                return this;
            }
            this.predicate = filter.path("predicate").textValue();
            this.predicateDisplayTitle = filter.path("title").textValue();
            this.predicateDisplaySubtitle = filter.path("subtitle").textValue();
            return this;
        }

        public ModelTileBuilder setHomesubbrand(String predicate) {
            this.predicate = predicate;
            return this;
        }

        @JsonProperty("analytics-type")
        public ModelTileBuilder setAnalyticsType(String analyticsType) {
            this.analyticsType = analyticsType;
            return this;
        }

        public ModelTileBuilder setTypeSection(String typeSection) {
            this.typeSection = typeSection;
            return this;
        }

        @JsonProperty("image_xhigh")
        public ModelTileBuilder setImageXHight(String imageXhigh) {
            this.imageUrl = imageXhigh;
            return this;
        }

        /**
         * Takes name and tiles from the group as they are, without copying; the tile constructor
         * copies the tiles later.
         */
        public ModelTileBuilder setGroup(ModelGroup group) {
            groupName = group.getGroupName();
            groupTiles = group.getGroupTiles();
            return this;
        }

        @JsonProperty("menus")
        public ModelTileBuilder setModelTileNavigationList(List<ModelTileNavigationItem> navigationList) {
            this.modelTileNavigationList = navigationList;
            return this;
        }

        @JsonProperty("targetUUID")
        public ModelTileBuilder setTargetUUID(String targetUUID) {
            this.targetUUID = targetUUID;
            return this;
        }

        @JsonProperty("new_tile")
        public ModelTileBuilder setNewHome(NewGenerationTile tileMarker) {
            this.tileMarker = tileMarker;
            return this;
        }

        @JsonProperty("bigPromo")
        public ModelTileBuilder setBigPromo(BigPromoTile bigPromoTile) {
            this.bigPromoTile = bigPromoTile;
            return this;
        }

        public ModelTileBuilder setGarments(List<HomeGarment> garments) {
            this.garments = garments;
            return this;
        }

        public ModelTileBuilder setFilters(List<HomeFilter> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Turns every rejection into INVALID_TILE rather than an exception, so one bad tile does
         * not fail the whole parse. Rejected cases are a tile flagged 16, a missing campaign
         * target and an illegal tile type.
         */
        public ModelTile build() {
            try {
                ModelTile modelTile = new ModelTile(this);
                // The tile is fully constructed before this check, because flag 16 can only be
                // read from the computed flags.
                if (Tiles.checkFlag(modelTile.getFlags(), 16)) {
                    return ModelTile.INVALID_TILE;
                }
                return modelTile;
            } catch (Tiles.IllegalCampaignId pe) {
                Timber.e(pe, "Captured invalid campaign id");
                return ModelTile.INVALID_TILE;
            } catch (Tiles.IllegalTileType ex) {
                Timber.e("Captured illegal tile type: %s", ex.getContentType());
                return ModelTile.INVALID_TILE;
            }
        }
    }
}
