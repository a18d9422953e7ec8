package io.melsaren.utils;

import java.util.Set;

/** Event composition helpers for server-rendered HTML and JS action descriptors. */
public final class EventUtils {
  private EventUtils() {}

  /** No-op marker event, useful when a listener is required but inactive. */
  public static void noop() {
    // Intentionally empty.
  }

  /** Returns a stopPropagation marker attribute. */
  public static String stopAttr() {
    return "data-jv-event-stop=\"true\"";
  }

  /** Returns a preventDefault marker attribute. */
  public static String preventAttr() {
    return "data-jv-event-prevent=\"true\"";
  }

  /** Returns true when a key event key matches one of the supplied values. */
  public static boolean isKey(String key, String... allowed) {
    if (key == null || allowed == null) return false;
    // Set.of throws on a null or duplicate allowed value. Matching is exact and case-sensitive.
    return Set.of(allowed).contains(key);
  }
}
