/*
 * Builds String-keyed parameter maps from alternating key and value arguments, either in one call
 * through of and addToMap or step by step through ParamBuilder, which fills a single HashMap and
 * exposes it through params. Every path ends in addKeyValuesToMap, so the same pairing rule and
 * key conversion apply everywhere.
 */
package com.pelmebex.activities.data.remote;

import com.pelmebex.activities.utils.ModelUtils;

import java.util.HashMap;
import java.util.Map;

public class Maps {
    public static Map<String, Object> of(final Object... keyvalues) {
        final HashMap<String, Object> map = new HashMap<>();
        addToMap(map, keyvalues);
        return map;
    }

    public static void addToMap(final Map<String, Object> data, final Object... keyvalues) {
        addKeyValuesToMap(data, keyvalues);
    }

    private static void addKeyValuesToMap(final Map<String, Object> data, final Object[] keyvalues) {
        // Checked before any put, so a call such as ("a", 1, "b") throws and leaves the map
        // untouched.
        if (keyvalues.length % 2 != 0) {
            throw new IllegalArgumentException("You need to provide, 'key', 'value', 'key1', 'value1', ...");
        }
        // Keys become strings through toString, so a null key throws NullPointerException mid-loop
        // after the earlier pairs were already stored; a repeated key keeps the last value.
        for (int i = 0; i < keyvalues.length; i += 2) {
            //noinspection ObjectAllocationInLoop
            data.put(keyvalues[i].toString(), keyvalues[i + 1]);
        }
    }

    /**
     * The generated params does not include api v3. You have to add it manually.
     */
    public static ParamBuilder builder() {
        return builder(false);
    }

    public static ParamBuilder builder(boolean addVersion) {
        return new ParamBuilder(addVersion);
    }

    public static class ParamBuilder {
        private final Map<String, Object> mMap;

        private ParamBuilder(boolean addVersion) {
            mMap = new HashMap<>();
            if (addVersion) {
                // Stored as the Integer 3, not as a string.
                addToMap(mMap, "v", 3);
            }
        }

        public ParamBuilder action(String action) {
            addToMap(mMap, "accion", action);
            return this;
        }

        public ParamBuilder mangoLanguage(String mangoLanguage) {
            addToMap(mMap, "idioma", mangoLanguage);
            return this;
        }

        public ParamBuilder mangoCountry(String mangoCountry) {
            addToMap(mMap, "pais", mangoCountry);
            return this;
        }

        public ParamBuilder mangoCountry(int mangoCountry) {
            return mangoCountry(ModelUtils.formatWithDigits(mangoCountry, 3));
        }

        public ParamBuilder extraParam(String name, Object data) {
            addToMap(mMap, name, data);
            return this;
        }

        public ParamBuilder extraParams(Object... extraParams) {
            addKeyValuesToMap(mMap, extraParams);
            return this;
        }

        public Map<String, Object> params() {
            // Returns the builder's own map, so later calls on the same builder also change a map
            // already handed out.
            return mMap;
        }
    }
}
