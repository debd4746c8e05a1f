/*
 * Processes one EpgSource for a LoaderState. It first picks the channels the source covers. With
 * no channel ids, that is the state's default index. Otherwise it is the indexes registered under
 * those ids, merged into a new index when two or more are found. With a non-empty index it builds
 * an EpgSourceTask. It then either runs that task directly when there is no url, or, when the url
 * passes the xa.i_2.U and xa.n_2.c0 checks, loads it through PlaylistLoader with an XmltvParser
 * from a HandlerFactory that holds a ProgramBatch. A nonzero result falls back to
 * EpgLoader.loadFallbackSource.
 */
package app.epg2;

import app.common.AppConstants;
import app.core.UrlBuilder;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class EpgLoader2 extends Lambda implements Function1 {
    public final LoaderState state;
    public final EpgLoader fetcher;

    public EpgLoader2(LoaderState state, EpgLoader fetcher) {
        super(1);
        this.state = state;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(Object obj) {
        EpgSource epgSource = (EpgSource) obj;
        StringDecoder.decode(-7148206046341746176L);
        LoaderState loaderState = this.state;
        List list = epgSource.channelIds;
        LoaderState.ChannelIndex channelIndex = loaderState.index;
        if (list != null) {
            if (list.size() == 1) {
                // A single id that is not registered yields null, and the source is then skipped.
                channelIndex = loaderState.channelsById.get(((Number) ga.l_2.c0(list)).intValue());
            } else {
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    LoaderState.ChannelIndex channelIndex2 = loaderState.channelsById.get(((Number) it.next()).intValue());
                    if (channelIndex2 != null) {
                        arrayList.add(channelIndex2);
                    }
                }
                if (arrayList.size() < 2) {
                    channelIndex = (LoaderState.ChannelIndex) ga.l_2.d0(arrayList);
                } else {
                    ArrayList arrayList2 = new ArrayList(1000);
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList2.addAll(((LoaderState.ChannelIndex) it2.next()).channels);
                    }
                    // The merged index has epg-id lookup turned on, so byProgramKey covers all the
                    // combined channels.
                    channelIndex = new LoaderState.ChannelIndex(arrayList2, true);
                }
            }
        }
        if (channelIndex != null && !channelIndex.channels.isEmpty()) {
            String sourceName = epgSource.getName();
            EpgSourceTask task = new EpgSourceTask(this.state, sourceName, this.fetcher, channelIndex, epgSource);
            String url = epgSource.url;
            if (url == null) {
                // Without a url the task does all the work, and no ProgramBatch or log entries are
                // created.
                task.invoke();
            } else if (!xa.i_2.U(url) && xa.n_2.c0(url, '.')) {
                CopyOnWriteArrayList<String> log = loaderState.log;
                log.add("loading epg source " + sourceName + "…");
                ProgramBatch programBatch = new ProgramBatch(loaderState, epgSource);
                long startMillis = System.currentTimeMillis() + AppConstants.timeOffset;
                try {
                    HandlerFactory handlerFactory = new HandlerFactory(loaderState, channelIndex, programBatch, epgSource);
                    String resolvedUrl = UrlBuilder.build(UrlBuilder.instance, url);
                    int result = new PlaylistLoader(resolvedUrl).loadPlaylist((XmltvParser) handlerFactory.invoke(), loaderState, epgSource, task);
                    if (result != 0) {
                        EpgLoader.loadFallbackSource(this.fetcher, epgSource, loaderState, handlerFactory, result);
                    }
                } catch (Exception e) {
                    // Errors are logged and reported rather than rethrown, so invoke still returns
                    // normally.
                    log.add(sourceName + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
                    AppConstants.logError(null, e);
                } finally {
                    // Both timestamps include AppConstants.timeOffset, so the offset cancels out.
                    // The seconds are truncated, so 2,500 ms logs as 2s. The flush also runs after
                    // errors, storing the programs still buffered for the last channel.
                    log.add(sourceName + ": end (" + (System.currentTimeMillis() + AppConstants.timeOffset - startMillis) / 1000L + "s)");
                    programBatch.flush();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
