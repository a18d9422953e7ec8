/*
 * Builds CSS class strings and inline style text from loose input, using two kinds of
 * normalization. Class-list helpers keep case but trim and collapse inner whitespace. Single-token
 * helpers such as when, spacing and platformClass trim and lowercase. Invalid spacing or
 * breakpoint input throws IllegalArgumentException rather than returning an empty class.
 */
package io.melsaren.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** CSS class composition and common conditional class helpers. */
public final class CssUtils {
  private static final Set<String> SIZES = Set.of("none", "xs", "sm", "md", "lg", "xl");
  private static final Set<String> SPACING_AXES = Set.of("a", "x", "y", "t", "r", "b", "l");

  private CssUtils() {}

  /** Joins non-blank class tokens. */
  public static String classes(String... names) {
    var list = new ArrayList<String>();
    if (names != null) {
      // Null entries and entries that are blank after trimming are dropped; duplicates are kept,
      // unlike in joinUnique.
      for (String name : names) addClass(list, name);
    }
    return String.join(" ", list);
  }

  /** Joins non-blank class tokens from a collection. */
  public static String classes(Collection<String> names) {
    var list = new ArrayList<String>();
    if (names != null) {
      for (String name : names) addClass(list, name);
    }
    return String.join(" ", list);
  }

  public static String when(boolean condition, String className) {
    // The class name is lowercased as well as trimmed, so when(true, " Active ") returns "active".
    return condition ? normalize(className) : "";
  }

  public static String pa(String size) { return spacing("p", "a", size); }
  public static String px(String size) { return spacing("p", "x", size); }
  public static String py(String size) { return spacing("p", "y", size); }
  public static String pt(String size) { return spacing("p", "t", size); }
  public static String pr(String size) { return spacing("p", "r", size); }
  public static String pb(String size) { return spacing("p", "b", size); }
  public static String pl(String size) { return spacing("p", "l", size); }

  public static String ma(String size) { return spacing("m", "a", size); }
  public static String mx(String size) { return spacing("m", "x", size); }
  public static String my(String size) { return spacing("m", "y", size); }
  public static String mt(String size) { return spacing("m", "t", size); }
  public static String mr(String size) { return spacing("m", "r", size); }
  public static String mb(String size) { return spacing("m", "b", size); }
  public static String ml(String size) { return spacing("m", "l", size); }

  /**
   * All three arguments are trimmed and lowercased before checking, so spacing(" P ", "x", "MD")
   * returns "px-md"; an unknown kind, axis or size throws.
   */
  public static String spacing(String kind, String axis, String size) {
    String normalizedKind = normalize(kind);
    String normalizedAxis = normalize(axis);
    String normalizedSize = normalize(size);
    if (!"p".equals(normalizedKind) && !"m".equals(normalizedKind)) {
      throw new IllegalArgumentException("Spacing kind must be p or m");
    }
    if (!SPACING_AXES.contains(normalizedAxis)) {
      throw new IllegalArgumentException("Unknown spacing axis: " + axis);
    }
    if (!SIZES.contains(normalizedSize)) {
      throw new IllegalArgumentException("Unknown spacing size: " + size);
    }
    return normalizedKind + normalizedAxis + "-" + normalizedSize;
  }

  public static String style(Map<String, ?> declarations) {
    if (declarations == null || declarations.isEmpty()) return "";
    var css = new StringBuilder();
    declarations.forEach((property, value) -> {
      // Entries with a null value or a blank property are skipped. The property is trimmed, but
      // the value is appended as its string form unchanged, in the map's own iteration order, so
      // {"color":"red"} gives "color:red;".
      if (property != null && !property.isBlank() && value != null) {
        css.append(property.trim()).append(':').append(value).append(';');
      }
    });
    return css.toString();
  }

  /** Builds the body classes for theme, device type and platform. */
  public static String bodyClasses(boolean dark, boolean mobile, String platform) {
    // A blank platform yields "", which classes() drops; bodyClasses(true, false, "Win") gives
    // "body--dark desktop no-touch platform-win".
    return classes(
      dark ? "body--dark" : "body--light",
      mobile ? "mobile" : "desktop",
      mobile ? "touch" : "no-touch",
      platformClass(platform)
    );
  }

  public static String platformClass(String platform) {
    String value = normalize(platform);
    return value.isEmpty() ? "" : "platform-" + value;
  }

  /** Returns the show- or hide- class for a breakpoint. */
  public static String breakpointVisibility(String breakpoint, boolean show) {
    String bp = normalize(breakpoint);
    // The check runs after trimming, so whitespace-only input throws too; breakpointVisibility("
    // MD ", true) gives "show-md".
    if (bp.isEmpty()) {
      throw new IllegalArgumentException("Breakpoint cannot be blank");
    }
    return (show ? "show-" : "hide-") + bp;
  }

  public static String joinUnique(Collection<String> names) {
    if (names == null || names.isEmpty()) return "";
    // The set keeps each normalized name at its first position and compares case-sensitively, so
    // "a  b" and "a b" merge but "A" and "a" do not.
    var unique = new LinkedHashSet<String>();
    for (String name : names) {
      String normalized = normalizeWhitespace(name);
      if (!normalized.isBlank()) unique.add(normalized);
    }
    return String.join(" ", unique);
  }

  private static void addClass(List<String> list, String raw) {
    String normalized = normalizeWhitespace(raw);
    if (!normalized.isBlank()) {
      list.add(normalized);
    }
  }

  private static String normalize(String value) {
    return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
  }

  private static String normalizeWhitespace(String value) {
    // Runs of whitespace collapse to one space, so " btn   primary " becomes "btn primary"; a
    // single argument can therefore still carry several classes.
    return value == null ? "" : value.trim().replaceAll("\\s+", " ");
  }
}
