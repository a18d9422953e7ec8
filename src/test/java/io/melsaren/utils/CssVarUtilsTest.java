package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CssVarUtilsTest {
  @Test
  void referencesVariables() {
    assertEquals("var(--jv-gap)", CssVarUtils.var("gap"));
    assertEquals("var(--x, 4px)", CssVarUtils.var("--x", "4px"));
    assertEquals("var(--jv-gap, 1px)", CssVarUtils.getCssVar("gap", "1px"));
    assertEquals("var(--jv-gap)", CssVarUtils.getCssVar("gap"));
    assertThrows(IllegalArgumentException.class, () -> CssVarUtils.var(" "));
  }

  @Test
  void declaresVariables() {
    assertEquals("--jv-gap:4px;", CssVarUtils.declaration("gap", "4px"));
    assertEquals("--x:1;", CssVarUtils.setCssVar("--x", "1"));
  }
}
