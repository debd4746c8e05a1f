/*
 * Two click listeners, each of which picks one fixed reaction from an int given at construction
 * and casts the stored target to the type that reaction needs. ClickDispatcher closes a
 * ChannelManagerDialog, passes the clicked view to a callback, opens the player menu, expands a
 * ChannelPaginator to all its entries, or selects the archive item of an ArchiveMenu. The nested
 * KindDispatcher covers a second set of reactions: passing the view to a callback, navigating up
 * in BrowseFragment, dismissing dialogs, showing an item holder's controller, or hiding a
 * SidePanel. A target whose type does not fit its index throws ClassCastException when the view is
 * clicked.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import dialogs.AppDialog;
import app.palette.ArchiveMenu;
import app.palette.ChannelPaginator;
import app.palette.DialogHolder;
import app.palette.ItemHolder;
import app.palette.PlayerMenu;
import app.views.SidePanel;
import decoding.StringDecoder;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.PlayerActivity;

// Click listener that dispatches on the action index.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases, and any other value falls through to the ArchiveMenu
     * branch.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object t = this.target;
        switch (action) {
            case 0:
                ((ChannelManagerDialog) t).close();
                break;
            case 1: {
                Function1 callback = (Function1) t;
                int initialIndex = ProviderEditFragment.INITIAL_INDEX;
                String key = StringDecoder.get(-7148255829307674112L);
                // The clicked view is handed to the callback as it is.
                callback.invoke(v);
                break;
            }
            case 2:
                Activity a2 = (Activity) t;
                // The target must be a PlayerActivity, not just any Activity, because the menu is
                // built from that activity's current player state.
                PlayerActivity pa = (PlayerActivity) a2;
                new PlayerMenu(pa.getPlayerState()).show(null);
                break;
            case 3: {
                ChannelPaginator paginator = (ChannelPaginator) t;
                // All remaining entries are shown at once: loadedCount jumps to the entry count,
                // so 20 of 55 becomes 55. refresh runs only when something was still hidden, so a
                // second click does nothing.
                if (paginator.loadedCount < paginator.entries.size()) {
                    paginator.loadedCount = paginator.entries.size();
                    paginator.refresh();
                }
                break;
            }
            default: {
                ArchiveMenu menu = (ArchiveMenu) t;
                menu.select("archive", false);
                break;
            }
        }
    }

    /**
     * A second dispatcher with its own numbering: kinds 0 to 4 have cases, and any other value
     * hides a SidePanel.
     */
    public static final class KindDispatcher implements View.OnClickListener {
        public final int kind;
        public final Object target;

        public KindDispatcher(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onClick(final View view) {
            switch (this.kind) {
                case 0: {
                    final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                    int mode = OptionsFragment.mode;
                    app.strings.StringDecoder.decode(-7148255958156692992L);
                    callback.invoke(view);
                    break;
                }
                case 1: {
                    final BrowseFragment browseFragment = (BrowseFragment) this.target;
                    int mode = BrowseFragment.mode;
                    browseFragment.navigateUp();
                    break;
                }
                case 2: {
                    ((AppDialog) this.target).dismiss();
                    break;
                }
                case 3: {
                    ((ItemHolder) this.target).adapter.fragment.getController().show(true);
                    break;
                }
                case 4: {
                    ((DialogHolder) this.target).getDialog().dismiss();
                    break;
                }
                default: {
                    ((SidePanel) this.target).hide();
                    break;
                }
            }
        }
    }
}
