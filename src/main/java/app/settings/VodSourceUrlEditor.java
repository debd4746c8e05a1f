/*
 * Holds the source list, the screen and one source; invoking it opens a prompt prefilled with the
 * current address, and the answer callback changes that source's url in place and saves.
 */
package app.settings;

import java.util.ArrayList;

import app.palette.ListDialog;
import com.google.android.gms.internal.cast.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

/** Asks for a new address of the source; an empty answer keeps the old one. Back to the source list either way. */
public final class VodSourceUrlEditor extends Lambda implements Function0 {
    public final ArrayList<VodSource> sources;
    public final AppScreen screen;
    public final VodSource source;

    public VodSourceUrlEditor(ArrayList<VodSource> sources, AppScreen screen, VodSource source) {
        super(0);
        this.sources = sources;
        this.screen = screen;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ListDialog dialog = new ListDialog(OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.provider_field_url), false, 6);
        dialog.value = source.url;
        // Backing out runs VodSourcesBackAction, which only reopens the list, so the address and
        // the stored setting stay as they were.
        dialog.show(screen.activity, new VodSourcesBackAction(screen), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
            // The text is run through e0_2.E, and the url changes only when that call returns
            // non-null.
            String value = e0_2.E((String) text);
            if (value != null) {
                source.url = value;
                // The whole list is saved, since VodSource.save rebuilds the stored setting from
                // every entry in the list.
                VodSource.save(sources);
            }
            VodSourcesMenu.showVodSources(screen);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
