/*
 * Produces a fixed description of a Babel preset-env configuration, either as an ordered map or as
 * JSON text. PresetOptions carries the tunable values and normalizes them when constructed.
 * defaults() and browserDefaults() supply ready-made instances. descriptor() combines one of them
 * with the constant plugin list under fixed keys, and each call builds a fresh map.
 */
package io.melsaren.utils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stateless Babel preset descriptor. */
public final class BabelPresetAppUtils {
  private BabelPresetAppUtils() {
  }

  public record PresetOptions(
    List<String> polyfills,
    boolean loose,
    boolean debug,
    String useBuiltIns,
    boolean modules,
    boolean bugfixes,
    Map<String, String> targets,
    boolean decoratorsLegacy
  ) {
    /**
     * Null polyfills or targets become empty collections, and a null or blank useBuiltIns becomes
     * "usage", so descriptor() never emits null for these; List.copyOf and Map.copyOf also throw
     * on null elements, keys or values.
     */
    public PresetOptions {
      polyfills = polyfills == null ? List.of() : List.copyOf(polyfills);
      useBuiltIns = useBuiltIns == null || useBuiltIns.isBlank() ? "usage" : useBuiltIns;
      targets = targets == null ? Map.of() : Map.copyOf(targets);
    }
  }

  public static PresetOptions defaults() {
    return new PresetOptions(List.of(), false, false, "usage", false, true, Map.of(), true);
  }

  /**
   * Differs from defaults() only in its three polyfill names and the esmodules target.
   */
  public static PresetOptions browserDefaults() {
    return new PresetOptions(
      List.of("es.promise", "es.array.iterator", "web.dom-collections.iterator"),
      false,
      false,
      "usage",
      false,
      true,
      Map.of("esmodules", "true"),
      true
    );
  }

  public static List<String> defaultPlugins() {
    return List.of(
      "@babel/plugin-proposal-decorators",
      "@babel/plugin-transform-class-properties",
      "@babel/plugin-proposal-function-sent",
      "@babel/plugin-transform-export-namespace-from",
      "@babel/plugin-transform-numeric-separator",
      "@babel/plugin-proposal-throw-expressions",
      "@babel/plugin-syntax-dynamic-import",
      "@babel/plugin-syntax-import-meta",
      "@babel/plugin-transform-json-strings",
      "@babel/plugin-transform-runtime"
    );
  }

  public static Map<String, Object> descriptor(PresetOptions options) {
    // A null argument falls back to defaults(); LinkedHashMap keeps the keys in insertion order,
    // so the JSON lists them in the order they are put below.
    PresetOptions value = options == null ? defaults() : options;
    LinkedHashMap<String, Object> descriptor = new LinkedHashMap<>();
    descriptor.put("sourceType", "unambiguous");
    descriptor.put("preset", "@babel/preset-env");
    descriptor.put("plugins", defaultPlugins());
    descriptor.put("polyfills", value.polyfills());
    descriptor.put("useBuiltIns", value.useBuiltIns());
    descriptor.put("modules", value.modules());
    descriptor.put("bugfixes", value.bugfixes());
    descriptor.put("loose", value.loose());
    descriptor.put("debug", value.debug());
    descriptor.put("decoratorsLegacy", value.decoratorsLegacy());
    descriptor.put("targets", value.targets());
    return descriptor;
  }

  public static String descriptorJson(PresetOptions options) {
    return JsonSupport.stringify(descriptor(options));
  }
}
