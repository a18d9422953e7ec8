/*
 * Builds immutable page-metadata values, either from explicit strings or from a MetaInfo
 * annotation on a component class. Both create() and fromAnnotation() go through Builder. Builder
 * turns null strings into "" and ignores blank tag names, so the records it produces hold non-null
 * strings that empty() can test.
 */
package io.melsaren.utils;

import io.melsaren.core.MetaInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stateless metadata mixin. */
public final class CreateMetaMixinUtils {
  private CreateMetaMixinUtils() {
  }

  public record MetaMixin(
    String title,
    String description,
    String image,
    String canonical,
    String robots,
    Map<String, String> tags
  ) {
    public MetaMixin {
      // Map.copyOf detaches the record from the builder's map, so later tag() calls do not change
      // it; the copy's iteration order is unspecified.
      tags = Map.copyOf(tags == null ? Map.of() : tags);
    }

    public boolean empty() {
      return title.isBlank()
        && description.isBlank()
        && image.isBlank()
        && canonical.isBlank()
        && robots.isBlank()
        && tags.isEmpty();
    }
  }

  public static MetaMixin create(String title, String description) {
    return builder().title(title).description(description).build();
  }

  public static MetaMixin fromAnnotation(Class<?> componentType) {
    // A null class, or one without the annotation, yields an all-empty mixin; annotation values
    // never add tags.
    MetaInfo info = componentType == null ? null : componentType.getAnnotation(MetaInfo.class);
    if (info == null) {
      return builder().build();
    }
    return builder()
      .title(info.title())
      .description(info.description())
      .image(info.image())
      .canonical(info.canonical())
      .robots(info.robots())
      .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String title = "";
    private String description = "";
    private String image = "";
    private String canonical = "";
    private String robots = "";
    private final Map<String, String> tags = new LinkedHashMap<>();

    public Builder title(String title) {
      this.title = title == null ? "" : title;
      return this;
    }

    public Builder description(String description) {
      this.description = description == null ? "" : description;
      return this;
    }

    public Builder image(String image) {
      this.image = image == null ? "" : image;
      return this;
    }

    public Builder canonical(String canonical) {
      this.canonical = canonical == null ? "" : canonical;
      return this;
    }

    public Builder robots(String robots) {
      this.robots = robots == null ? "" : robots;
      return this;
    }

    /**
     * Null or blank names are skipped, and a repeated name overwrites the earlier content; null
     * content becomes "" because Map.copyOf rejects null values.
     */
    public Builder tag(String name, String content) {
      if (name != null && !name.isBlank()) {
        tags.put(name, content == null ? "" : content);
      }
      return this;
    }

    public MetaMixin build() {
      return new MetaMixin(title, description, image, canonical, robots, tags);
    }
  }
}
