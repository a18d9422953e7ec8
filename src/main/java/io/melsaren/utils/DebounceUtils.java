package io.melsaren.utils;

/** Pure debounce helper backed by {@link OtherUtils#debounce(Runnable, int)}. */
public final class DebounceUtils {
  private DebounceUtils() {
  }

  /**
   * Timing and threading follow OtherUtils.debounce entirely.
   */
  public static Runnable debounce(Runnable runnable, int delayMs) {
    return OtherUtils.debounce(runnable, delayMs);
  }
}
