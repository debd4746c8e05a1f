package app.palette;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.background.ProviderActivity;
import app.parser.ProbeState;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.ui.actions.CommitFunction;
import app.ui.actions.ControllerReloadAction;
import app.ui.actions.Recorder;
import app.ui.actions.ResetSessionAction;
import kotlin.jvm.functions.Function0;

/**
 * Edits an account's name, login and password. OK stores them, with the provider if one is given,
 * saves the account list off the main thread, loads the account's channels again and refreshes the
 * provider list it was opened from. While it shows, it is the current probe (ProbeState).
 */
public class AccountDialog {
    public final PlaylistStore.Account account;
    public final boolean existing;
    public final MediaEntry provider;
    /** Stores the account on OK. */
    public final kotlin.jvm.functions.Function1 onSave;

    /**
     * Bit 2 of mask makes existing whether the account is stored already, bit 4 drops provider,
     * bit 8 saves through CommitFunction.
     */
    public AccountDialog(PlaylistStore.Account account, boolean existing, MediaEntry provider, Object onSave,
            int mask) {
        this.account = account;
        this.existing = (mask & 2) != 0 ? PlaylistStore.accounts.contains(account) : existing;
        this.provider = (mask & 4) != 0 ? null : provider;
        this.onSave = (mask & 8) != 0 ? new CommitFunction(account) : (kotlin.jvm.functions.Function1) onSave;
    }

    public void show(Activity activity) {
        ProbeState.current = this;
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = field(activity, form, account.name, InputType.TYPE_CLASS_TEXT);
        EditText login = field(activity, form, account.login, InputType.TYPE_CLASS_TEXT);
        EditText pass = field(activity, form, account.pass,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity).setTitle(account.name).setView(form)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    account.name = text(name);
                    account.login = text(login);
                    account.pass = text(pass);
                    if (provider != null) {
                        account.provider = provider;
                    }
                    Recorder list = ProviderActivity.pendingProviderRef == null ? null : ProviderActivity.pendingProviderRef.get();
                    Function0<?> onDone = list == null ? null : existing ? new ControllerReloadAction(list) : new ResetSessionAction(list);
                    background.TaskRunner.submit(() -> {
                        onSave.invoke(account);
                        new AdLoader(account, false, null, onDone, 6).load(activity);
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> ProbeState.current = null)
                .show();
    }

    private static EditText field(Activity activity, LinearLayout form, String value, int inputType) {
        EditText edit = new EditText(activity);
        edit.setSingleLine(true);
        edit.setInputType(inputType);
        edit.setText(value);
        form.addView(edit);
        return edit;
    }

    private static String text(EditText edit) {
        String value = edit.getText().toString().trim();
        return value.isEmpty() ? null : value;
    }
}
