/*
 * Wraps an identification body, holding current and previous user ids, as an event of type
 * "identification" at the given timestamp.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.engine.Events.TypedEvent;

public class IdentificationEvent extends TypedEvent {

    public IdentificationEvent(String userId, String previousUserId, Long timestamp) {
        super("identification", timestamp, new IdentificationBody(userId, previousUserId));
    }

}
