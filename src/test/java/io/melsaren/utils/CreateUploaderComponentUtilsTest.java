package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CreateUploaderComponentUtilsTest {
  @Test
  void createsDefinitionWithCoreMembers() {
    var definition = CreateUploaderComponentUtils.create(" ");
    assertEquals("JUploader", definition.name());
    assertEquals(6, definition.props().size());
    assertEquals(6, definition.emits().size());
    assertEquals("", definition.pluginName());
  }

  @Test
  void builderAddsPropsEmitsAndPlugin() {
    var definition = CreateUploaderComponentUtils.builder("Up")
      .prop("url", "Endpoint").prop("headers", null).prop(" ", "x")
      .emit("added").emit("cancel").emit(null)
      .plugin("Uploader")
      .build();
    assertEquals("Up", definition.name());
    assertEquals("Endpoint", definition.props().get("url"));
    assertEquals("", definition.props().get("headers"));
    assertEquals(7, definition.props().size());
    assertEquals(7, definition.emits().size());
    assertTrue(definition.emits().contains("cancel"));
    assertEquals("Uploader", definition.pluginName());
  }
}
