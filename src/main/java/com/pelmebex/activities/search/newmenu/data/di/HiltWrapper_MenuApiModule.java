/*
 * Module that only includes MenuApiModule, exposing its bindings where this module is installed.
 */
package com.pelmebex.activities.search.newmenu.data.di;

@dagger.Module(includes = MenuApiModule.class)
public final class HiltWrapper_MenuApiModule {
}
