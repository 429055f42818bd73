/* Stand-in for Crashlytics' settings step (internal, not rebuilt): applies the provider's settings to the controller. */
package crash;

import com.google.firebase.crashlytics.internal.settings.a_2;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SettingsJob implements Callable<Map<String, Object>> {
    private final CrashController controller;
    private final a_2 provider;

    public SettingsJob(CrashController controller, a_2 provider) {
        this.controller = controller;
        this.provider = provider;
    }

    @Override
    public Map<String, Object> call() {
        Map<String, Object> settings = provider.getSettings();
        controller.settings = settings;
        return settings;
    }
}
