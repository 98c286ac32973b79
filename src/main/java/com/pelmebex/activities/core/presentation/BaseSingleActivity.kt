package com.pelmebex.activities.core.presentation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.BaseActivity

abstract class BaseSingleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_single)


        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(getGraphResId())

            // This runs only on first creation; on recreation the fragment manager restores the host.
            // Making the host the primary navigation fragment routes system back presses to its back stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    abstract fun getGraphResId(): Int

    /**
     * The cast throws if nav_host holds no NavHostFragment, for example before the commit above
     * has executed.
     */
    fun getNavHostFragment(): NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
}
