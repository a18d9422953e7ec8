package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.melsaren.core.MetaInfo;
import java.util.Map;
import org.junit.jupiter.api.Test;

class CreateMetaMixinUtilsTest {
  @MetaInfo(title = "Home", description = "Start", image = "/a.png", canonical = "/", robots = "index")
  static class HomePage {
  }

  @Test
  void createsAndBuildsMixins() {
    var created = CreateMetaMixinUtils.create("T", null);
    assertEquals("T", created.title());
    assertEquals("", created.description());
    assertFalse(created.empty());

    var tagged = CreateMetaMixinUtils.builder().tag("og:type", "website").tag(" ", "x").tag("og:type", null).build();
    assertEquals(Map.of("og:type", ""), tagged.tags());
    assertFalse(tagged.empty());
    assertTrue(CreateMetaMixinUtils.builder().build().empty());
  }

  @Test
  void readsMetaInfoAnnotation() {
    var meta = CreateMetaMixinUtils.fromAnnotation(HomePage.class);
    assertEquals(new CreateMetaMixinUtils.MetaMixin("Home", "Start", "/a.png", "/", "index", Map.of()), meta);
    assertTrue(CreateMetaMixinUtils.fromAnnotation(String.class).empty());
    assertTrue(CreateMetaMixinUtils.fromAnnotation(null).empty());
  }
}
