/*
 * Builds HTML attribute text that marks an element as a copy action, passing the copied text
 * through DomUtils.escapeAttr.
 */
package io.melsaren.utils;

public final class ClipboardUtils {
  private ClipboardUtils() {
  }

  public static String copyAttr(String text) {
    return "data-jv-copy=\"" + DomUtils.escapeAttr(text) + "\"";
  }

  public static String actionAttrs(String text) {
    return "data-jv-action=\"copy\" " + copyAttr(text);
  }
}
