/*
 * Builds a single-activity shell whose content is a navigation host made from the subclass's
 * graph. The host is created once and looked up again through navHostFragment.
 */
package com.pelmebex.core.presentation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.BaseActivity

abstract class BaseSingleActivity : BaseActivity() {

    abstract val graphResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_single)

        // Only on first creation; on recreation the fragment manager restores the host.
        if (savedInstanceState == null) {
            // The graph is read only here, on first creation.
            val fragment = NavHostFragment.create(graphResId)
            // Setting the host as primary navigation fragment lets back handling go through its
            // stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commit()
        }
    }

    /**
     * The cast throws while nav_host holds no NavHostFragment, for example before the commit has
     * run.
     */
    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
}
