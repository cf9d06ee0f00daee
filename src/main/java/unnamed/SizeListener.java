/*
 * DataCenterListener that stores the last width and height given to it.
 */
package unnamed;

public class SizeListener extends DataCenterListener {

    public int width;
    public int height;

    public void updateSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
