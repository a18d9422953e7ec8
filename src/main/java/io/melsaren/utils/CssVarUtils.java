package io.melsaren.utils;

/** Pure CSS custom-property helpers. */
public final class CssVarUtils {
  private CssVarUtils() {
  }

  /** Returns a var() reference using the Melsaren prefix when no prefix is supplied. */
  public static String var(String name) {
    return var(name, "");
  }

  /**
   * The prefix here is "--jv-", not the "--jv-color-" used by ColorUtils.cssVar. A null or blank
   * fallback is left out.
   */
  public static String var(String name, String fallback) {
    if (name == null || name.isBlank()) {
      throw new IllegalArgumentException("CSS variable name cannot be blank");
    }
    String normalized = name.startsWith("--") ? name : "--jv-" + name;
    return fallback == null || fallback.isBlank()
      ? "var(" + normalized + ")"
      : "var(" + normalized + ", " + fallback + ")";
  }

  /** Alias for {@link #var(String)}. */
  public static String getCssVar(String name) {
    return var(name);
  }

  public static String getCssVar(String name, String fallback) {
    return var(name, fallback);
  }

  /** Returns a CSS declaration for a dynamic CSS variable. */
  public static String declaration(String name, String value) {
    // No blank check here, and a null name throws NullPointerException. The value is inserted as
    // given.
    String normalized = name.startsWith("--") ? name : "--jv-" + name;
    return normalized + ":" + value + ";";
  }

  /** Alias for {@link #declaration(String, String)}. */
  public static String setCssVar(String name, String value) {
    return declaration(name, value);
  }
}
