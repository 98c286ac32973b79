/*
 * Wraps an activity's base context so that three custom service names return the activity itself
 * as lifecycle owner, an analytics tracker and a binding component. Every other name goes to the
 * wrapped context. The tracker and the component come from a Hilt entry point on the activity. The
 * static getters resolve these services from any context whose getSystemService chain reaches a
 * MangoContext.
 */
package com.pelmebex.activities.di

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.core.analytic.MangoTracker

import dagger.hilt.android.EntryPointAccessors

class MangoContext private constructor(
    base: Context,
    private val childActivity: BaseActivity
) : ContextWrapper(base) {

    private val tracker: MangoTracker by lazy { entryPoints.mangoTracker }

    /**
     * Lazy, so the Hilt lookup runs on the first service request and not while the wrapper is
     * built for attachBaseContext.
     */
    private val entryPoints: MangoContextEntryPoint by lazy {
        EntryPointAccessors.fromActivity(childActivity, MangoContextEntryPoint::class.java)
    }

    fun bindingComponent(): BindingComponent {
        // Read from the scope manager on each call, not cached in this wrapper.
        return entryPoints.bindingScopeManager.legacyComponent
    }

    override fun getSystemService(name: String) =
        when (name) {
            MANGO_LIFECYCLE_SERVICE -> childActivity
            MANGO_ANALYTIC_TRACKER -> tracker
            MANGO_BINDING_COMPONENT -> bindingComponent()
            else -> super.getSystemService(name)
        } ?: super.getSystemService(name)

    companion object {

        internal const val MANGO_LIFECYCLE_SERVICE = "com.pelmebex.LIFECYCLE_SERVICE"

        internal const val MANGO_ANALYTIC_TRACKER = "com.pelmebex.ANALYTIC_TRACKER"

        internal const val MANGO_BINDING_COMPONENT = "com.pelmebex.BINDING_COMPONENT"

        /**
         * Wraps the supplied `Context` with a [MangoContext] containing the generic building blocks used
         * by every feature. Any activity that expects binding components must be wrapped by this
         * method.
         *
         *
         * @param base the Activity context to be wrapped.
         * @return the MangoContext to pass into `attachBaseContext()` override.
         */
        @JvmStatic
        fun wrap(base: Context, childActivity: BaseActivity) = MangoContext(base, childActivity)

        // The cast is unchecked because of erasure, so only a null lookup raises this exception. A
        // wrong type would surface as a ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        private fun <T> getService(context: Context, serviceName: String): T =
            context.getSystemService(serviceName) as? T
                ?: throw UnsupportedOperationException(
                    "This operation can only be performed on Context with 'MangoContext' Base"
                )

        @JvmStatic
        fun getBindingComponent(context: Context): BindingComponent =
            getService(context, MANGO_BINDING_COMPONENT)

        @JvmStatic
        fun getLifecycleOwner(context: Context): LifecycleOwner =
            getService(context, MANGO_LIFECYCLE_SERVICE)

        @JvmStatic
        fun getAnalyticTracker(context: Context): MangoTracker =
            getService(context, MANGO_ANALYTIC_TRACKER)
    }
}
