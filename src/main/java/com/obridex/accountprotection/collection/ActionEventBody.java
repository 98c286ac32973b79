/*
 * Builds the key-value body of an action event. The action type is always written. The three
 * identifiers from the options are added only when options are given, and transaction details only
 * when a transaction is given. Transaction details are nested as event objects of their own: an
 * object holding amount, currency, reason and date carries separate payee and payer objects, so
 * the body becomes a small tree rather than a flat map.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;
import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

public class ActionEventBody extends CollectionEvent {

    public ActionEventBody(String actionType, ActionEventOptions actionEventOptions, TransactionData transactionData) {
        putString("action_type", actionType);
        if (actionEventOptions != null) {
            putString("reference_user_id", actionEventOptions.getReferenceUserId());
            putString("correlation_id", actionEventOptions.getCorrelationId());
            putString("claimed_user_id", actionEventOptions.getClaimUserId());
        }

        // When a transaction is present, its payee and payer are read without null checks of their
        // own, so both must be set. The payer object records only name, branch and account number,
        // with no bank identifier.
        if(transactionData!= null) {
            put("transactionData", new TransactionPayload( transactionData.getAmount(),
                    transactionData.getCurrency(), transactionData.getTransactionDate(),
                    transactionData.getReason(),
                    new PayeeData2(transactionData.getPayee().getName(),
                            transactionData.getPayee().getBankIdentifier(),
                            transactionData.getPayee().getBranchIdentifier(),
                            transactionData.getPayee().getAccountNumber()),
                    new PayerData2(transactionData.getPayer().getName(),
                            transactionData.getPayer().getBranchIdentifier(),
                            transactionData.getPayer().getAccountNumber()) ));
        }
    }

    private static class PayeeData2 extends CollectionEvent {
        public PayeeData2(String name, String bankIdentifier, String branchIdentifier, String accountNumber) {
            putString("name", name);
            putString("bankIdentifier", bankIdentifier);
            putString("branchIdentifier", branchIdentifier);
            putString("accountNumber", accountNumber);
        }
    }

    private static class PayerData2 extends CollectionEvent {
        public PayerData2(String name, String branchIdentifier, String accountNumber) {
            putString("name", name);
            putString("branchIdentifier", branchIdentifier);
            putString("accountNumber", accountNumber);
        }
    }

    /**
     * Amount and date are passed as a Double and a Long through put rather than putString, and the
     * payee and payer objects are nested whole under their own keys.
     */
    private static class TransactionPayload extends CollectionEvent {
        public TransactionPayload(Double amount, String currency, Long transactionDate, String reason, PayeeData2 payeeData2, PayerData2 payerData2) {
            put("amount", amount);
            putString("currency", currency);
            putString("reason", reason);
            put("transactionDate", transactionDate);
            put("payee", payeeData2);
            put("payer", payerData2);
        }
    }
}
