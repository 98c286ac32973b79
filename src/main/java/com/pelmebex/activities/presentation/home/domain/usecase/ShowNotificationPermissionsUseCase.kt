/*
 * Returns true only on API 33 or later (above S_V2, which is 32), and only while preferences do
 * not record the push permission prompt as shown.
 */
package com.pelmebex.activities.presentation.home.domain.usecase

import android.os.Build
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import javax.inject.Inject

class ShowNotificationPermissionsUseCase @Inject constructor(
    var preferencesHelper: PreferencesHelper,
) {
    operator fun invoke(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !preferencesHelper.hasBeenPushNotificationPermissionShown()
    }
}
