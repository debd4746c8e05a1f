package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.background.ProviderActivity;
import app.core.DialogHelper;
import app.palette.BaseDialog;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;

import java.util.ArrayList;

/**
 * The provider list: one row per playlist account; a tap opens the account's menu.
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
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ProviderMenuItemClickListener(activity, this));
        refresh();
        return list;
    }

    public void show() {
        show(activity);
    }

    /** Re-reads the accounts into the list. */
    public void refresh() {
        loading = false;
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(PlaylistStore.visibleAccounts);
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
        applyTarget(activity, PlaylistStore.findProvider(PlaylistStore.INSTANCE, key), this);
    }

    public static void applyTarget(Activity activity, MediaEntry target, Recorder recorder) {
        ProviderActivity.ProviderLauncher.open(activity, target, null, recorder);
    }
}
