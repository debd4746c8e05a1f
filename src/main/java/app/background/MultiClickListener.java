/*
 * Click listener with two modes selected by an integer code, each reading its three stored objects
 * as different types. Code 0 opens a tile from a MainFragment grid, but only while the fragment's
 * lifecycle is at least RESUMED and its activity exists and is not finishing; when the runner is
 * locked, it asks for an unlock first. Any other code copies stored text into a search panel's
 * query field, hides the soft keyboard and moves focus to the panel's focus target.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.Lifecycle;

import studio.daldefen.ottnavigator.MainFragment;

import app.epg.ActivityRunner;
import app.access.UnlockCallback;
import app.palette.SearchPanel;
import app.refs.ValueHolder;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object holder;

    public final Object input;

    public final Object context;

    /**
     * The kind code is the last constructor argument, unlike the field order.
     */
    public MultiClickListener(final Object holder, final Object o, final Object context, final int n) {
        this.kind = n;
        this.holder = holder;
        this.input = o;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Object context = this.context;
        final Object input = this.input;
        final Object holder = this.holder;
        switch (kind) {
            case 0: {
                final MainFragment.TileBinder tileBinder = (MainFragment.TileBinder) holder;
                final MainFragment.Tile tile = (MainFragment.Tile) input;
                final MainFragment.TileHolder tileHolder = (MainFragment.TileHolder) context;
                final n0_2 x = tileBinder.fragment.u();
                x.e();
                // Clicks that arrive while the fragment is below RESUMED are dropped.
                if (x.j.b.isAtLeast(Lifecycle.State.RESUMED)) {
                    final FragmentActivity activity = tileBinder.fragment.j();
                    // A null or finishing activity also drops the click.
                    if (activity != null && !activity.isFinishing()) {
                        final MainFragment.TileBinder.OpenTile ui_PROVIDERS_LIST_LAMBDA =
                                new MainFragment.TileBinder.OpenTile(tile, tileBinder, tileHolder, activity);
                        // When locked, the open action is wrapped in UnlockThenOpen and handed to
                        // unlock; when unlocked it runs at once through produce.
                        if (!ActivityRunner.isUnlocked()) {
                            ActivityRunner.unlock(activity, 2, false,
                                    new UnlockCallback(new MainFragment.TileBinder.UnlockThenOpen(ui_PROVIDERS_LIST_LAMBDA)));
                        } else {
                            ui_PROVIDERS_LIST_LAMBDA.produce();
                        }
                    }
                }
                return;
            }
            default: {
                final SearchPanel searchPanel = (SearchPanel) holder;
                final ValueHolder valueHolder = (ValueHolder) input;
                final Context ctx = (Activity) context;
                // The held value is cast to CharSequence, so it must be text or null.
                searchPanel.queryView.setText((CharSequence) valueHolder.value);
                final InputMethodManager inputMethodManager =
                        (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard without extra conditions.
                inputMethodManager.hideSoftInputFromWindow(searchPanel.queryView.getWindowToken(), 0);
                // Moves focus from the query field to focusTarget.
                searchPanel.focusTarget.requestFocus();
                return;
            }
        }
    }
}
