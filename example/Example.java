import io.melsaren.core.MetaInfo;
import io.melsaren.utils.BabelPresetAppUtils;
import io.melsaren.utils.ColorUtils;
import io.melsaren.utils.CreateMetaMixinUtils;
import io.melsaren.utils.DebounceUtils;

import java.util.concurrent.atomic.AtomicInteger;

/** Calls a few of the library's jobs and prints what comes back. */
public class Example {
  @MetaInfo(title = "Home", description = "Start page", robots = "index")
  static class HomePage {
  }

  public static void main(String[] args) throws InterruptedException {
    System.out.println("textToRgb: " + ColorUtils.textToRgb("rgb(50%, 0, 255)"));
    System.out.println("lighten: " + ColorUtils.lighten("#1976D2", 20));
    System.out.println("descriptorJson: " + BabelPresetAppUtils.descriptorJson(BabelPresetAppUtils.browserDefaults()));
    System.out.println("fromAnnotation: " + CreateMetaMixinUtils.fromAnnotation(HomePage.class));

    var runs = new AtomicInteger();
    Runnable save = DebounceUtils.debounce(runs::incrementAndGet, 100);
    for (int i = 0; i < 5; i++) save.run();
    Thread.sleep(500);
    System.out.println("debounced runs after 5 calls: " + runs.get());
  }
}
