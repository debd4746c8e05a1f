/*
 * Suggests a provider for a key after two checks. The predicate must accept the key, and the label
 * must differ from the current provider's name. When both hold, it posts a SuggestProviderTask to
 * the main handler. The task holds the return button only through a WeakReference, so a pending
 * task does not keep the view reachable.
 */
package app.ui.actions;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

import app.playlists.MediaEntry;
import app.text.StringDecoder;
import app.util.AppConstants;

public final class DelayedViewAction extends qa.h_2 implements pa.a_2 {
    public final ProviderEditFragment owner;
    public final String key;
    public final String label;
    public final pa.l_2<String, Boolean> predicate;
    public final pa.l_2<String, kotlin.Unit> callback;

    public DelayedViewAction(pa.l_2<? super String, Boolean> predicate, String key, String label, ProviderEditFragment owner, pa.l_2<? super String, kotlin.Unit> callback) {
        super(0);
        this.predicate = (pa.l_2<String, Boolean>) predicate;
        this.key = key;
        this.label = label;
        this.owner = owner;
        this.callback = (pa.l_2<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object k() {
        if (this.predicate.b(this.key).booleanValue()) {
            ProviderEditFragment fragment = this.owner;
            MediaEntry provider = fragment.provider;
            View view = null;
            if (provider == null) {
                StringDecoder.decode(-7148244082572119552L);
                provider = null;
            }
            String providerName = provider.name;
            // No task is posted when the label already equals the provider's current name.
            if (!androidx.lifecycle.c0_2.b(this.label, providerName)) {
                fa.d_2 handler = AppConstants.mainHandler;
                View returnButton = fragment.returnButton;
                // When the return button is missing, view stays null and the task gets a
                // WeakReference to null.
                if (returnButton == null) {
                    StringDecoder.decode(-7148244099751988736L);
                } else {
                    view = returnButton;
                }
                String label = this.label;
                ProviderEditFragment target = this.owner;
                pa.l_2<String, kotlin.Unit> callback = this.callback;
                String key = this.key;
                // The delay comes out as -1.
                long longValue = Integer.valueOf(-1).longValue();
                WeakReference reference = new WeakReference<>(view);
                Runnable runnable = new SuggestProviderTask(reference, label, target, callback, key);
                // -1 is not positive, so the runnable goes through post() and runs on the main
                // thread without a delay.
                if (longValue <= 0) {
                    ((Handler) handler.getValue()).post(runnable);
                } else {
                    ((Handler) handler.getValue()).postDelayed(runnable, longValue);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
