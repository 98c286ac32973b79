/*
 * Describes one catalog page image and the areas on it, each area with its own product fields and
 * a regular and a reduced price. Jackson fills the fields, some under the JSON keys named in the
 * annotations. An area turns its price into display text or a number, and in both cases the
 * reduced price wins when present. Each price object builds either form from its integer and
 * decimal text parts.
 */
package com.pelmebex.activities.data.remote.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

public class ModelCatalogImage {

    private String type;
    private String src;
    @JsonProperty("ancho")
    private int width;
    @JsonProperty("alto")
    private int height;
    @JsonProperty("pagina")
    private String page;
    private ArrayList<CatalogImageArea> areas;

    public String getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public ArrayList<CatalogImageArea> getAreas() {
        // Creates and keeps an empty list on first call, so callers can iterate without a null
        // check even when the JSON had no areas.
        if (areas == null) areas = new ArrayList<>();
        return areas;
    }

    public void setAreas(ArrayList<CatalogImageArea> areas) {
        this.areas = areas;
    }

    public static class CatalogImageArea {

        private String alt;

        /**
         * Lombok generates getClothing and setClothing for this field, unlike the hand-written
         * accessors around it.
         */
        @Getter
        @Setter
        @JsonProperty("prenda")
        private String clothing;

        @JsonProperty("precio")
        private CatalogImageAreaPrice imageAreaPrice;
        @JsonProperty("pvp_reb")
        private CatalogImageAreaPrice imageAreaPvpReb;

        private String color;
        @JsonProperty("colores")
        private String colors;
        private String ref;
        private String photo;
        private String shop;

        public String getAlt() {
            return alt;
        }

        public CatalogImageAreaPrice getImageAreaPrice() {
            return imageAreaPrice;
        }

        public String getPrice() {
            return generatePrice();
        }

        private String generatePrice() {
            // The reduced price wins over the regular one
            return getPvpReb() != null ? getPvpReb().valueWithCurrency() :
                    getImageAreaPrice() != null ? getImageAreaPrice().valueWithCurrency() :
                            "";

        }

        /**
         * Returns 0 when neither price object is present; see convertToDouble for how the text is
         * parsed.
         */
        public Double getPriceDouble() {
            // The reduced price wins over the regular one
            return getPvpReb() != null ? getPvpReb().convertToDouble() :
                    getImageAreaPrice() != null ? getImageAreaPrice().convertToDouble() :
                            0D;

        }

        public CatalogImageAreaPrice getPvpReb() {
            return imageAreaPvpReb;
        }

        public String getColor() {
            return color;
        }

        public String getColors() {
            return colors;
        }

        public String getRef() {
            return ref;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * True only for the exact text false; a null shop or any other value, including FALSE,
         * gives false.
         */
        public boolean isShopFalse() {
            return shop!=null && shop.equals("false");
        }

        public static class CatalogImageAreaPrice {

            @JsonProperty("entero")
            private String integer;
            private String decimal;
            private String currency;
            private String position;

            public String getInteger() {
                return integer;
            }

            public String getDecimal() {
                return decimal;
            }

            public String getCurrency() {
                return currency;
            }

            public String getPosition() {
                return position;
            }

            /**
             * Example: integer "19" and decimal ",95" join to "19,95", the comma becomes a dot,
             * and 19.95 is returned.
             */
            public double convertToDouble() {

                // The price is made of the integer part followed by the decimal part
                StringBuilder sb = new StringBuilder();
                if (integer != null) sb.append(integer);
                if (decimal != null) sb.append(decimal);

                // Only the first comma is replaced; text that Double.valueOf cannot parse reaches
                // the caller as a NumberFormatException.
                int indexComma = sb.indexOf(",");
                if (indexComma != -1) sb.setCharAt(indexComma, '.');

                // Both parts null leaves the builder empty, which is logged as a warning and gives
                // 0.
                if (sb.length() > 0) {
                    return Double.valueOf(sb.toString());
                }

                Timber.w("Bad conversion from model catalog image price!");

                return 0D;
            }

            public String valueWithCurrency() {

                // The currency goes before the amount when position is "l", otherwise after it
                StringBuilder sb = new StringBuilder();

                // Example: position "l", currency "EUR", integer "19", decimal ",95" gives "EUR
                // 19,95"; any other position, null included, gives "19,95EUR" with no space.
                boolean left = "l".equals(position);
                if (left) {
                    sb.append(currency);
                    sb.append(" ");
                }

                if (integer != null) sb.append(integer);
                if (decimal != null) sb.append(decimal);

                // A null currency is appended as the text null by StringBuilder.
                if (!left) sb.append(currency);

                return sb.toString();
            }

        }

    }

}
