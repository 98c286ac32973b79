// Stand-in for Google Pay's payment data (com.google.android.gms:play-services-wallet): the payment
// result's JSON. The stand-in client never produces one.
package com.google.android.gms.wallet;

public class PaymentData {

    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
