/*
 * Converts an incoming URI to a comm and stores it through the save use case; when toComm returns
 * null, nothing is saved.
 */
package com.pelmebex.activities.splash.domain

import android.net.Uri
import com.pelmebex.activities.commsbanner.data.toComm
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import javax.inject.Inject

internal class CommUriResolver @Inject constructor(val saveCommUseCase: SaveCommUseCase) {
    suspend fun resolveUri(uri: Uri) {
        uri.toComm()?.let {
            saveCommUseCase(it)
        }
    }
}
