/*
 * Callback contract for RecyclerView item gestures: a swipe with its direction, a move between
 * source and target positions, and a selection change with its action state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {
    void onItemSwiped(RecyclerView.ViewHolder holder, int direction);
    void onItemMoved(RecyclerView.ViewHolder source, int sourcePosition, RecyclerView.ViewHolder target, int targetPosition);
    void onItemSelected(RecyclerView.ViewHolder holder, int actionState);
}
