/*
 * Static helpers that build record-style hash codes and string forms from an array of field values
 * and a class. A caller supplies its fields in a fixed order and, for describe, matching
 * semicolon-separated names.
 */
package com.pelmebex.activities.domain.helpers;

import java.util.Arrays;

public final class RecordMethods {
    private RecordMethods() {
    }

    public static int hash(final Class descriptor, final Object[] fields) {
        // Mixing in the class hash means equal field arrays in different classes usually hash
        // differently.
        return Arrays.hashCode( fields) * 31 + descriptor.hashCode();
    }

    /**
     * Pairs names with fields by position. For example, ({v}, ViewHelperDelegate.class, "mapView")
     * yields "ViewHelperDelegate[mapView=v]". An empty names string gives "ViewHelperDelegate[]".
     * Fields beyond the named ones are ignored, and there must be at least as many fields as
     * names.
     */
    public static String describe(final Object[] fields, final Class descriptor, final String realNames) {
        final String[] realNamesArray;
        realNamesArray = realNames.length() == 0 ? new String[0] : realNames.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(descriptor.getSimpleName());
        sb.append("[");

        for (int i = 0; i < realNamesArray.length; i++) {
            sb.append(realNamesArray[i]);
            sb.append("=");
            sb.append(fields[i]);
            if (i != (realNamesArray.length - 1))
                sb.append(", ");
        }
        sb.append("]");

        return sb.toString();
    }
}
