/* Stand-in for Crashlytics' controller (internal, not rebuilt): its handler, executor and settings. */
package crash;

import com.google.firebase.crashlytics.internal.common.b_2;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CrashController {
    public final b_2 exceptionHandler;
    public final Executor executor;
    public volatile Map<String, Object> settings = Collections.emptyMap();

    public CrashController(b_2 exceptionHandler, Executor executor) {
        this.exceptionHandler = exceptionHandler;
        this.executor = executor;
    }
}
