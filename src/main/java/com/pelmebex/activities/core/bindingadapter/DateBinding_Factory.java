/*
 * Creates DateBinding objects for the dagger graph. Each get() resolves a DateFormatter from its
 * provider and passes it to the constructor through newInstance.
 */
package com.pelmebex.activities.core.bindingadapter;

import com.pelmebex.activities.core.presentation.formatter.DateFormatter;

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

  /**
   * Direct construction path used by get(). It takes a formatter that has already been resolved.
   */
  public static DateBinding newInstance(DateFormatter dateFormatter) {
    return new DateBinding(dateFormatter);
  }
}
