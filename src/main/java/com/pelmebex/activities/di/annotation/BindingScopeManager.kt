package com.pelmebex.activities.di.annotation

import com.pelmebex.activities.di.BindingComponent
import dagger.hilt.EntryPoints
import javax.inject.Inject

class BindingScopeManager @Inject constructor(componentBuilder: HiltBindingComponentBuilder) {
    // the component is built once on first access and reused afterwards
    private val component by lazy { componentBuilder.build() }
    /**
     * Reading this first builds the shared component, then exposes it through the BindingComponent
     * entry point.
     */
    val legacyComponent by lazy {
        EntryPoints.get(component, BindingComponent::class.java)
    }
}
