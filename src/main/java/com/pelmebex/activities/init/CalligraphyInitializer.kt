package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext
import com.pelmebex.activities.R
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * Inflated text views get the app font unless their fontPath attribute names another one. The
 * activities wrap their context with ViewPumpContextWrapper for this to apply.
 */
class CalligraphyInitializer : AppInitializer {
    override fun initialize(initializationContext: InitializationContext) {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(DEFAULT_FONT)
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    companion object {
        private const val DEFAULT_FONT = "fonts/MangoSans_Regular.otf"
    }
}
