/*
 * Builds an intent destination that opens UgcActivity with no modal mode unless the caller's
 * overrides say otherwise.
 */
package com.pelmebex.core.navigator

import android.content.Intent
import com.pelmebex.ugc.navigation.NavigationsManager
import com.pelmebex.ugc.presentation.UgcActivity

internal fun TargetDestinationHelper.createUgcDestination(overrides: DestinationOptions = DestinationOptions(), navigator: MangoNavigator): TargetDestination {
    // Set on every call, so NavigationsManager's navigation requests are routed through this
    // helper and navigator.
    NavigationsManager.setDelegate(UgcNavigations(this, navigator))

    return DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides).let { options ->
        val intent = Intent(appContext, UgcActivity::class.java)
        IntentTargetDestination(intent.applyCommonOptions(options), modalMode = options.modalMode)
    }
}
