/*
 * Turns text into a base64 data: URI, then wraps it with a filename into href and download
 * attribute text for a download link.
 */
package io.melsaren.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ExportFileUtils {
  private ExportFileUtils() {}

  public static String dataUri(String content, String mimeType) {
    String mime = mimeType == null || mimeType.isBlank() ? "text/plain" : mimeType;
    // Null content encodes as empty, so the URI ends right after "base64,"; for comparison, "hi"
    // encodes as "aGk=".
    String base64 = Base64.getEncoder().encodeToString((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
    return "data:" + mime + ";base64," + base64;
  }

  public static String downloadAttrs(String filename, String content, String mimeType) {
    return "href=\"" + DomUtils.escapeAttr(dataUri(content, mimeType))
      + "\" download=\"" + DomUtils.escapeAttr(filename) + "\"";
  }
}
