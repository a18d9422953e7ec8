package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EventUtilsTest {
  @Test
  void writesMarkersAndMatchesKeys() {
    assertEquals("data-jv-event-stop=\"true\"", EventUtils.stopAttr());
    assertEquals("data-jv-event-prevent=\"true\"", EventUtils.preventAttr());
    assertTrue(EventUtils.isKey("Enter", "Escape", "Enter"));
    assertFalse(EventUtils.isKey("enter", "Enter"));
    assertFalse(EventUtils.isKey(null, "Enter"));
  }
}
