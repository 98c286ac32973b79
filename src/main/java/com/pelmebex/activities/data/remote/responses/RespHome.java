/*
 * Holds a shop's home response: a code, a name and a list of HomeBrand filters. The Jackson POJO
 * builder fills the Builder, and build() then resolves each filter's tiles against a flat tile
 * list. Every tile is stamped with the shop code and indexed by id. Filter tile entries are
 * replaced by the indexed objects, or dropped when no tile has that id. When no filters arrive,
 * one HomeBrand holding all tiles is created, so getFilters() never returns an empty list.
 */
package com.pelmebex.activities.data.remote.responses;

import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.pelmebex.activities.data.local.entity.HomeBrand;
import com.pelmebex.activities.data.local.entity.ModelTile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import timber.log.Timber;

public class RespHome {
    private String code;

    private String name;

    private List<HomeBrand> filters;

    /**
     * Only build() constructs instances. The tile list is not stored on RespHome and reaches
     * callers only through the filters.
     */
    private RespHome(Builder builder) {
        setName(builder.name);
        code = builder.code;
        filters = builder.filters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this response.
     */
    public List<? extends HomeBrand> getFilters() {
        return filters;
    }

    @JsonPOJOBuilder
    public static final class Builder {
        private String name;

        private String code;

        /**
         * Used only inside build() to resolve filter tiles; it is not carried into RespHome.
         */
        private List<ModelTile> tiles;

        private List<HomeBrand> filters;


        public Builder() {
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withTiles(List<ModelTile> tiles) {
            this.tiles = tiles;
            return this;
        }

        public Builder withFilters(List<HomeBrand> filters) {
            this.filters = filters;
            return this;
        }

        public RespHome build() {
            if (tiles == null) {
                tiles = new ArrayList<>();
            }

            // Maps each tile id to its tile so filter entries can be swapped for the full object.
            // On a repeated id the later tile wins the map slot and the earlier one is only
            // logged. Both still stay in tiles, which a default HomeBrand may receive.
            Map<String, ModelTile> tilesById = new HashMap<>();
            for (ModelTile tile : tiles) {
                // Every tile gets the shop code, null included, before it is indexed.
                tile.setShopId(code);
                ModelTile replaced = tilesById.put(tile.getId(), tile);
                if (replaced != null) {
                    Timber.e("Unexpected repeated tile id: %s for shop: %s", replaced.getId(), code);
                }
            }

            // Missing or empty filters fall back to a single new HomeBrand carrying every tile,
            // duplicates included.
            if (filters == null || filters.isEmpty()) {
                filters = new ArrayList<>();
                HomeBrand homeBrand = new HomeBrand();
                homeBrand.setTiles(tiles);
                filters.add(homeBrand);
            } else {
                for (HomeBrand filter : filters) {
                    // A ListIterator lets the loop replace or remove entries in place. getTiles()
                    // must return a non-null list that supports set and remove.
                    ListIterator<ModelTile> filterTiles = filter.getTiles().listIterator();
                    while (filterTiles.hasNext()) {
                        ModelTile filterTile = filterTiles.next();
                        // Example: tiles A and B with one filter listing A and C leave that filter
                        // with only the indexed A. C is logged and removed.
                        ModelTile original = tilesById.get(filterTile.getId());
                        if (original == null) {
                            Timber.e("Failed to get tile with id: %s in shop %s", filterTile.getId(), code);
                            filterTiles.remove();
                        } else {
                            filterTiles.set(original);
                        }
                    }
                }
            }

            return new RespHome(this);
        }
    }
}
