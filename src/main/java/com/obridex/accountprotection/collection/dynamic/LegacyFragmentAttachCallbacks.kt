package com.obridex.accountprotection.collection.dynamic

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

/**
 * A class that extends the FragmentManager.FragmentLifecycleCallbacks class.
 * It is used to capture information about legacy fragments when they are attached to their parent activity.
 *
 * @param collectorCallback A callback function that will be called when an event is collected.
 */
internal class LegacyFragmentAttachCallbacks(private var collectorCallback: Collector.CollectorListener) :
    FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Called when a legacy fragment is attached to its parent activity.
     *
     * @param fm The FragmentManager that is managing the fragment.
     * @param f The fragment that was attached.
     * @param context The context of the activity the fragment was attached to.
     */
    override fun onFragmentAttached(fm: FragmentManager?, f: Fragment?, context: Context?) {
        super.onFragmentAttached(fm, f, context)
        // Every parameter is nullable in the platform signature. A null fragment or context puts
        // "null" into the identifier, for example "null.LoginFragment", and the event is still
        // sent.
        val fragmentName = f?.javaClass?.simpleName
        val packageName = context?.applicationContext?.packageName
        // Logging needs a context, so it is skipped when none is given.
        context?.let { TSLog.d(it, TSModuleInfoRiskIDImp, "Fragment Attached - Name: $fragmentName") }
        // This has the same event shape as the support-library callback, so both fragment kinds
        // report as fragment_load.
        val event = DynamicEvent.InteractionEvent(
            "interaction",
            "fragment_load",
            System.currentTimeMillis(),
            "$packageName.$fragmentName"
        )
        collectorCallback?.onCollected(event)
    }
}
