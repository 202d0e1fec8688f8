// Stands in for androidx.recyclerview.widget.DefaultItemAnimator (not served here): items that appear
// when the list's data changed fade in.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {

    @Override
    public void animateAdd(RecyclerView.ViewHolder holder) {
        // Runs at once, unlike the library, which waits for runPendingAnimations.
        holder.itemView.setAlpha(0f);
        holder.itemView.animate().alpha(1f).setDuration(120L).start();
    }
}
