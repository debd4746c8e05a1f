/*
 * Builds and shows a full-screen menu of user VOD sources read from Preferences.USER_VOD_SOURCES.
 * Each entry becomes a VodSource, and every row handler and the append action share one list,
 * sourceList, so all edits act on the same data. Selecting a source opens a second menu with URL,
 * rename and delete rows.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.DialogHelper;
import app.palette.FullscreenMenu;
import app.palette.ListDialog;
import studio.daldefen.ottnavigator.OttApp;

public final class VodSourcesMenu {
    public static final void showVodSources(AppScreen appScreen) {
        // Reads reloadAction from the screen when k runs, not when the object is built, so a later
        // assignment is honoured. When it is null, nothing runs.
        final class ReloadAction extends qa.h_2 implements pa.a_2 {
            final AppScreen $this_showVodSources;

            public ReloadAction(AppScreen appScreen) {
                super(0);
                this.$this_showVodSources = appScreen;
            }

            @Override
            public final Object k() {
                pa.a_2<kotlin.Unit> function0 = this.$this_showVodSources.reloadAction;
                if (function0 != null) {
                    function0.k();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        final FullscreenMenu fullscreenMenu = new FullscreenMenu(studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.user_vod_sources), new ReloadAction(appScreen), false, 4);
        // entries are stored as "url,name" separated by ';'
        Iterable values = Preferences.splitValues(Preferences.USER_VOD_SOURCES, ';');
        ArrayList sources = new ArrayList(ga.g_2.Q(values));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String url = xa.n_2.B0(str, ',', str);
            String name = com.google.android.gms.internal.cast.e0_2.E(xa.n_2.E0(str, ',', ""));
            // If name is null, the UrlBuilder display name for url is tried. If that is also null,
            // the url itself is used, so every VodSource gets a non-null name.
            if (name == null && (name = app.core.UrlBuilder.INSTANCE.displayName(url)) == null) {
                name = url;
            }
            sources.add(new VodSource(name, url));
        }
        // sourceList is a separate copy of sources and is the one list that all handlers receive.
        final ArrayList sourceList = new ArrayList(sources);
        // i is the zero-based row index and picks each row's glyph.
        int i = 0;
        for (Object obj : sourceList) {
            int next = i + 1;
            if (i < 0) {
                bb.a_2.N();
                throw null;
            }
            final VodSource source = (VodSource) obj;
            String sourceName = source.name;
            final String sourceUrl = source.url;
            boolean enabled = DialogHelper.enabled;
            // Each row gets its own OpenSourceAction, which captures that source, its url and the
            // shared list.
            final class OpenSourceAction extends qa.h_2 implements pa.a_2 {
                public OpenSourceAction() {
                    super(0);
                }

                @Override
                public final Object k() {
                    String string = OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.user_vod_sources);
                    AppScreen appScreen2 = appScreen;
                    VodSourcesBackAction backAction = new VodSourcesBackAction(appScreen2);
                    FullscreenMenu fullscreenMenu2 = new FullscreenMenu(string, backAction, false, 4);
                    // The URL row shows sourceUrl as captured when the outer menu was built, while
                    // the rename row reads source.name when k runs.
                    FullscreenMenu.addItem(fullscreenMenu2, OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.provider_field_url), sourceUrl, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.v3, null, null, null, false, null, null, null, new VodSourceUrlEditor(sourceList, appScreen2, source), 32700);
                    FullscreenMenu.addItem(fullscreenMenu2, OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.ch_manage_rename), source.name, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.A1, null, null, null, false, null, null, null, new VodSourceRenamer(sourceList, appScreen2, source), 32700);
                    FullscreenMenu.addItem(fullscreenMenu2, OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.btn_provider_delete), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.c0, null, null, null, false, null, null, null, new VodSourceRemover(sourceList, appScreen2, source), 32702);
                    fullscreenMenu2.show(appScreen2.activity);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The row texts are the name and the url, and the icon is glyphFor(i). The first
            // source gets glyphFor(0) and the second gets glyphFor(1).
            FullscreenMenu.addItem(fullscreenMenu, sourceName, sourceUrl, null, false, false, new app.icons.GlyphIcon(DialogHelper.glyphFor(i)), null, null, null, null, false, null, null, null, new OpenSourceAction(), 32732);
            i = next;
        }
        // Opens a ListDialog titled with append_user_source, shown with a ProviderUrlHandler that
        // holds the shared list and the screen.
        final class AppendSourceAction extends qa.h_2 implements pa.a_2 {
            final ArrayList<VodSource> $entries;
            final AppScreen $this_showVodSources;

            public AppendSourceAction(AppScreen appScreen, ArrayList<VodSource> list) {
                super(0);
                this.$this_showVodSources = appScreen;
                this.$entries = list;
            }

            @Override
            public final Object k() {
                ListDialog listDialog = new ListDialog(OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.append_user_source), false, 6);
                AppScreen appScreen2 = this.$this_showVodSources;
                listDialog.show(appScreen2.activity, null, new ProviderUrlHandler(this.$entries, appScreen2));
                return kotlin.Unit.INSTANCE;
            }
        }
        // The append row always comes after the sources; its fifth argument is true only when
        // sourceList has at least one entry.
        FullscreenMenu.addItem(fullscreenMenu, studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.append_user_source), null, null, false, !sourceList.isEmpty(), new app.icons.GlyphIcon(96), null, null, null, null, false, null, null, null, new AppendSourceAction(appScreen, sourceList), 32718);
        fullscreenMenu.show(appScreen.activity);
    }
}
