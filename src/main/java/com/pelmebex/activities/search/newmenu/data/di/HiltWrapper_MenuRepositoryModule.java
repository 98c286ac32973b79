/*
 * Module that only includes MenuRepositoryModule, passing its repository bindings through
 * unchanged.
 */
package com.pelmebex.activities.search.newmenu.data.di;

@dagger.Module(includes = MenuRepositoryModule.class)
public final class HiltWrapper_MenuRepositoryModule {
}
