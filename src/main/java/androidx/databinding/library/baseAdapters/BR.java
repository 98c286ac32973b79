package androidx.databinding.library.baseAdapters;

/**
 * Stand-in for the variable ids class that data binding generates for its adapters library (the
 * library's jar ships its mapper but not this class). Only _all, the id meaning "every property
 * changed", is used.
 */
public class BR {
  public static final int _all = 0;
}
