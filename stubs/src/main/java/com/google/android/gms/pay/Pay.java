// Stand-in for the Google Pay API for Passes (com.google.android.gms:play-services-pay), which no
// registry here serves.
package com.google.android.gms.pay;

import android.content.Context;

public class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
