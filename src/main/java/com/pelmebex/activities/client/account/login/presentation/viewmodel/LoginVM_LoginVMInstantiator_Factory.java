/*
 * Builds LoginVM.LoginVMInstantiator from two providers, one for a LoginStateMergerImpl and one
 * for a LoginMessageProcessorImpl. get() resolves both and passes them to newInstance, which calls
 * the instantiator's constructor.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_LoginVMInstantiator_Factory implements Factory<LoginVM.LoginVMInstantiator> {
  private final Provider<LoginStateMergerImpl> stateMergerProvider;

  private final Provider<LoginMessageProcessorImpl> messageProcessorProvider;

  public LoginVM_LoginVMInstantiator_Factory(Provider<LoginStateMergerImpl> stateMergerProvider,
      Provider<LoginMessageProcessorImpl> messageProcessorProvider) {
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
  }

  @Override
  public LoginVM.LoginVMInstantiator get() {
    // The state merger is resolved before the message processor, and each call returns a new
    // instantiator built from the values obtained during that call.
    return newInstance(stateMergerProvider.get(), messageProcessorProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the two given providers.
   */
  public static LoginVM_LoginVMInstantiator_Factory create(
      Provider<LoginStateMergerImpl> stateMergerProvider,
      Provider<LoginMessageProcessorImpl> messageProcessorProvider) {
    return new LoginVM_LoginVMInstantiator_Factory(stateMergerProvider, messageProcessorProvider);
  }

  public static LoginVM.LoginVMInstantiator newInstance(LoginStateMergerImpl stateMerger,
      LoginMessageProcessorImpl messageProcessor) {
    return new LoginVM.LoginVMInstantiator(stateMerger, messageProcessor);
  }
}
