/*
 * Item that can be clicked and supplies an image reference and a label.
 */
package unnamed;

import android.view.View;

public interface ClickableItem {
    void onClick(View v);
    String getImage();
    String getLabel();
}
