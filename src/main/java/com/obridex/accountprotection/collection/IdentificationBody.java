/*
 * Event body for a change of user, holding the new user id and the previous one.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

class IdentificationBody extends CollectionEvent {

    public IdentificationBody(String userId, String previousUserId) {
        putString("previous_user_id", previousUserId);
        putString("user_id", userId);
    }

}
