/*
 * Creates TagsAnimationCountRepository instances for Dagger from a PreferencesHelper provider.
 * Each get() call builds a new repository around whatever the provider returns at that moment,
 * while create() stores the provider without calling it.
 */
package com.pelmebex.activities.discover.domain.usecase;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TagsAnimationCountRepository_Factory implements Factory<TagsAnimationCountRepository> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TagsAnimationCountRepository_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TagsAnimationCountRepository get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static TagsAnimationCountRepository_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TagsAnimationCountRepository_Factory(preferencesHelperProvider);
  }

  // Direct construction path for callers that already hold a PreferencesHelper; get() also routes
  // through here.
  public static TagsAnimationCountRepository newInstance(PreferencesHelper preferencesHelper) {
    return new TagsAnimationCountRepository(preferencesHelper);
  }
}
