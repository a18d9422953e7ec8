/*
 * Merges maps left to right into a new LinkedHashMap, so later maps win on shared keys; null maps
 * are skipped.
 */
package io.melsaren.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtendUtils {
  private ExtendUtils() {}

  @SafeVarargs
  public static <K, V> Map<K, V> merge(Map<K, V>... maps) {
    LinkedHashMap<K, V> out = new LinkedHashMap<>();
    if (maps == null) return out;
    for (var m : maps) if (m != null) out.putAll(m);
    return out;
  }
}
