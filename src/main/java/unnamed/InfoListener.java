/*
 * DataCenterListener that stores the last width in dp and info list given to it.
 */
package unnamed;

import java.util.List;

public class InfoListener extends DataCenterListener {

    public int widthDp;
    public List<String> info;

    public void updateInfo(int widthDp, List<String> info) {
        this.widthDp = widthDp;
        this.info = info;
    }
}
