/*
 * Hilt-injected activity that shows the purchases Compose UI. onCreate turns on edge-to-edge
 * display and then sets the content: MyPurchasesNavHost inside the theme providers. The activity's
 * finish is passed as the back action, so exiting the nav host closes the activity. The companion
 * provides an Intent factory and a Navigator extension for starting the activity.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPurchasesActivity : Hilt_MyPurchasesActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                val onExitClicked = ::finish
                MyPurchasesNavHost(onBackClick = onExitClicked)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context): Intent = Intent(context, MyPurchasesActivity::class.java)

        fun Navigator.openMyPurchases() {
            activity(MyPurchasesActivity::class) {
                // No additional Intent modification is needed.
            }
        }
    }
}
