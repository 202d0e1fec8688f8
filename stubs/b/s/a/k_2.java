// Stands in for the recyclerview library's default item animator (shrunk name b.s.a.k_2): items
// that appear when the list's data changed fade in.
package b.s.a;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 extends RecyclerView.ItemAnimator {

    @Override
    public void animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0f);
        holder.itemView.animate().alpha(1f).setDuration(120L).start();
    }
}
