/*
 * Base listener whose three callbacks do nothing by default; subclasses override only the ones
 * they need.
 */
package unnamed;

public abstract class DataCenterListener {

    public int check(String source, String content, String reason, boolean removeRedBag, boolean removeNewsVideo) {
        // Without an override every check returns 0.
        return 0;
    }

    public void onEvent(String content, String action, String source, int value, String des) {
    }

    public void onState(String key, String stateId, String stateInfoStr) {
    }
}
