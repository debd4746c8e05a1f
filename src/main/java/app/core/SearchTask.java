/*
 * Runs one keyword search over the EPG index. EpgIndexer.refresh$default receives
 * NegatedItemPredicate and a KeywordFilter that shares a fresh result list. Its boolean flag is
 * true only when archive search is enabled and the app reports activation. Whole-word hits reach
 * the predicate during the walk. Collected hits follow afterwards, but only when the list is
 * non-empty and cycleCounter still equals this task's cycle id.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.EpgIndexer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.Preferences;
import studio.daldefen.ottnavigator.OttApp;

public final class SearchTask extends Lambda implements Function0 {
    public final int $cycleId;
    public final java.util.List<java.lang.String> $keywords;
    public final Function1<Object, Boolean> $predicate;
    @Override
    public final Object invoke() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        EpgIndexer.refresh$default(EpgIndexer.instance, null, NegatedItemPredicate.INSTANCE, 0, Preferences.archiveSearch.isEnabled() && OttApp.AppServices.get().isActivated(), new KeywordFilter(this.$cycleId, this.$keywords, this.$predicate, copyOnWriteArrayList), 5);
        if (!copyOnWriteArrayList.isEmpty() && this.$cycleId == SearchUtils.cycleCounter.get()) {
            Iterator<channel.ItemSource> it = copyOnWriteArrayList.iterator();
            // hand the collected results to the predicate until it asks to stop
            while (it.hasNext() && this.$predicate.invoke(it.next()).booleanValue()) {
            }
        }
        return Unit.INSTANCE;
    }

    public SearchTask(int i, java.util.List<java.lang.String> list, Function1<Object, Boolean> aVar) {
        super(0);
        this.$cycleId = i;
        this.$predicate = aVar;
        this.$keywords = list;
    }
}
