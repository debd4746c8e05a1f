/*
 * Deferred lookup tied to one root view: each call to k() searches that root for the
 * content_wrapper child and returns whatever findViewById yields, null included.
 */
package app.ui.actions;

import android.view.View;

import bg.varnalan.tv.R;

public final class ContentWrapperLookup extends qa.h_2 implements pa.a_2 {
    public final View view;

    public ContentWrapperLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object k() {
        return this.view.findViewById(R.id.content_wrapper);
    }
}
