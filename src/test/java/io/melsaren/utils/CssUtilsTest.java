package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

class CssUtilsTest {
  @Test
  void composesClasses() {
    assertEquals("a b c", CssUtils.classes(" a \t b ", null, "", "c"));
    assertEquals("x y", CssUtils.classes(Arrays.asList("x", null, "  ", "y")));
    assertEquals("active", CssUtils.when(true, " Active "));
    assertEquals("", CssUtils.when(false, "active"));
    assertEquals("a A b c", CssUtils.joinUnique(List.of("a", " a ", "A", "b  c", "b c")));
  }

  @Test
  void buildsBodyPlatformAndBreakpointClasses() {
    assertEquals("body--dark desktop no-touch platform-ios", CssUtils.bodyClasses(true, false, "iOS"));
    assertEquals("body--light mobile touch", CssUtils.bodyClasses(false, true, " "));
    assertEquals("", CssUtils.platformClass(null));
    assertEquals("show-md", CssUtils.breakpointVisibility(" MD ", true));
    assertEquals("hide-sm", CssUtils.breakpointVisibility("sm", false));
    assertThrows(IllegalArgumentException.class, () -> CssUtils.breakpointVisibility(" ", true));
  }

  @Test
  void buildsSpacingClasses() {
    assertEquals("px-md", CssUtils.spacing(" P ", "X", "Md"));
    assertEquals("pa-xs px-xs py-xs pt-xs pr-xs pb-xs pl-xs ma-xs mx-xs my-xs mt-xs mr-xs mb-xs ml-xs",
      String.join(" ", CssUtils.pa("xs"), CssUtils.px("xs"), CssUtils.py("xs"), CssUtils.pt("xs"),
        CssUtils.pr("xs"), CssUtils.pb("xs"), CssUtils.pl("xs"), CssUtils.ma("xs"), CssUtils.mx("xs"),
        CssUtils.my("xs"), CssUtils.mt("xs"), CssUtils.mr("xs"), CssUtils.mb("xs"), CssUtils.ml("xs")));
    assertThrows(IllegalArgumentException.class, () -> CssUtils.spacing("q", "a", "md"));
    assertThrows(IllegalArgumentException.class, () -> CssUtils.spacing("p", "z", "md"));
    assertThrows(IllegalArgumentException.class, () -> CssUtils.pa("xxl"));
  }

  @Test
  void writesInlineStyle() {
    var declarations = new LinkedHashMap<String, Object>();
    declarations.put(" color ", "red");
    declarations.put(" ", "x");
    declarations.put("margin", null);
    declarations.put(null, "y");
    declarations.put("padding", 4);
    assertEquals("color:red;padding:4;", CssUtils.style(declarations));
  }
}
