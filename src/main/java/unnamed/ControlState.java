/*
 * ensureReady throws IllegalStateException unless ControllerRegistry holds a controller.
 */
package unnamed;

final class ControlState {
    static void ensureReady() {
        if (ControllerRegistry.commotionController == null) {
            throw new IllegalStateException("No controller registered");
        }
    }
}
