/*
 * Captures the source list, the screen and one source; invoking it opens a text prompt prefilled
 * with the current name, and the answer callback edits that source object in place before saving.
 */
package app.settings;

import java.util.ArrayList;

import app.palette.ListDialog;
import com.google.android.gms.internal.cast.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

/** Asks for a new name of the source; an empty answer keeps the old one. Back to the source list either way. */
public final class VodSourceRenamer extends Lambda implements Function0 {
    public final ArrayList<VodSource> sources;
    public final AppScreen screen;
    public final VodSource source;

    public VodSourceRenamer(ArrayList<VodSource> sources, AppScreen screen, VodSource source) {
        super(0);
        this.sources = sources;
        this.screen = screen;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ListDialog dialog = new ListDialog(OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.ch_manage_rename), false, 6);
        dialog.value = source.name;
        // The back action only reopens the list, so cancelling leaves both the name and the stored
        // setting untouched.
        dialog.show(screen.activity, new VodSourcesBackAction(screen), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
            // The answer is passed through e0_2.E first, and only a non-null result replaces the
            // name.
            String value = e0_2.E((String) text);
            if (value != null) {
                source.name = value;
                // The whole list is saved because VodSource.save rewrites the setting from every
                // entry; saving just this source would drop the others.
                VodSource.save(sources);
            }
            VodSourcesMenu.showVodSources(screen);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
