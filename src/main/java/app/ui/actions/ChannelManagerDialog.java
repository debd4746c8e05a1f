/*
 * Channel manager dialog that shows a list of channels and channel groups under a filter label.
 * showGuarded is the entry point from settings: it either opens ChannelManagerMenu at once or
 * first asks for access when editing is restricted and locked. show2 builds a fresh dialog whose
 * close callback is a ParentalControl made from the given dialog. It then wires the ListView to
 * ChannelListAdapter, an item click listener and a D-pad key listener, fills the list and shows
 * the dialog. describeItem supplies the title text for each row.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.palette.DialogBase;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class ChannelManagerDialog extends DialogBase implements ChannelListDialog {
    /**
     * show2 looks up manage_list, current_filter and manage_back_icon on the dialog built from
     * this layout, so those views must be present.
     */
    @Override public final int getLayoutId() { return R.layout.manage_screen; }
    public final void close() { dismiss(); }

    /**
     * May be null; onClosed checks for this before calling it.
     */
    public final Function0<Unit> onCloseCallback;
    public final String currentFilter;
    /**
     * Stored as given, not copied. A null list makes show2 skip filling the adapter.
     */
    public final List<Object> initialItems;

    /**
     * Assigned only inside show2, after the base content is built; it is null until then.
     */
    public ListView listView;

    public ChannelManagerDialog(Function0<Unit> onCloseCallback, String currentFilter, List<? extends Object> initialItems) {
        super(11);
        this.onCloseCallback = onCloseCallback;
        this.currentFilter = currentFilter;
        this.initialItems = (List<Object>) initialItems;
    }

    // Not used: show2 builds the base content directly.
    @SuppressLint("SetTextI18n")
    @Override public final void buildContent(Activity activity) {
        throw null;
    }

    /**
     * Runs the close callback when one was supplied; with a null callback, closing has no extra
     * effect.
     */
    @Override public final void onClosed() {
        Function0<Unit> callback = onCloseCallback;
        if (callback != null) callback.invoke();
    }

    public final void showGuarded(Activity activity) {
        ChannelManagerMenu operationReference = new ChannelManagerMenu(activity, this);
        // All three conditions must hold for the guarded path: the editingRestricted preference,
        // the app-wide editing lock, and ActivityRunner.isProtected(2). If any one is false, the
        // menu opens directly.
        if (Preferences.editingRestricted.get(true) && OttApp.AppServices.get().isEditingLocked() && ActivityRunner.isProtected(2)) {
            DialogHelper.showMessage(activity, OttApp.AppServices.get().getString(R.string.editing_is_restricted), null);
            // The menu is wrapped in CallbackRunner, so it opens only when requestAccess calls
            // that callback, not straight after the message.
            ActivityRunner.requestAccess(activity, 2, true, new CallbackRunner(operationReference));
        } else {
            operationReference.invoke();
        }
    }

    public static void show2(ChannelManagerDialog dialog, final Activity activity, final String currentFilter, final List items) {
        // A new dialog is built on every call; the dialog argument is used only to build the
        // ParentalControl close callback.
        final ChannelManagerDialog managerDialog = new ChannelManagerDialog(new ParentalControl(activity, dialog), currentFilter, items);

        // Calls DialogBase.buildContent, bypassing this class's override. It must come before the
        // findViewById lookups below.
        managerDialog.buildBaseContent(activity);

        managerDialog.listView = (ListView) managerDialog.getDialog().findViewById(R.id.manage_list);
        final ChannelListAdapter adapter = new ChannelListAdapter(activity, managerDialog);

        managerDialog.listView.setAdapter(adapter);
        // Clicks are handled with both the adapter and the activity in scope. D-pad keys go to a
        // listener that holds the dialog.
        managerDialog.listView.setOnItemClickListener(new ItemClickListener(adapter, activity));
        managerDialog.listView.setOnKeyListener(new DpadListKeyListener(managerDialog));
        ((TextView) managerDialog.getDialog().findViewById(R.id.current_filter)).setText(managerDialog.currentFilter);

        List<Object> initialItems = managerDialog.initialItems;
        if (initialItems != null) {
            adapter.addAll(initialItems);
            // Focus moves into the list only when there is at least one row, so an empty list
            // leaves focus where it was.
            if (!initialItems.isEmpty()) {
                managerDialog.listView.requestFocus();
            }
        }

        final View backIcon = managerDialog.getDialog().findViewById(R.id.manage_back_icon);
        DialogHelper.applyStyle(backIcon);
        // The back icon is styled like the rest of the dialog, and its clicks are routed through
        // ClickDispatcher with this dialog.
        backIcon.setOnClickListener(new ClickDispatcher(0, managerDialog));

        managerDialog.getDialog().show();
    }

    public static void showChannelList(ChannelManagerDialog dialog, Activity activity, String currentFilter, List items) {
        // Forwards all arguments unchanged to show2.
        show2(dialog, activity, currentFilter, items);
    }

    public static void showList(ChannelManagerDialog dialog, Activity activity, String currentFilter, List items) {
        // Forwards all arguments unchanged to show2.
        show2(dialog, activity, currentFilter, items);
    }

    public static void show$default(ChannelManagerDialog dialog, Activity activity, String currentFilter, List items) {
        // Forwards all arguments unchanged to show2.
        show2(dialog, activity, currentFilter, items);
    }

    public static final class ChannelListAdapter extends ArrayAdapter<Object> {
        public final ChannelManagerDialog dialog;

        public ChannelListAdapter(Activity activity, ChannelManagerDialog dialog) {
            // The resource id is 0 because getView inflates manage_item itself rather than relying
            // on ArrayAdapter's default row.
            super(activity, 0);
            this.dialog = dialog;
        }

        @Override public final View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // A new row is inflated, styled and given a ViewHolder under tag_holder only once.
            // Recycled rows reuse that holder and skip styling.
            if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.manage_item, parent, false);
                holder = new ViewHolder(v);
                DialogHelper.applyStyle(v);
                v.setTag(R.id.tag_holder, holder);
            } else {
                holder = (ViewHolder) v.getTag(R.id.tag_holder);
            }

            Object item = getItem(position);
            // The row's tag_object is replaced on every rebind, so it always refers to the item
            // currently shown.
            v.setTag(R.id.tag_object, item);

            // A Channel shows its icon and a ChannelGroup hides it. For any other item type, the
            // icon keeps whatever visibility the recycled row already had.
            if (item instanceof Channel) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setChannel((Channel) item);
            } else if (item instanceof ChannelGroup) {
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setText(ChannelManagerDialog.describeItem(dialog, item));

            return v;
        }

        public final class ViewHolder {
            public final ChannelIconView icon;
            public final TextView title;

            public ViewHolder(View v) {
                icon = (ChannelIconView) v.findViewById(R.id.icon);
                title = (TextView) v.findViewById(R.id.title);
            }
        }
    }

    /**
     * A group becomes "alias / title", or just its title when the source alias is null. A channel
     * becomes its plain name unless several playlists are visible; then it becomes "displayName
     * (account)", for example "News (Home)". When no account is found, "null" is printed inside
     * the brackets. Anything else becomes an empty string.
     */
    public static final String describeItem(ChannelManagerDialog dialog, Object o) {
        String title;
        if (o instanceof ChannelGroup) {
            ChannelGroup category = (ChannelGroup) o;
            String alias = category.getSource().alias;
            title = alias == null ? category.title : alias + " / " + category.title;

        } else if (o instanceof Channel) {
            if (PlaylistStore.hasMultipleVisible()) {
                Channel channel = (Channel) o;
                String displayName = channel.getDisplayName();
                // The account is looked up by the channel's number field.
                PlaylistStore.Account account = PlaylistStore.findAccountById(channel.number, true);
                title = displayName + " (" + (account != null ? account.name : null) + ')';
            } else {
                title = ((Channel) o).name;
            }
        } else {
            title = "";
        }
        return title;
    }

    /**
     * Calls the superclass build directly, so show2 can avoid this class's own buildContent.
     */
    private void buildBaseContent(Activity activity) {
        super.buildContent(activity);
    }
}
