package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ExtendUtilsTest {
  @Test
  void laterMapsWinAndFirstSeenOrderStays() {
    var first = new LinkedHashMap<String, Integer>();
    first.put("a", 1);
    first.put("b", 2);
    var merged = ExtendUtils.merge(first, null, Map.of("b", 3));
    assertEquals(Map.of("a", 1, "b", 3), merged);
    assertEquals(List.of("a", "b"), List.copyOf(merged.keySet()));
  }
}
