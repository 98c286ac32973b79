/*
 * Simple XML model of a shop that stocks a garment: it reuses ModelShop's address, phone,
 * coordinates and distance but overrides each getter and setter only to attach element names,
 * storing the values through super. Its own state is the shop number and a list of colour entries,
 * each keeping the sizes listed for that colour in the tallas text alongside a separate list of
 * available sizes.
 */
package com.pelmebex.activities.data.remote.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * Object which represents the information of a clothing shop
 */
public class ModelShopClothing extends ModelShop implements Serializable {


    @ElementList(entry = "color", inline = true, required = false)
    private List<ModelShopClothingColor> colors;

    /**
     * Optional, so a shop without numerotienda keeps 0.
     */
    @Element(name = "numerotienda", required = false)
    private int numShop;

    /**
     * Simple XML method properties need a getter and a setter with the same annotation, so each
     * override comes in such a pair.
     */
    @Override
    @Element(name = "direccion", required = false)
    public String getAddress() {
        return super.getAddress();
    }

    @Override
    @Element(name = "direccion", required = false)
    public void setAddress(String address) {
        super.setAddress(address);
    }

    @Override
    @Element(name = "telf", required = false)
    public String getTelephone() {
        return super.getTelephone();
    }

    @Override
    @Element(name = "telf", required = false)
    public void setTelephone(String telephone) {
        super.setTelephone(telephone);
    }

    /**
     * No name is given, so the element name comes from the property, lat here and lon below.
     */
    @Override
    @Element(required = false)
    public void setLat(double lat) {
        super.setLat(lat);
    }

    @Override
    @Element(required = false)
    public double getLat() {
        return super.getLat();
    }

    @Override
    @Element(required = false)
    public void setLon(double lon) {
        super.setLon(lon);
    }

    @Override
    @Element(required = false)
    public double getLon() {
        return super.getLon();
    }

    @Override
    @Element(name = "distancia", required = false)
    public String getDistance() {
        return super.getDistance();
    }

    @Override
    @Element(name = "distancia", required = false)
    public void setDistance(String distance) {
        super.setDistance(distance);
    }

    public int getNumShop() {
        return numShop;
    }

    public List<ModelShopClothingColor> getColors() {
        // Callers get a read-only view; setColors stores the passed list itself, so changes made
        // to that list later still show here.
        if (colors == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(colors);
    }

    public void setColors(List<ModelShopClothingColor> colors) {
        this.colors = colors;
    }

    public static class ModelShopClothingColor implements Serializable {

        @Attribute(name = "valor")
        private String color;

        private final List<String> sizes;
        private final List<String> availableSizes;

        public ModelShopClothingColor(List<String> availableSizes) {
            // Starts with no sizes and no colour id; only the available sizes are copied.
            this.sizes = new ArrayList<>();
            this.availableSizes = new ArrayList<>(availableSizes);
        }

        /**
         * Used by Simple XML when reading a color entry. Starts with no sizes.
         */
        private ModelShopClothingColor() {
            this.sizes = new ArrayList<>();
            this.availableSizes = new ArrayList<>();
        }

        public ModelShopClothingColor(String colorId, List<String> availableSizes) {
            this.color = colorId;
            // Sizes start as a separate copy of the available sizes, so changing one list leaves
            // the other alone.
            this.sizes = new ArrayList<>(availableSizes);
            this.availableSizes = new ArrayList<>(availableSizes);
        }

        @Element(name = "tallas")
        public void setTallas(String tallas) {
            // Appends rather than replaces, splitting on a comma plus any following whitespace:
            // "S, M,L" adds [S, M, L], while an empty string adds one empty size.
            sizes.addAll(Arrays.asList(tallas.split(",\\s*")));
        }

        @Element(name = "tallas")
        public String getTallas() {
            // Joins with ", ", so text read as "S,M" is written back as "S, M".
            StringBuilder builder = new StringBuilder();
            for (String size : sizes) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(size);
            }
            return builder.toString();
        }

        public String getColor() {
            return color;
        }

        public List<? extends String> getSizes() {
            // Returns the internal list; the wildcard type blocks adding anything but null through
            // this reference.
            return sizes;
        }

        public List<String> getAvailableSizes() {
            return availableSizes;
        }
    }
}
