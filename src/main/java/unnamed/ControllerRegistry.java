/*
 * Static slot for one CommotionController; null until some code sets it.
 */
package unnamed;

public final class ControllerRegistry {
    public static CommotionController commotionController;
}
