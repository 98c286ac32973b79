/*
 * Supplies the DataStore<UserSchema> by delegating to the provider method on the module's static
 * INSTANCE, passing a Context and the UserSerializer taken from their providers. get() resolves
 * both providers on every call and forwards to provideUserDataStore. Whether repeated calls share
 * one store depends on that module method and on any scoping around this factory.
 */
package com.pelmebex.core.client.preferences.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pelmebex.core.client.preferences.datastore.UserSchema;
import com.pelmebex.core.client.preferences.datastore.UserSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataStoreModel_ProvideUserDataStoreFactory implements Factory<DataStore<UserSchema>> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSerializer> userSerializerProvider;

  public UserDataStoreModel_ProvideUserDataStoreFactory(Provider<Context> contextProvider,
      Provider<UserSerializer> userSerializerProvider) {
    this.contextProvider = contextProvider;
    this.userSerializerProvider = userSerializerProvider;
  }

  @Override
  public DataStore<UserSchema> get() {
    return provideUserDataStore(contextProvider.get(), userSerializerProvider.get());
  }

  public static UserDataStoreModel_ProvideUserDataStoreFactory create(
      Provider<Context> contextProvider, Provider<UserSerializer> userSerializerProvider) {
    return new UserDataStoreModel_ProvideUserDataStoreFactory(contextProvider, userSerializerProvider);
  }

  public static DataStore<UserSchema> provideUserDataStore(Context context,
      UserSerializer userSerializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(UserDataStoreModel.INSTANCE.provideUserDataStore(context, userSerializer));
  }
}
