/*
 * Builds and shows a single-line text prompt as soon as it is constructed, prefilled with query if
 * any. OK passes the typed text to apply, which has three outcomes: hand it to onResult, set it as
 * the filter of a BrowseFragment filling the content area and refresh that screen, or run a
 * background search. The search gathers channels, guide programmes and, with vod, library nodes
 * into one list, then on the UI thread lists them in a menu whose rows play or open each hit.
 * onDismiss runs after any way the prompt closes.
 */
package app.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.widget.EditText;

import app.common.AppConstants;
import app.core.ChannelCollector;
import app.core.DialogHelper;
import app.core.GroupFilterTask;
import app.core.SearchGroupBuilder;
import app.core.SearchTask;
import app.core.SearchUtils;
import app.displaymode.PlaybackScreen;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.epg.VodLibrary;
import app.playlist2.PlaylistNode;
import app.ui.ChannelRef;
import app.ui.actions.BrowseFragment;
import channel.Channel;
import channel.ChannelType;
import channel.ItemSource;
import player.PlayerController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import bg.varnalan.tv.R;

/**
 * Asks for a search text and shows itself at once. The text goes to onResult when one is given,
 * otherwise it filters the list screen shown in the activity. Bits of mask mark the arguments
 * left at their defaults (the activity is bit 0).
 */
public final class SearchDialog {
    public final Activity activity;
    public final String query;
    public final boolean archive;
    public final boolean vod;
    public final boolean voice;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public SearchDialog(Activity activity, Object query, boolean archive, boolean vod, boolean voice,
            Object onResult, Object onDismiss, int mask) {
        this.activity = activity;
        // Example: mask 34 (bits 2 and 32) gives a null query and null onResult, so the prompt
        // starts empty and OK goes on to filter or search.
        this.query = (mask & 2) != 0 ? null : (String) query;
        this.archive = (mask & 4) == 0 && archive;
        this.vod = (mask & 8) == 0 && vod;
        this.voice = (mask & 16) == 0 && voice;
        this.onResult = (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) onResult;
        this.onDismiss = (mask & 64) != 0 ? null : (kotlin.jvm.functions.Function0) onDismiss;
        // The dialog appears during construction; no separate call is needed.
        show();
    }

    public void show() {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        if (query != null) {
            input.setText(query);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_search)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> apply(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // A dismiss listener also fires when OK or Cancel closes the dialog, so onDismiss runs
        // after apply has been called.
        dialog.setOnDismissListener(d -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        });
        dialog.show();
    }

    public void apply(String text) {
        if (onResult != null) {
            onResult.invoke(text);
            return;
        }
        // Looks up the fragment placed in the activity's content container.
        Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof BrowseFragment) {
            BrowseFragment screen = (BrowseFragment) shown;
            // Empty text is passed on as well, so an empty entry clears the list filter.
            screen.searchFilter.query = text;
            screen.refresh(false);
        } else if (!text.trim().isEmpty()) {
            search(text.trim());
        }
    }

    /**
     * The app's search: channels by name, then by the programme on now (ChannelCollector), the
     * guide's programmes (whole-word hits first; the archive only when SearchTask allows it), and
     * with vod the library's titles (GroupFilterTask) and each provider's search. The hits are listed in one menu, or "nothing found" is shown.
     */
    private void search(String text) {
        // The trimmed text is used as one term, not split into words.
        List<String> terms = Collections.singletonList(text);
        List<Object> hits = new CopyOnWriteArrayList<>();
        // Each search takes a fresh value from the shared counter and hands it to SearchTask.
        int cycle = SearchUtils.cycleCounter.incrementAndGet();
        AppConstants.runInBackground(() -> {
            // The callback answers false once 100 hits are held; channels run first, so they come
            // before programmes in the list.
            new ChannelCollector(terms, item -> hits.size() < 100 && hits.add(item)).k();
            new SearchTask(cycle, terms, item -> hits.size() < 100 && hits.add(item)).invoke();
            if (vod) {
                PlaylistNode group = new PlaylistNode(null, ChannelType.SearchGroup);
                int request = SearchUtils.requestCounter.incrementAndGet();
                // Both tasks share one request number; addIfAbsent keeps a node found by both only
                // once.
                new GroupFilterTask(request, terms, node -> group.children.addIfAbsent((PlaylistNode) node)).k();
                new SearchGroupBuilder(request, text, terms, node -> group.children.addIfAbsent((PlaylistNode) node)).k();
                // Library nodes are appended after the 100-hit cap check, so they are not limited
                // by it.
                hits.addAll(group.children);
            }
            // The menu builds views, so it is made on the UI thread after all collection has
            // finished.
            activity.runOnUiThread(() -> showHits(text, hits));
            return kotlin.Unit.INSTANCE;
        });
    }

    private void showHits(String text, List<Object> hits) {
        if (hits.isEmpty()) {
            DialogHelper.showMessage(activity, activity.getString(R.string.error_search_nothing_found), null);
            return;
        }
        ChannelMenu menu = new ChannelMenu(activity.getString(R.string.btn_search) + ": " + text, null, false, 6);
        for (Object hit : hits) {
            if (hit instanceof Channel) {
                Channel channel = (Channel) hit;
                ChannelMenu.addItem(menu, channel.getDisplayName(), null, null, false, false, null, null, null, null, null, false, null, null, null, () -> {
                    // A channel without a group gets a null group key in its ChannelRef.
                    PlaybackScreen.Companion.open(activity, 0, channel, null, new ChannelRef(channel.group != null ? channel.group.key : null, channel.key), 0L, null, false, false, 0, 992);
                    return kotlin.Unit.INSTANCE;
                }, 32766);
            } else if (hit instanceof ItemSource) {
                ItemSource programme = (ItemSource) hit;
                // When no channel matches the programme's channelId, the row has no subtitle and
                // clicking it plays nothing.
                Channel channel = ChannelLoader.find(ChannelLoader.INSTANCE, programme.channelId);
                ChannelMenu.addItem(menu, programme.getTitle(), channel != null ? channel.getDisplayName() : null, null, false, false, null, null, null, null, null, false, null, null, null, () -> {
                    if (channel != null) {
                        PlayerController.Companion.play(activity, 1, channel, programme, null, 0L, null, false, false, 0, 960);
                    }
                    return kotlin.Unit.INSTANCE;
                }, 32766);
            } else {
                // Only channels, programmes and library nodes are added to hits, so anything else
                // here is a library node.
                PlaylistNode node = (PlaylistNode) hit;
                ChannelMenu.addItem(menu, node.info.name, null, null, false, false, null, null, null, null, null, false, null, null, null, () -> {
                    VodLibrary.open(AppState.vod, activity, node, false, false, 28);
                    return kotlin.Unit.INSTANCE;
                }, 32766);
            }
        }
        menu.show(activity);
    }
}
