/*
 * Reads the album and product id extras, with missing extras turned into empty strings, and asks
 * the view model to load the photos. It finishes the activity when the view model emits a close
 * event and shows UgcScreen inside the theme providers. getCallingIntent writes the extras under
 * the same private keys that onCreate reads.
 */
package com.pelmebex.ugc.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Customer photos (user generated content) of the album and product given in the intent.
 */
@AndroidEntryPoint
class UgcActivity : Hilt_UgcActivity() {

    private val vm: UgcVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // loadPhotos ignores every call after the first, so a recreated activity that keeps the
        // same view model does not download the photos again.
        vm.loadPhotos(
            album = intent.getStringExtra(EXTRA_ALBUM).orEmpty(),
            productId = intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty(),
        )
        lifecycleScope.launch { vm.closeEvents.collect { finish() } }
        setContent {
            MangoThemeProviders {
                UgcScreen(vm)
            }
        }
    }

    companion object {
        private const val EXTRA_ALBUM = "EXTRA_UGC_ALBUM"
        private const val EXTRA_PRODUCT_ID = "EXTRA_UGC_PRODUCT_ID"

        fun getCallingIntent(context: Context, album: String, productId: String): Intent =
            Intent(context, UgcActivity::class.java)
                .putExtra(EXTRA_ALBUM, album)
                .putExtra(EXTRA_PRODUCT_ID, productId)
    }
}
