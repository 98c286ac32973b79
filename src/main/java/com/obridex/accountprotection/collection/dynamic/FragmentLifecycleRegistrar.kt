package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.obridex.accountprotection.collection.core.Collector

/**
 * Attaches one fragment-attach callback to either the support or the platform FragmentManager. It
 * keeps that instance so [unregister] can remove the same object.
 */
internal class FragmentLifecycleRegistrar(
    private val collectorCallback: Collector.CollectorListener
) {

    private var hasFragmentContainer = false

    private var registeredSupportCallbacks: AppCompactActivityFragmentLifecycleCallbacksAttach? = null

    private var registeredLegacyCallbacks: LegacyFragmentAttachCallbacks? = null

    /**
     * Depth-first search of the view tree that returns at the first match. Any FrameLayout below
     * the root counts as a container. Only descendants are tested, not the root view itself.
     */
    private fun containsFragmentContainer(view: View): Boolean {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is FragmentContainerView || child is Fragment || child is FrameLayout) {
                    return true
                }
                if (child is ViewGroup && containsFragmentContainer(child)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Registers the appropriate FragmentLifecycleCallbacks for the activity when the view contains a fragment container.
     * If the activity is an AppCompatActivity, it registers AppCompactActivityFragmentLifecycleCallbacksAttach.
     * If the activity is a legacy Activity, it registers LegacyFragmentAttachCallbacks.
     *
     * @param view The view searched for a fragment container.
     * @param activity The activity for which to register the callbacks.
     */
    fun register(view: View, activity: Activity) {
        hasFragmentContainer = containsFragmentContainer(view)
        if (hasFragmentContainer) {
            if (activity is AppCompatActivity) {
                val fragmentLifecycleCallbacks =
                    AppCompactActivityFragmentLifecycleCallbacksAttach(collectorCallback)
                registeredSupportCallbacks = fragmentLifecycleCallbacks
                // Passing true makes the callback recursive, so fragments attached through child
                // fragment managers are reported as well.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentLifecycleCallbacks, true
                )
            } else {
                val legacyCallbacks = LegacyFragmentAttachCallbacks(collectorCallback)
                registeredLegacyCallbacks = legacyCallbacks
                @Suppress("DEPRECATION")
                activity.fragmentManager.registerFragmentLifecycleCallbacks(
                    legacyCallbacks, true
                )
            }
        }
    }

    /**
     * Unregisters the FragmentLifecycleCallbacks registered by [register] from the activity.
     * If the activity is an AppCompatActivity, it removes the registered
     * AppCompactActivityFragmentLifecycleCallbacksAttach.
     * For a legacy activity, it removes the registered
     * LegacyFragmentAttachCallbacks.
     *
     * @param activity The activity to remove the callbacks from.
     */
    fun unregister(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Returns quietly when nothing was registered for this kind of activity, for example
            // when no container was found.
            val fragmentLifecycleCallbacks = registeredSupportCallbacks ?: return
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                fragmentLifecycleCallbacks
            )
            // Clearing the reference makes a second unregister a no-op.
            registeredSupportCallbacks = null
        } else {
            val legacyCallbacks = registeredLegacyCallbacks ?: return
            @Suppress("DEPRECATION")
            activity.fragmentManager.unregisterFragmentLifecycleCallbacks(
                legacyCallbacks
            )
            registeredLegacyCallbacks = null
        }
    }
}
