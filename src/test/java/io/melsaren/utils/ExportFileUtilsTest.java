package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExportFileUtilsTest {
  @Test
  void encodesDataUri() {
    assertEquals("data:text/plain;base64,aMOpbGxv", ExportFileUtils.dataUri("héllo", " "));
    assertEquals("data:text/csv;base64,", ExportFileUtils.dataUri(null, "text/csv"));
  }

  @Test
  void escapesDownloadAttributes() {
    assertEquals("href=\"data:text/csv;base64,eA==\" download=\"a&quot;b.csv\"",
      ExportFileUtils.downloadAttrs("a\"b.csv", "x", "text/csv"));
  }
}
