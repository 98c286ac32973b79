package com.pelmebex.activities.init

import com.google.firebase.FirebaseApp
import com.pelmebex.activities.InitializationContext

/**
 * Creates the default FirebaseApp; Crashlytics, Analytics and the other Firebase services read it.
 */
class FirebaseInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        FirebaseApp.initializeApp(initializationContext.mangoApplication)
    }
}
