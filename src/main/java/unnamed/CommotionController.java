/*
 * Holds a position counter that moveUp raises by one per call.
 */
package unnamed;

public class CommotionController {
    public int position;

    public void moveUp() {
        // There is no upper bound; past Integer.MAX_VALUE the value wraps to negative.
        position++;
    }
}
