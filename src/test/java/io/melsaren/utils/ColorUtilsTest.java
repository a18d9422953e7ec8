package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.melsaren.utils.ColorUtils.Rgb;
import org.junit.jupiter.api.Test;

class ColorUtilsTest {
  @Test
  void parsesHexAndRgbText() {
    assertEquals(new Rgb(255, 0, 170), ColorUtils.hexToRgb("#F0A"));
    assertEquals(new Rgb(255, 0, 170, 136 / 255.0), ColorUtils.hexToRgb("F0A8"));
    assertEquals(new Rgb(25, 118, 210, 128 / 255.0), ColorUtils.hexToRgb(" #1976D280 "));
    assertEquals(new Rgb(255, 0, 0, 0.5), ColorUtils.textToRgb("RGBA(255, 0, 0, 50%)"));
    assertEquals(new Rgb(128, 26, 255), ColorUtils.textToRgb("rgb(50%, 10%, 100%)"));
    assertEquals(new Rgb(255, 255, 255), ColorUtils.textToRgb("#FFF"));
  }

  @Test
  void clampsOutOfRangeChannelsAndAlpha() {
    assertEquals(new Rgb(255, 0, 0, 1.0), ColorUtils.textToRgb("rgba(300, -5, 0, 2)"));
    assertEquals("#FF0000", ColorUtils.rgbToHex(300, -5, 0));
    assertEquals("#FF0000FF", ColorUtils.changeAlpha("#FF0000", 0.5));
  }

  @Test
  void rejectsBadInput() {
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.hexToRgb("#12345"));
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.textToRgb("hsl(0, 0%, 0%)"));
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.textToRgb("rgb(1, 2)"));
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.textToRgb(null));
  }

  @Test
  void writesSixOrEightHexDigits() {
    assertEquals("#1976D2", ColorUtils.rgbToHex(25, 118, 210));
    assertEquals("#FF000080", ColorUtils.rgbToHex(new Rgb(255, 0, 0, 0.5)));
  }

  @Test
  void transformsColors() {
    assertEquals("#B2B2B280", ColorUtils.lighten("#64646480", 50));
    assertEquals("#323232", ColorUtils.darken("#646464", 50));
    assertEquals("#323232", ColorUtils.darken("#646464", -50));
    assertEquals("#800080", ColorUtils.blend("rgba(255, 0, 0, 0.5)", "#0000FF"));
    assertEquals("#00000000", ColorUtils.blend("rgba(0, 0, 0, 0)", "#0000FF00"));
    assertEquals("#FF000080", ColorUtils.changeAlpha("#FF0000", -0.5));
  }

  @Test
  void measuresContrast() {
    assertEquals(1.0, ColorUtils.luminosity("#FFFFFF"), 1e-9);
    assertEquals(0.2159, ColorUtils.luminosity("#808080"), 1e-4);
    assertEquals(101, ColorUtils.brightness("#1976D2"));
    assertEquals("#000000", ColorUtils.textColorFor("#808080"));
    assertEquals("#FFFFFF", ColorUtils.textColorFor("#1D1D1D"));
  }

  @Test
  void namesPaletteColorsAndVariables() {
    assertEquals("#1976D2", ColorUtils.getPaletteColor("primary"));
    assertNull(ColorUtils.getPaletteColor("unknown"));
    assertEquals("var(--jv-color-primary)", ColorUtils.cssVar("primary"));
    assertEquals("var(--brand)", ColorUtils.cssVar("--brand"));
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.cssVar(" "));
  }
}
