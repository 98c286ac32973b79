/*
 * Builds a DateBinding around a DateFormatter. get requests a formatter from its provider each
 * time and passes it to newInstance, which constructs a new DateBinding, so every get yields a
 * separate binding object.
 */
package com.pelmebex.core.bindingadapter;

import com.pelmebex.core.presentation.formatter.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateBinding_Factory implements Factory<DateBinding> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public DateBinding_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateBinding get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static DateBinding_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new DateBinding_Factory(dateFormatterProvider);
  }

  public static DateBinding newInstance(DateFormatter dateFormatter) {
    return new DateBinding(dateFormatter);
  }
}
