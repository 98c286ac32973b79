/*
 * Wraps a user action as an event of type "action", pairing the given timestamp with a body built
 * from the action name, options and transaction.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;
import com.obridex.accountprotection.collection.engine.Events.TypedEvent;

public class ActionEvent extends TypedEvent {

    public ActionEvent(String action, Long timestamp, ActionEventOptions options, TransactionData transactionData) {
        super("action", timestamp, new ActionEventBody(action, options, transactionData));
    }

}
