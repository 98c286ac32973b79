package com.pelmebex.activities.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/** This class is a factory for our viewmodels. In contrast to the default view model factory
 * this class resorts to injectable providers instead of just instantiating default empty constructors.
 * Hence we can use injectable dependencies like repositories, etc. in our view models.*/
class ViewModelFactory
@Inject
constructor (
    /** This maps contains instantiator that bind viewModels to objects that handle the instantiation
     * of the view model, also known as Providers.
     * */
    private val providers: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,

    /** Specific providers that return viewmodel instances, use this if you want total control on
     * viewmodel instantiation.
     * @see MapKey
     * */
    private val instantiators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<Instantiator<*>>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION") // Remove Instantiator
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Instantiators are preferred rather than the
        // classic providers using a factory / constructor injection
        var viewModelProvider = instantiators[modelClass]
        // With no exact key, the first instantiator whose key is a subclass of the requested class
        // wins; with several matches, map iteration order decides.
        if (viewModelProvider == null) { // Let's find out if we have a type assignable ones
            viewModelProvider = instantiators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        }
        if (viewModelProvider != null) { // We have a match, exit here
            // The cast is unchecked, so a mismatched instantiator surfaces as a ClassCastException
            // where the caller uses the result.
            return viewModelProvider.get().createInstance() as T
        }

        // At this point we did not find any viewmodel extension, we need to fall back to the
        // generic instantiation
        var creator: Provider<out ViewModel>? = providers[modelClass]
        if (creator == null) {
            // If we didn't find it, we use the default creation
            for ((key, value) in providers) {
                // Same subclass fallback as for instantiators: the first assignable key found is
                // used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown ViewModel class " + modelClass)
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider, checked or not, is rethrown wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
