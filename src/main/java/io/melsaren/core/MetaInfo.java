package io.melsaren.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Page metadata read by CreateMetaMixinUtils.fromAnnotation. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MetaInfo {
  String title() default "";

  String description() default "";

  String image() default "";

  String canonical() default "";

  String robots() default "";
}
