package com.pelmebex.activities.di

import androidx.databinding.DataBindingComponent
import dagger.hilt.EntryPoint

/**
 * The data binding component of the app's screens. The Hilt binding component implements it, so
 * every binding adapter getter of [DataBindingComponent] is served from the activity's bindings;
 * BindingScopeManager reaches it through EntryPoints.
 */
@EntryPoint
interface BindingComponent : DataBindingComponent
