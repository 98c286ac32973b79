// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the JSON events the collectors build.
package com.obridex.accountprotection.collection.engine;

import org.json.JSONException;
import org.json.JSONObject;

public final class Events {
    private Events() {
    }

    /** A JSON event body; null values are left out. */
    public static class CollectionEvent extends JSONObject {
        public void putString(String key, String value) {
            put(key, (Object) value);
        }

        @Override
        public JSONObject put(String key, Object value) {
            try {
                return super.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException("Cannot put " + key, e);
            }
        }
    }

    /** An event of a named type at a time, with its body under "data". */
    public static class TypedEvent extends CollectionEvent {
        public TypedEvent(String type, Long timestamp, CollectionEvent body) {
            putString("type", type);
            put("timestamp", timestamp);
            put("data", body);
        }
    }
}
