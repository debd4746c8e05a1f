/*
 * Decides whether a MainFragment should prompt again or proceed. With showAll set, it first looks
 * for any account whose provider is active and re-prompts with the flag true if none is found.
 * Next, a non-null predicate that produces false re-prompts with the flag false. Only when both
 * checks pass is the prompt held in state dismissed and proceed called.
 */
package app.background;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import app.functions.Producer;
import app.palette.PromptDialog;
import app.playlists.PlaylistStore;
import app.refs.ValueHolder;

import studio.daldefen.ottnavigator.MainFragment;

public final class FilterApplyTask implements Runnable {
    public final MainFragment hud;
    public final Fragment fragment;
    public final boolean showAll;
    public final Producer predicate;
    public final ValueHolder state;

    public FilterApplyTask(boolean showAll, MainFragment hud, Fragment fragment,
            Producer predicate, ValueHolder state) {
        this.showAll = showAll;
        this.hud = hud;
        this.fragment = fragment;
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final void run() {
        if (this.showAll) {
            // Set once an account with an active provider is found, at which point the loop stops.
            boolean hasFilterReference = false;
            List accounts = PlaylistStore.listAccounts(true);

            Iterator iterator = accounts.iterator();
            while (iterator.hasNext()) {
                PlaylistStore.Account account = (PlaylistStore.Account) iterator.next();
                if (account.provider().isActive()) {
                    hasFilterReference = true;
                    break;
                }
            }

            if (!hasFilterReference) {
                // Passes the dialog currently held in state, which may be null, so showPrompt
                // receives any prompt already open.
                this.hud.showPrompt(this.fragment, true, this.predicate, (PromptDialog) this.state.value);
                return;
            }
        }

        // The predicate's result is unboxed to boolean, so it must produce a non-null Boolean or
        // this line throws.
        if (this.predicate != null && !(boolean) this.predicate.produce()) {
            this.hud.showPrompt(this.fragment, false, this.predicate, (PromptDialog) this.state.value);
            return;
        }

        // State may hold no dialog yet; dismissal is then skipped.
        PromptDialog promptDialog = (PromptDialog) this.state.value;
        if (promptDialog != null) {
            promptDialog.dismiss();
        }

        this.hud.proceed(this.fragment);
    }
}
