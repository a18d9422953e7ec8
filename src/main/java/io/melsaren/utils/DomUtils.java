package io.melsaren.utils;

/** HTML text helpers. */
public final class DomUtils {
  private DomUtils() {
  }

  /** Escapes text for use between the double quotes of an attribute. Null gives "". */
  public static String escapeAttr(String value) {
    if (value == null) return "";
    return value.replace("&", "&amp;")
      .replace("<", "&lt;")
      .replace(">", "&gt;")
      .replace("\"", "&quot;")
      .replace("'", "&#39;");
  }
}
