package com.pelmebex.activities.domain.model;

import java.util.Arrays;

/****
Utility class to deal with version numbers
We assume it's just a set of numeric groups separated by a dot.
***/
public class Version implements Comparable<Version> {
  private final String versionStr;
  private final int[] mParts;

  /**
   * Throws NumberFormatException for any group that is not an integer, including "" and "1..2". A
   * trailing dot is dropped by split, so "1.2." reads as 1.2.
   */
  public Version(String version) throws NumberFormatException {
    this.versionStr = version;

    String[] parts = version.split("\\.");
    mParts = new int[parts.length];

    int i = 0;
    for (String p : parts) {
      mParts[i++] = Integer.valueOf(p);
    }
  }

  @Override public int compareTo(Version another) {
    // Restores the sign after the swap, so results always mean this minus another.
    int mult = 1;

    int [] left = mParts, right = another.mParts;

    // left is the longer part list, right the shorter one
    if (mParts.length <= another.mParts.length) {
      mult = 1; left = another.mParts; right = mParts;
    } else {
      mult = -1; left = mParts; right = another.mParts;
    }

    int i = 0; 
    for (; i < right.length; ++i) {
      final int cmp = right[i] - left[i];
      if (cmp != 0) return mult * cmp;
    }

    // The extra groups of the longer version are compared with implied zeros. So 1.2 equals 1.2.0,
    // and 1.2 against 1.2.3 gives -3.
    for (; i < left.length; ++i) {
      final int cmp = left[i] * -1;
      if (cmp != 0) return mult * cmp;
    }
   
    return 0;
  }

  public boolean isHigher(Version another) {
    return compareTo(another) > 0;
  }

  public boolean isLower(Version another) {
    // Equality goes through compareTo, so 1.2 is neither lower nor higher than 1.2.0.
    return !isHigher(another) && !equals(another);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Version version = (Version) o;

    return compareTo(version) == 0;
  }

  @Override public String toString() {
    // This returns the string as given, so equal versions such as 1.2 and 1.2.0 can print
    // differently.
    return versionStr;
  }

  private String canonicalString() {
    StringBuilder sb = new StringBuilder();

    int lastIdx = mParts.length - 1;
    // At least the first group is kept, so 0.0.0 becomes "0".
    while (lastIdx > 0 && mParts[lastIdx] == 0) {
      --lastIdx;
    }

    for (int i = 0; i <= lastIdx; ++i) {
      if (sb.length() > 0) sb.append('.');
      sb.append(mParts[i]);
    }

    return sb.toString();
  }

  /** String representation is trimmed of the trailing zeros
   *   E.g. 1.2.0 => 1.2
   ***/
  public Version canonical() {
    return new Version(canonicalString());
  }

  @Override public int hashCode() {
    // trailing zeros don't affect equality, so they must not affect the hash
    int lastIdx = mParts.length - 1;
    while (lastIdx > 0 && mParts[lastIdx] == 0) {
      --lastIdx;
    }
    return Arrays.hashCode(Arrays.copyOf(mParts, lastIdx + 1));
  }
}
