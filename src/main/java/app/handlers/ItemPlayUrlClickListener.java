/*
 * Opens an AppAdapter item as a VIEW intent, using the item's description string as the URI.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener that opens the URL of an AppAdapter item.
 */
public class ItemPlayUrlClickListener implements View.OnClickListener {
    public final AppAdapter owner;
    public final int position;

    public ItemPlayUrlClickListener(AppAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is created, but the list is read at click time.
        // A position no longer in items makes get throw.
        owner.context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(owner.items.get(position).description)));
    }
}
