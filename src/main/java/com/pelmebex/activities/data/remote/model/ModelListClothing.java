/*
 * Simple XML model of a clothing list response: a name, a Level holding the item entries plus
 * colour and size filters, and a top-level Filter holding brand filters. The two Filter types
 * differ: inside Level the name Filter means the nested colour and size class, elsewhere it means
 * the brand filter class. After reading, the colour and size lists drop incomplete entries, and
 * getItems on both this class and Level returns an empty list instead of null. As a Parcelable it
 * writes name, level and filters, the latter two through Java serialization, and the creator reads
 * them back in the same order.
 */
package com.pelmebex.activities.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelmebex.activities.data.remote.responses.BaseXMLResponse;
import com.pelmebex.activities.gallery.domain.model.ModelClothing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * Object which represents the class to get the clothing lists
 */
@Root(strict = false, name = "Response")
public class ModelListClothing extends BaseXMLResponse implements Parcelable {
    @Element(name = "nombre")
    private String name;
    @Element(name = "nivel")
    private Level level;
    @Element(name = "filtros")
    private Filter filters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Filter getFilters() {
        return filters;
    }

    public void setFilters(Filter filters) {
        this.filters = filters;
    }

    public List<ModelClothing> getItems() {
        // A missing level yields an empty immutable list rather than null.
        return level == null ? Collections.<ModelClothing>emptyList() : level.getItems();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        // writeSerializable uses Java serialization, so every object reachable from level and
        // filters must be Serializable or writing fails.
        parcel.writeSerializable(level);
        parcel.writeSerializable(filters);
    }

    public static Parcelable.Creator<ModelListClothing> CREATOR
            = new Parcelable.Creator<ModelListClothing>() {
        @Override
        public ModelListClothing createFromParcel(Parcel in) {

            // Reads must follow the exact order of writeToParcel: the string, then level, then
            // filters.
            ModelListClothing modelListClothing = new ModelListClothing();
            modelListClothing.setName(in.readString());
            modelListClothing.setLevel((Level) in.readSerializable());
            modelListClothing.setFilters((Filter) in.readSerializable());

            return modelListClothing;
        }

        @Override
        public ModelListClothing[] newArray(int size) {
            return new ModelListClothing[size];
        }

    };

    @Override
    public String toString() {
        return "ModelListClothing{" +
                "name='" + name + '\'' +
                ", level=" + level +
                ", filters=" + filters +
                '}';
    }

    /**
     * Object which represents the information of the section <level>
     */
    @Root(name = "level", strict = false)
    public static class Level implements Serializable {

        /**
         * This is Level.Filter, the colour and size filter, not the brand Filter of the outer
         * class.
         */
        @Element(name = "filtros", required = false)
        private Filter filters;

        /**
         * Required by default in Simple XML, so a level element without an id attribute fails to
         * read; cantidad below is required the same way.
         */
        @Attribute
        private int id;
        @Element(name = "nombre", required = false)
        private String name;
        @Attribute(name = "cantidad")
        private int quantity;

        @ElementList(entry = "item", inline = true, required = false)
        private ArrayList<ModelClothing> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Filter getFilters() {
            return filters;
        }

        public void setFilters(Filter filters) {
            this.filters = filters;
        }

        public List<ModelClothing> getItems() {
            // Empty when the level has no item children, since the inline list is optional.
            return items == null ? Collections.<ModelClothing>emptyList() : items;
        }

        public static class Filter implements Serializable {

            @ElementList(entry = "colores", inline = true)
            private ArrayList<FilterValues> listColors;

            @ElementList(entry = "tallas", inline = true, required = false)
            private ArrayList<FilterValues> listSize;

            public ArrayList<FilterValues> getListColors() {
                return listColors;
            }

            public List<FilterValues> getListSizes() {
                return listSize;
            }

            @Commit
            public void onDeserializeFinished() {
                cleanupEmptyFilters(listSize);
                cleanupEmptyFilters(listColors);
            }

            private void cleanupEmptyFilters(List<FilterValues> list) {
                // Drops entries missing a name or values
                if (list != null) {
                    for (Iterator<FilterValues> it = list.iterator(); it.hasNext(); ) {
                        FilterValues filterValues = it.next();
                        // An entry lacking either attribute is removed, for example a tallas
                        // element with nombre but no valores; an empty valores string is kept.
                        if (filterValues.getValues() == null ||filterValues.getName() == null) {
                            it.remove();
                        }
                    }
                }
            }

            @Root(strict = false)
            public static class FilterValues implements Serializable{
                @Attribute(name = "nombre", required = false)
                private String name;

                @Attribute(name = "valores", required = false)
                private String values;

                public String getName() {
                    return name;
                }

                public String[] getValuesArray() {
                    // Splits on a single space: "S M L" gives [S, M, L], while a double space
                    // yields an empty string between entries.
                    return values == null ? null : values.split(" ");
                }

                public String getValues() {
                    return values;
                }
            }
        }
    }

    @Root(strict = false)
    public static class Filter implements Serializable {

        /**
         * Read from a filtro wrapper element whose children are item entries; optional, so it may
         * stay null.
         */
        @ElementList(entry = "item", name = "filtro", required = false)
        private List<BrandFilter> mBrandFilters;

        public List<? extends BrandFilter> getBrandFilters() {
            // When present, the stored list itself is returned, not a copy.
            return mBrandFilters == null ? Collections.<BrandFilter>emptyList() : mBrandFilters;
        }
    }
}
