/*
 * Opens a list dialog that edits one entry of holder.config.deviceIds, chosen by key, then calls
 * holder.showDialog(true) once the entry is stored or removed.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import pa.Function0;
import app.palette.ListDialog;
import qa.Lambda;

public final class EditPrefDialog extends Lambda implements Function0 {

    public final String name;
    public final ProviderEditor<ProviderEditor.ProviderConfig> holder;
    public final String key;

    public EditPrefDialog(String name, ProviderEditor<ProviderEditor.ProviderConfig> holder, String key) {
        super(0);
        this.name = name;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ListDialog dialog = new ListDialog(name, false, 6);
        // The dialog starts from the current mapped value, or from null when key has no entry.
        ListDialog.setValue(dialog, holder.config.deviceIds.get(key), null, 2);
        dialog.show(
                holder.activity,
                new SetBusyFalseLambda(holder),
                it -> {
                    String v = com.google.android.gms.internal.cast.e0_2.E((String) it);
                    // A null converted result deletes the key instead of storing null, so an
                    // absent key and a cleared value end up the same in deviceIds.
                    if (v != null) {
                        holder.config.deviceIds.put(key, v);
                    } else {
                        holder.config.deviceIds.remove(key);
                    }
                    // This runs after the map update, so showDialog(true) is called with the map
                    // already changed.
                    holder.showDialog(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
