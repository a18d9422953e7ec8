package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class BabelPresetAppUtilsTest {
  @Test
  void descriptorFallsBackToDefaultsAndKeepsKeyOrder() {
    var descriptor = BabelPresetAppUtils.descriptor(null);
    assertEquals(List.of("sourceType", "preset", "plugins", "polyfills", "useBuiltIns", "modules", "bugfixes",
      "loose", "debug", "decoratorsLegacy", "targets"), List.copyOf(descriptor.keySet()));
    assertEquals(true, descriptor.get("bugfixes"));
    assertEquals(List.of(), descriptor.get("polyfills"));

    var browser = BabelPresetAppUtils.descriptor(BabelPresetAppUtils.browserDefaults());
    assertEquals(Map.of("esmodules", "true"), browser.get("targets"));
    assertEquals(3, ((List<?>) browser.get("polyfills")).size());
  }

  @Test
  void descriptorJsonEscapesStringsAndFallsBackToUsage() {
    var options = new BabelPresetAppUtils.PresetOptions(
      List.of("a\"b\\c\n\u0001"), true, false, " ", true, false, Map.of("chrome", "100"), false);
    String json = BabelPresetAppUtils.descriptorJson(options);
    assertTrue(json.startsWith("{\"sourceType\":\"unambiguous\",\"preset\":\"@babel/preset-env\","
      + "\"plugins\":[\"@babel/plugin-proposal-decorators\","), json);
    assertTrue(json.endsWith("\"polyfills\":[\"a\\\"b\\\\c\\n\\u0001\"],\"useBuiltIns\":\"usage\",\"modules\":true,"
      + "\"bugfixes\":false,\"loose\":true,\"debug\":false,\"decoratorsLegacy\":false,\"targets\":{\"chrome\":\"100\"}}"), json);
  }
}
