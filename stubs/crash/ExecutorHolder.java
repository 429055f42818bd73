/* Stand-in for Crashlytics' shared executor (internal, not rebuilt). */
package crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();
}
