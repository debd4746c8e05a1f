/*
 * Wraps ItemListController.applyItems(host, items) as a Runnable, so the call can be handed to
 * anything that runs Runnables later.
 */
package app.ui.actions;

import java.util.ArrayList;

/** Shows the listed downloads on the loader's screen. */
public final class ShowDownloadsRunnable implements Runnable {
    public final DownloadsLoader host;
    public final ArrayList items;

    public ShowDownloadsRunnable(DownloadsLoader host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        ItemListController.applyItems(host, items);
    }
}
