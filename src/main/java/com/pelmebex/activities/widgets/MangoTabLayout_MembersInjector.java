/*
 * Fills the textFormatter field of an existing MangoTabLayout. injectMembers fetches a
 * TextFormatter from the provider and hands it to the static setter, which writes the field
 * directly, so that field must stay non-private for the assignment to compile.
 */
package com.pelmebex.activities.widgets;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangoTabLayout_MembersInjector implements MembersInjector<MangoTabLayout> {
  private final Provider<TextFormatter> textFormatterProvider;

  public MangoTabLayout_MembersInjector(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  public static MembersInjector<MangoTabLayout> create(
      Provider<TextFormatter> textFormatterProvider) {
    return new MangoTabLayout_MembersInjector(textFormatterProvider);
  }

  @Override
  public void injectMembers(MangoTabLayout instance) {
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  public static void injectTextFormatter(MangoTabLayout instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
