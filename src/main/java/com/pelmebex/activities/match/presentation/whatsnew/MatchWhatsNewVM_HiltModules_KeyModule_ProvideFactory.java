/*
 * Adapts KeyModule.provide() to Factory<Boolean> for the MatchWhatsNewVM key-set entry. The
 * factory is stateless, so create() returns the same instance every time.
 */
package com.pelmebex.activities.match.presentation.whatsnew;

import dagger.internal.Factory;

public final class MatchWhatsNewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchWhatsNewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchWhatsNewVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when the holder class is first initialized; class initialization makes that
     * creation happen once even under concurrent calls.
     */
    private static final MatchWhatsNewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchWhatsNewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
