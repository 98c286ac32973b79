/*
 * Supplies the DataStore<SignifydSchema> binding. get() resolves the Android Context and the
 * SignifydSerializer, then the static method delegates to the SignifydDataStoreModule singleton
 * object and rejects a null result. create() only stores the two providers.
 */
package com.pelmebex.activities.signifyd.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.signifyd.domain.SignifydSchema;
import com.pelmebex.activities.signifyd.domain.SignifydSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SignifydDataStoreModule.provideSignifydDataStore on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class SignifydDataStoreModule_ProvideSignifydDataStoreFactory implements Factory<DataStore<SignifydSchema>> {
  private final Provider<Context> contextProvider;

  private final Provider<SignifydSerializer> signifydSerializerProvider;

  public SignifydDataStoreModule_ProvideSignifydDataStoreFactory(Provider<Context> contextProvider,
      Provider<SignifydSerializer> signifydSerializerProvider) {
    this.contextProvider = contextProvider;
    this.signifydSerializerProvider = signifydSerializerProvider;
  }

  @Override
  public DataStore<SignifydSchema> get() {
    // The context is resolved before the serializer; both are fetched again on every get().
    return provideSignifydDataStore(contextProvider.get(), signifydSerializerProvider.get());
  }

  public static SignifydDataStoreModule_ProvideSignifydDataStoreFactory create(
      Provider<Context> contextProvider, Provider<SignifydSerializer> signifydSerializerProvider) {
    return new SignifydDataStoreModule_ProvideSignifydDataStoreFactory(contextProvider,
        signifydSerializerProvider);
  }

  public static DataStore<SignifydSchema> provideSignifydDataStore(Context context,
      SignifydSerializer signifydSerializer) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null DataStore never reaches the SignifydDataStore that takes it.
    return Preconditions.checkNotNullFromProvides(SignifydDataStoreModule.INSTANCE.provideSignifydDataStore(context, signifydSerializer));
  }
}
