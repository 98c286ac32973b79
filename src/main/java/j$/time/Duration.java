/*
 * Holds an immutable span of time as whole seconds plus a nanosecond part, built through static
 * factories that pass through create, so any zero span is the shared ZERO. ofNanos borrows a
 * second to keep the nano part non-negative. compareTo, equals, hashCode, toMillis and toString
 * all read that seconds-then-nanos form, and toString writes ISO-8601 text such as PT1H2M5S.
 */
package j$.time;

import j$.time.temporal.TemporalAmount;
import j$.util.function.BiConsumer$_CC;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class Duration
  implements TemporalAmount, Comparable, Serializable
{
  public static final Duration ZERO = new Duration(0L, 0);

  static
  {
    BigInteger.valueOf(1000000000L);
    Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)D)?(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", 2);
  }

  private final long seconds;
  /**
   * The nano part stays between 0 and 999999999 when built by ofNanos or ofSeconds(long); negative
   * spans lower seconds instead, e.g. -0.5 s is seconds -1, nanos 500000000.
   */
  private final int nanos;
  
  private Duration(long seconds, int nanos)
  {
    this.seconds = seconds;
    this.nanos = nanos;
  }
  
  private static Duration create(long seconds, int nanos)
  {
    // Returning the shared ZERO when both parts are zero lets toString's identity test catch every
    // zero span built by these factories.
    if ((seconds | nanos) == 0L) {
      return ZERO;
    }
    return new Duration(seconds, nanos);
  }
  
  public static Duration ofNanos(long nanos)
  {
    // Java's / and % truncate toward zero, e.g. -1 ns gives secs 0 and remainder -1, which the
    // borrow turns into secs -1, nanos 999999999.
    long secs = nanos / 1000000000L;
    int nanoOfSecond = (int)(nanos % 1000000000L);
    // Keep the nano part non-negative by borrowing a second
    if (nanoOfSecond < 0)
    {
      nanoOfSecond = (int)(nanoOfSecond + 1000000000L);
      secs -= 1L;
    }
    return create(secs, nanoOfSecond);
  }
  
  public static Duration ofSeconds(long seconds)
  {
    return create(seconds, 0);
  }
  
  public static Duration ofSeconds(long seconds, long nanoAdjustment)
  {
    // Whole seconds of the adjustment are added to the seconds, the remainder becomes the nano part
    return create(BiConsumer$_CC.m(seconds, BiConsumer$_CC.m$2(nanoAdjustment, 1000000000L)), (int)BiConsumer$_CC.m$1(nanoAdjustment, 1000000000L));
  }
  
  public int compareTo(Object other)
  {
    Duration otherDuration = (Duration)other;
    int cmp = Long.compare(this.seconds, otherDuration.seconds);
    if (cmp == 0) {
      // With both nano parts in range, the difference fits in an int.
      cmp = this.nanos - otherDuration.nanos;
    }
    return cmp;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other instanceof Duration))
    {
      Duration otherDuration = (Duration)other;
      return (this.seconds == otherDuration.seconds) && (this.nanos == otherDuration.nanos);
    }
    return false;
  }
  
  public int getNano()
  {
    return this.nanos;
  }
  
  public long getSeconds()
  {
    return this.seconds;
  }
  
  public int hashCode()
  {
    long secs = this.seconds;
    return this.nanos * 51 + (int)(secs ^ secs >>> 32);
  }
  
  public long toMillis()
  {
    // Sub-millisecond nanos are dropped: seconds -1, nanos 500000000 gives -1000 + 500 = -500.
    return BiConsumer$_CC.m(BiConsumer$_CC.m$3(this.seconds, 1000L), this.nanos / 1000000);
  }
  
  public String toString()
  {
    if (this == ZERO) {
      return "PT0S";
    }
    long totalSeconds = this.seconds;
    // Give the borrowed second back before splitting, so every field carries the same sign
    if ((totalSeconds < 0L) && (this.nanos > 0)) {
      totalSeconds += 1L;
    }
    // Division truncates, so negative values split with matching signs: -3725 s gives -1 h, -2
    // min, -5 s, written PT-1H-2M-5S.
    long hours = totalSeconds / 3600L;
    int minutes = (int)(totalSeconds % 3600L / 60L);
    int secs = (int)(totalSeconds % 60L);
    StringBuilder builder = new StringBuilder(24);
    builder.append("PT");
    if (hours != 0L)
    {
      builder.append(hours);
      builder.append('H');
    }
    if (minutes != 0)
    {
      builder.append(minutes);
      builder.append('M');
    }
    // A whole number of hours or minutes skips the seconds field, e.g. 3600 s prints PT1H.
    if ((secs == 0) && (this.nanos == 0) && (builder.length() > 2)) {
      return builder.toString();
    }
    // The borrowed second was given back above. For example, -2 s plus 500000000 ns prints
    // "-1.5", and a zero seconds field needs a literal "-0".
    if ((this.seconds < 0L) && (this.nanos > 0))
    {
      if (secs == 0) {
        builder.append("-0");
      } else {
        builder.append(secs);
      }
    }
    else
    {
      builder.append(secs);
    }
    if (this.nanos > 0)
    {
      int pointPos = builder.length();
      // The leading digit of the appended value is replaced by the decimal point below
      builder.append(this.seconds < 0L ? 2000000000L - this.nanos : this.nanos + 1000000000L);
      while (builder.charAt(builder.length() - 1) == '0') {
        builder.setLength(builder.length() - 1);
      }
      builder.setCharAt(pointPos, '.');
    }
    return builder.append('S').toString();
  }
}
