/*
 * Long-click listener that runs a LongClickMenuAction for the host fragment through
 * ActivityRunner.runProtected. It always returns true, which consumes the long click.
 */
package app.background;

import android.view.View;

import app.epg.ActivityRunner;

import studio.daldefen.ottnavigator.MainFragment;

public final class ShowMenuLongClickListener implements View.OnLongClickListener {
    public final MainFragment host;

    public ShowMenuLongClickListener(MainFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainFragment hud = this.host;
        ActivityRunner.runProtected(hud.P(), new LongClickMenuAction(hud));
        return true;
    }
}
