package presets;

/**
 * Told when a full-screen ad is shown.
 */
public class AdsCallback {
    public int shownCount;

    public void onAdShowed() {
        shownCount++;
    }
}
