// Stand-in for androidx RecyclerView: only its nested ViewHolder type.
package androidx.recyclerview.widget;

public class RecyclerView {
    /**
     * Empty in this stub; the real ViewHolder takes an itemView in its constructor.
     */
    public abstract static class ViewHolder {
    }
}
