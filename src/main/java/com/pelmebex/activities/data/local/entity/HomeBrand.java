/*
 * Models one node in a tree of home brand groups, each holding its tiles and its child groups.
 * Jackson builds nodes through the nested Builder: its with-methods collect JSON values, withTiles
 * strips the shared ModelTile.INVALID_TILE entries, and build() passes everything to the private
 * constructor. That constructor copies both lists into fresh ArrayLists and points each child's
 * parent back at the new node. This gives a tree that can be walked both up and down.
 */
package com.pelmebex.activities.data.local.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Deserialization runs only through Builder, so the field annotations and setters below are not
 * what Jackson fills during parsing.
 */
@JsonDeserialize(builder = HomeBrand.Builder.class)
public class HomeBrand {
    private String title;
    private String subtitle;

    private String code;
    /**
     * Never read from JSON; the Builder constructor sets it on each child, so a top-level node
     * built by build() keeps a null parent.
     */
    private HomeBrand parent;
    private String targetUUID;
    /**
     * After build() this is a non-null ArrayList owned by this node; only the no-arg constructor
     * leaves it null.
     */
    private List<ModelTile> tiles;
    /**
     * Builder.withChildren carries the same "homebrandgroups" key, and that is the mapping used
     * when parsing.
     */
    @JsonProperty("homebrandgroups")
    private List<HomeBrand> children;


    /**
     * Leaves tiles and children null; the getters and setters below handle that case.
     */
    public HomeBrand() {
    }

    /**
     * The lists are copied shallowly into new ArrayLists, so later changes to the builder's lists
     * do not reach this node, but the tile and child objects themselves are shared.
     */
    private HomeBrand(Builder builder) {
        setCode(builder.code);
        setTitle(builder.title);
        setSubtitle(builder.subtitle);

        tiles = new ArrayList<>();
        children = new ArrayList<>();
        if (builder.tiles != null) {
            tiles.addAll(builder.tiles);
        }
        if (builder.children != null) {
            children.addAll(builder.children);
            // Runs after the copy, so each child now in the list gets this node as parent; a child
            // listed twice is simply set twice.
            for (HomeBrand brand : children) {
                brand.setParent(this);
            }
        }

        targetUUID = builder.targetUUID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ModelTile> getTiles() {
        // On a null list the fresh empty list is not stored, so anything added to it is lost;
        // otherwise the live list is returned and edits change this node.
        return tiles == null ? new ArrayList<ModelTile>() : tiles;
    }

    public List<HomeBrand> getChildren() {
        return children == null ? new ArrayList<HomeBrand>() : children;
    }

    public HomeBrand getParent() {
        return parent;
    }

    public void setParent(HomeBrand parent) {
        this.parent = parent;
    }

    /**
     * Replaces contents in place, so references already handed out by getChildren see the new
     * items. Parent links are not touched here; only the Builder constructor sets them. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setChildren(List<? extends HomeBrand> children) {
        if(this.children == null)
            this.children = new ArrayList<>();
        this.children.clear();
        this.children.addAll(children);
    }

    /**
     * Same in-place replacement as setChildren; a null argument throws NullPointerException from
     * addAll.
     */
    public void setTiles(List<? extends ModelTile> tiles) {
        if(this.tiles == null)
            this.tiles = new ArrayList<>();
        this.tiles.clear();
        this.tiles.addAll(tiles);
    }

    public String getTargetUUID() {
        return targetUUID;
    }

    @Override
    public String toString() {
        return "HomeBrand{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", targetUUID='" + targetUUID + '\'' +
                '}';
    }

    /**
     * Default builder prefix is "with" and the build method is build(). Field visibility NONE
     * keeps Jackson from writing the builder's private fields directly, so every value passes
     * through a public method.
     */
    @JsonPOJOBuilder
    @JsonAutoDetect(setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY, fieldVisibility = JsonAutoDetect.Visibility.NONE)
    public static final class Builder {
        private String title;
        private String subtitle;
        private List<ModelTile> tiles;
        private List<HomeBrand> children;
        private String code;
        private String targetUUID;

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Rejected tiles are removed as soon as they arrive. The list is changed in place, so a
         * non-null list must be mutable.
         */
        public Builder withTiles(List<ModelTile> tiles) {
            // Null stays null, and the constructor then leaves the node with an empty tile list.
            this.tiles = tiles == null ? null : sanitizeTiles(tiles);
            return this;
        }

        @JsonProperty("homebrandgroups")
        public Builder withChildren(List<HomeBrand> children) {
            this.children = children;
            return this;
        }

        public Builder withTargetUUID(String targetUUID) {
            this.targetUUID = targetUUID;
            return this;
        }

        public HomeBrand build() {
            return new HomeBrand(this);
        }

        /**
         * Compares by identity against the single shared sentinel, so a tile equal to it in
         * content but a different object is kept. Removing through the iterator avoids
         * ConcurrentModificationException while looping.
         */
        private static List<ModelTile> sanitizeTiles(List<ModelTile> parsed) {
            // Drop tiles that were built as invalid
            Iterator<ModelTile> tileIterator = parsed.iterator();
            while (tileIterator.hasNext()) {
                if (tileIterator.next() == ModelTile.INVALID_TILE) {
                    tileIterator.remove();
                }
            }
            return parsed;
        }
    }
}
