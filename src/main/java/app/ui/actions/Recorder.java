package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.background.ProviderActivity;
import app.core.DialogHelper;
import app.palette.BaseDialog;
import app.palette.ChannelMenu;
import app.playlists.ExtraProviders;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import common.AppConstants;
import studio.daldefen.ottnavigator.ProviderEditor;

import java.util.ArrayList;

/**
 * The provider list: one row per playlist account, active or not; a tap opens the account's menu.
 * Add offers every provider template; the links go back to the settings.
 */
public class Recorder extends BaseDialog {
    public final Activity activity;
    public ArrayAdapter<PlaylistStore.Account> adapter;
    public boolean loading;

    /** Key handler of the list rows: (view, key code, event) to handled. */
    public interface KeyHandler extends pa.q_2<View, Integer, android.view.KeyEvent, Boolean> {
    }

    public Recorder(Activity activity) {
        super(7);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<PlaylistStore.Account>(context, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                PlaylistStore.Account account = getItem(position);
                row.setText(account.enabled ? account.name : context.getString(R.string.accounts_inactive, account.name));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ProviderMenuItemClickListener(activity, this));
        // With no account yet, the list offers to add a playlist.
        TextView empty = button(context, content, R.string.accounts_add_playlist, new ConnectClickListener(activity, "_playlist", this));
        list.setEmptyView(empty);
        content.addView(list);
        button(context, content, R.string.accounts_add, v -> {
            ChannelMenu menu = new ChannelMenu(context.getString(R.string.accounts_add), new RefreshAction(this), false, 4);
            // The branded providers and the built-in templates, sorted by name regardless of case (TitleComparator2).
            java.util.Map<String, MediaEntry> templates = new java.util.LinkedHashMap<>(ExtraProviders.INSTANCE.invoke());
            templates.putAll(MediaEntry.REGISTRY.all());
            for (MediaEntry entry : (java.util.List<MediaEntry>) ga.l_2.o0(templates.values(), new TitleComparator2<>())) {
                ChannelMenu.addItem$default(menu, entry.getTitle(), null, null, false, false, null, null, null, null,
                        null, false, null, null, null, ExtraProviders.BRANDED.equals(entry.key)
                        ? new TargetApplyAction(activity, entry, this) : new ShowPlaybackAction(activity, entry, this), 32766);
            }
            menu.show(activity);
        });
        button(context, content, R.string.menu_settings, new LinkClickListener(0, activity, this));
        button(context, content, R.string.settings_provider_select_return, new ClickDispatcher3(this, 0, activity));
        refresh();
        return content;
    }

    private static TextView button(Context context, LinearLayout content, int text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        content.addView(button);
        return button;
    }

    /** Shows the list; bound to the activity given at construction. */
    @Override
    public void show() {
        if (getDialog() == null) {
            show(activity);
        } else {
            super.show();
        }
    }

    /** Re-reads the accounts into the list. */
    public void refresh() {
        loading = false;
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(PlaylistStore.accounts);
        adapter.notifyDataSetChanged();
    }

    public void tick() {
        refresh();
    }

    public void reload() {
        refresh();
    }

    public void reset() {
        refresh();
    }

    /** Marks the list as loading while an account's data is fetched. */
    public void prepare() {
        loading = true;
    }

    /** Runs after an account was switched to another provider: the list closes. */
    public void stop() {
        dismiss();
    }

    public void showPlacementError(Activity activity, String placement) {
        DialogHelper.showMessage(activity, activity.getString(R.string.error_occurred), null);
    }

    /** Opens the editor for a new account of the provider named by key. */
    public void open(Activity activity, String key) {
        AppConstants.post(new TargetApplyAction(activity, PlaylistStore.findProvider(PlaylistStore.INSTANCE, key), this));
    }

    public static void applyTarget(Activity activity, MediaEntry target, Recorder recorder) {
        edit(activity, target, null, recorder);
    }

    /** Opens the editor of the provider for account (null: a new one); the branded provider has its own. */
    public static void edit(Activity activity, MediaEntry target, PlaylistStore.Account account, Recorder recorder) {
        if (target != null && ExtraProviders.BRANDED.equals(target.key)) {
            // As the other editor does, the list it was opened from is refreshed after a save.
            ProviderActivity.pendingProviderRef = recorder == null ? null : new java.lang.ref.WeakReference<>(recorder);
            new ProviderEditor(activity);
        } else {
            ProviderActivity.ProviderLauncher.open(activity, target, account, recorder);
        }
    }
}
