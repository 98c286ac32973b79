// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms:play-services-wallet): the
// result code of a failed request.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private AutoResolveHelper() {
    }
}
