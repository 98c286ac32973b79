/*
 * Supplies the KeyModule marker value for MoreOptionVM. get() and provide() both return
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import dagger.internal.Factory;

public final class MoreOptionVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MoreOptionVM_HiltModules_KeyModule_ProvideFactory create() {
        return MoreOptionVM_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MoreOptionVM_HiltModules.KeyModule.provide();
    }

    /**
     * The holder is initialized on the first create() call. JVM class initialization ensures that
     * only one instance is ever made.
     */
    private static final class InstanceHolder {
        private static final MoreOptionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreOptionVM_HiltModules_KeyModule_ProvideFactory();
    }
}
