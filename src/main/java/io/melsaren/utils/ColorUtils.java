/*
 * Parses hex and rgb()/rgba() color text into Rgb values and derives new colors or measures from
 * them. The string-based operations all parse through textToRgb, which hands '#' input to
 * hexToRgb, and most results go back out through rgbToHex as uppercase hex. The Rgb constructor
 * enforces channel and alpha bounds, so out-of-range arithmetic is clamped rather than rejected.
 */
package io.melsaren.utils;

import java.util.Locale;
import java.util.Map;

/**
 * Stateless color parsing and transformation utilities.
 *
 * <p>Colors are represented by {@link Rgb} values with channels from 0-255 and alpha from 0.0-1.0.</p>
 */
public final class ColorUtils {
  private static final Map<String, String> DEFAULT_PALETTE = Map.ofEntries(
    Map.entry("primary", "#1976D2"),
    Map.entry("secondary", "#26A69A"),
    Map.entry("accent", "#9C27B0"),
    Map.entry("dark", "#1D1D1D"),
    Map.entry("positive", "#21BA45"),
    Map.entry("negative", "#C10015"),
    Map.entry("info", "#31CCEC"),
    Map.entry("warning", "#F2C037")
  );

  private ColorUtils() {
  }

  public record Rgb(int r, int g, int b, double a) {
    /**
     * Clamps instead of throwing: new Rgb(300, -5, 10, 1.5) holds 255, 0, 10 and alpha 1.0.
     */
    public Rgb {
      r = clampChannel(r);
      g = clampChannel(g);
      b = clampChannel(b);
      a = clampAlpha(a);
    }

    public Rgb(int r, int g, int b) {
      this(r, g, b, 1.0);
    }
  }

  public static Rgb hexToRgb(String value) {
    String hex = normalizeHex(value);
    // Short forms double each digit, so "F0A" becomes "FF00AA", and a fourth digit becomes the
    // alpha pair.
    if (hex.length() == 3 || hex.length() == 4) {
      StringBuilder expanded = new StringBuilder();
      for (char c : hex.toCharArray()) {
        expanded.append(c).append(c);
      }
      hex = expanded.toString();
    }
    if (hex.length() != 6 && hex.length() != 8) {
      throw new IllegalArgumentException("Expected #RGB, #RGBA, #RRGGBB, or #RRGGBBAA");
    }

    int r = Integer.parseInt(hex.substring(0, 2), 16);
    int g = Integer.parseInt(hex.substring(2, 4), 16);
    int b = Integer.parseInt(hex.substring(4, 6), 16);
    // The alpha pair maps 0-255 onto 0.0-1.0, e.g. "80" is 128 / 255, about 0.502; non-hex digits
    // make parseInt throw NumberFormatException.
    double a = hex.length() == 8 ? Integer.parseInt(hex.substring(6, 8), 16) / 255.0 : 1.0;
    return new Rgb(r, g, b, a);
  }

  public static Rgb textToRgb(String value) {
    if (value == null) {
      throw new IllegalArgumentException("Color value cannot be null");
    }
    String text = value.trim();
    if (text.startsWith("#")) {
      return hexToRgb(text);
    }
    String lower = text.toLowerCase(Locale.ROOT);
    // The prefix check ignores case, but only the part count below decides whether alpha is read,
    // not the prefix.
    if (!lower.startsWith("rgb(") && !lower.startsWith("rgba(")) {
      throw new IllegalArgumentException("Unsupported color format: " + value);
    }
    int start = text.indexOf('(');
    int end = text.lastIndexOf(')');
    if (start < 0 || end <= start) {
      throw new IllegalArgumentException("Invalid rgb color: " + value);
    }
    // Splitting on commas with any surrounding spaces turns "rgba(10, 20, 30, 0.5)" into four
    // parts.
    String[] parts = text.substring(start + 1, end).split("\\s*,\\s*");
    if (parts.length < 3 || parts.length > 4) {
      throw new IllegalArgumentException("Invalid rgb color: " + value);
    }

    double alpha = parts.length == 4 ? parseAlpha(parts[3]) : 1.0;
    return new Rgb(parseChannel(parts[0]), parseChannel(parts[1]), parseChannel(parts[2]), alpha);
  }

  public static String rgbToHex(int r, int g, int b) {
    return rgbToHex(new Rgb(r, g, b));
  }

  public static String rgbToHex(Rgb rgb) {
    String base = String.format(Locale.ROOT, "#%02X%02X%02X", rgb.r(), rgb.g(), rgb.b());
    // Near-opaque alpha drops the fourth pair; otherwise alpha 0.5 becomes round(127.5) = 128,
    // appended as "80".
    if (rgb.a() >= 0.999) return base;
    return base + String.format(Locale.ROOT, "%02X", clampChannel((int) Math.round(rgb.a() * 255)));
  }

  public static String lighten(String color, int percent) {
    Rgb rgb = textToRgb(color);
    // Percent is clamped to -100..100 and scaled to -1..1 before adjust() moves each channel.
    double amount = Math.max(-100, Math.min(100, percent)) / 100.0;
    return rgbToHex(new Rgb(
      adjust(rgb.r(), amount),
      adjust(rgb.g(), amount),
      adjust(rgb.b(), amount),
      rgb.a()
    ));
  }

  public static String darken(String color, int percent) {
    // Negating the absolute value means both 20 and -20 darken by 20 percent.
    return lighten(color, -Math.abs(percent));
  }

  public static double luminosity(String color) {
    Rgb rgb = textToRgb(color);
    // Channels are linearized by linear() and weighted, giving 0.0 for black and 1.0 for white.
    return 0.2126 * linear(rgb.r()) + 0.7152 * linear(rgb.g()) + 0.0722 * linear(rgb.b());
  }

  public static int brightness(String color) {
    Rgb rgb = textToRgb(color);
    // A weighted average on the 0-255 scale; mid gray #808080 gives 128.
    return (int) Math.round((rgb.r() * 299 + rgb.g() * 587 + rgb.b() * 114) / 1000.0);
  }

  public static String textColorFor(String color) {
    // The threshold is inclusive, so #808080 gets black text.
    return brightness(color) >= 128 ? "#000000" : "#FFFFFF";
  }

  public static String blend(String foreground, String background) {
    Rgb fg = textToRgb(foreground);
    Rgb bg = textToRgb(background);
    // Composites the foreground over the background: rgba(255,0,0,0.5) over opaque white gives
    // outA 1.0, red 255 and green and blue round(127.5) = 128, i.e. "#FF8080".
    double outA = fg.a() + bg.a() * (1 - fg.a());
    // outA is zero only when both inputs are fully transparent, and returning early avoids
    // dividing by zero.
    if (outA <= 0) return "#00000000";
    int r = (int) Math.round((fg.r() * fg.a() + bg.r() * bg.a() * (1 - fg.a())) / outA);
    int g = (int) Math.round((fg.g() * fg.a() + bg.g() * bg.a() * (1 - fg.a())) / outA);
    int b = (int) Math.round((fg.b() * fg.a() + bg.b() * bg.a() * (1 - fg.a())) / outA);
    return rgbToHex(new Rgb(r, g, b, outA));
  }

  public static String changeAlpha(String color, double offset) {
    Rgb rgb = textToRgb(color);
    double alpha = clampAlpha(rgb.a() + offset);
    // Unlike rgbToHex, this always writes the alpha pair, even at full opacity.
    return String.format(
      Locale.ROOT,
      "#%02X%02X%02X%02X",
      rgb.r(),
      rgb.g(),
      rgb.b(),
      clampChannel((int) Math.round(alpha * 255))
    );
  }

  public static String getPaletteColor(String name) {
    // Unknown names give null.
    return DEFAULT_PALETTE.get(name);
  }

  public static String cssVar(String name) {
    if (name == null || name.isBlank()) {
      throw new IllegalArgumentException("CSS variable name cannot be blank");
    }
    // Bare names gain the "--jv-color-" prefix, so "primary" becomes "var(--jv-color-primary)".
    String normalized = name.startsWith("--") ? name : "--jv-color-" + name;
    return "var(" + normalized + ")";
  }

  private static int adjust(int channel, double amount) {
    // Positive amounts move the channel toward 255 (100 at 0.5 gives 177.5, rounded to 178);
    // negative amounts scale it toward 0 (100 at -0.5 gives 50).
    if (amount >= 0) {
      return clampChannel((int) Math.round(channel + (255 - channel) * amount));
    }
    return clampChannel((int) Math.round(channel * (1 + amount)));
  }

  private static double linear(int channel) {
    double value = channel / 255.0;
    // Standard sRGB linearization: values at or below 0.03928 are scaled linearly, and higher ones
    // follow the 2.4 power curve.
    return value <= 0.03928 ? value / 12.92 : Math.pow((value + 0.055) / 1.055, 2.4);
  }

  private static int parseChannel(String raw) {
    String value = raw.trim();
    if (value.endsWith("%")) {
      // A percentage is scaled to 0-255, so "50%" gives round(127.5) = 128.
      return clampChannel((int) Math.round(Double.parseDouble(value.substring(0, value.length() - 1)) * 255 / 100));
    }
    return clampChannel((int) Math.round(Double.parseDouble(value)));
  }

  private static double parseAlpha(String raw) {
    String value = raw.trim();
    if (value.endsWith("%")) {
      // "50%" becomes 0.5; plain numbers are taken as already on the 0-1 scale and clamped.
      return clampAlpha(Double.parseDouble(value.substring(0, value.length() - 1)) / 100.0);
    }
    return clampAlpha(Double.parseDouble(value));
  }

  private static String normalizeHex(String value) {
    if (value == null) {
      throw new IllegalArgumentException("Color value cannot be null");
    }
    String hex = value.trim();
    return hex.startsWith("#") ? hex.substring(1) : hex;
  }

  private static int clampChannel(int value) {
    return Math.max(0, Math.min(255, value));
  }

  private static double clampAlpha(double value) {
    return Math.max(0, Math.min(1, value));
  }
}
