/*
 * Lazily creates one process-wide instance under double-checked locking and exposes an SdkStopper,
 * built from the application context, through getActions as the extension interface.
 */
package com.obridex.accountprotection

import android.app.Application
import com.obridex.accountprotection.stopsdk.impl.SdkStopper

class TSAccountProtectionExtension private constructor(context: Application) {

    private val actions = SdkStopper(context.applicationContext)

    fun getActions(): TSAccountProtectionExtensionInterface { return actions }

    companion object{

        @Volatile private var instance: TSAccountProtectionExtension? = null

        @JvmStatic
        fun getInstance(context: Application) : TSAccountProtectionExtension {
            return instance ?: synchronized(this) {
                // After the first call, later calls return the stored instance and ignore the
                // Application they pass.
                instance ?: TSAccountProtectionExtension(context).also { instance = it }
            }
        }
    }
}
