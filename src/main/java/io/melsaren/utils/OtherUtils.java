package io.melsaren.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Timing helpers. */
public final class OtherUtils {
  private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(task -> {
    Thread thread = new Thread(task, "jv-debounce");
    thread.setDaemon(true);
    return thread;
  });

  private OtherUtils() {
  }

  /**
   * Each call restarts the delay and cancels the pending run, so the runnable runs once, on a
   * daemon thread, delayMs after the last call.
   */
  public static Runnable debounce(Runnable runnable, int delayMs) {
    var pending = new AtomicReference<ScheduledFuture<?>>();
    return () -> {
      ScheduledFuture<?> previous = pending.getAndSet(SCHEDULER.schedule(runnable, delayMs, TimeUnit.MILLISECONDS));
      if (previous != null) previous.cancel(false);
    };
  }
}
