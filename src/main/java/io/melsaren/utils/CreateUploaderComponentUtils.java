/*
 * Describes an uploader component as a name, a map from prop to description, a set of event names
 * and a plugin name. Builder starts from copies of the six core props and six core events. Callers
 * can add more before build() freezes them into an immutable record.
 */
package io.melsaren.utils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stateless JUploader component descriptor builder. */
public final class CreateUploaderComponentUtils {
  private static final Set<String> CORE_EMITS = Set.of("added", "removed", "uploaded", "failed", "rejected", "progress");
  private static final Map<String, String> CORE_PROPS = Map.of(
    "url", "Upload endpoint",
    "accept", "Accepted file MIME/types",
    "multiple", "Allow multiple files",
    "maxFileSize", "Maximum file size in bytes",
    "maxFiles", "Maximum file count",
    "autoUpload", "Start upload automatically"
  );

  private CreateUploaderComponentUtils() {
  }

  public record UploaderComponentDefinition(
    String name,
    Map<String, String> props,
    Set<String> emits,
    String pluginName
  ) {
    public UploaderComponentDefinition {
      props = Map.copyOf(props == null ? Map.of() : props);
      emits = Set.copyOf(emits == null ? Set.of() : emits);
    }
  }

  public static UploaderComponentDefinition create(String name) {
    return builder(name).build();
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static final class Builder {
    private final String name;
    /**
     * Each builder gets its own copy, so additions never touch the shared constants; because
     * CORE_PROPS comes from Map.of, the starting order is unspecified.
     */
    private final Map<String, String> props = new LinkedHashMap<>(CORE_PROPS);
    private final Set<String> emits = new LinkedHashSet<>(CORE_EMITS);
    private String pluginName = "";

    private Builder(String name) {
      // Null or blank names fall back to "JUploader".
      this.name = name == null || name.isBlank() ? "JUploader" : name;
    }

    public Builder prop(String name, String description) {
      if (name != null && !name.isBlank()) {
        // Reusing a core prop name such as "url" replaces its description.
        props.put(name, description == null ? "" : description);
      }
      return this;
    }

    public Builder emit(String event) {
      if (event != null && !event.isBlank()) {
        // Adding an event that is already present, such as "progress", leaves the set unchanged.
        emits.add(event);
      }
      return this;
    }

    public Builder plugin(String pluginName) {
      this.pluginName = pluginName == null ? "" : pluginName;
      return this;
    }

    public UploaderComponentDefinition build() {
      return new UploaderComponentDefinition(name, props, emits, pluginName);
    }
  }
}
