package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ClipboardUtilsTest {
  @Test
  void copyAttributesEscapeText() {
    assertEquals("data-jv-copy=\"&lt;a href=&#39;x&#39;&gt;&quot;T&amp;C&quot;&lt;/a&gt;\"",
      ClipboardUtils.copyAttr("<a href='x'>\"T&C\"</a>"));
    assertEquals("data-jv-copy=\"\"", ClipboardUtils.copyAttr(null));
    assertEquals("data-jv-action=\"copy\" data-jv-copy=\"x\"", ClipboardUtils.actionAttrs("x"));
  }
}
