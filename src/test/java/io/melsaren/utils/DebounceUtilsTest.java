package io.melsaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class DebounceUtilsTest {
  @Test
  void runsOnceAfterTheLastCall() throws InterruptedException {
    var runs = new AtomicInteger();
    Runnable debounced = DebounceUtils.debounce(runs::incrementAndGet, 200);
    for (int i = 0; i < 5; i++) debounced.run();
    assertEquals(0, runs.get());
    awaitRuns(runs, 1);
    Thread.sleep(400);
    assertEquals(1, runs.get());

    debounced.run();
    awaitRuns(runs, 2);
  }

  private static void awaitRuns(AtomicInteger runs, int expected) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 5000;
    while (runs.get() < expected && System.currentTimeMillis() < deadline) Thread.sleep(10);
    assertEquals(expected, runs.get());
  }
}
