/*
 * A two-argument callback. It casts both arguments to Collection, turns the first into a list with
 * ga.l_2.t0, and passes that list with the stored id to EpgRepository.applyChannelNumber. A
 * non-Collection argument throws ClassCastException.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.EpgRepository;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class MergeCollectionsAction extends Lambda implements Function2 {
    public MergeCollectionsAction(Integer id) { super(2); this.id = id; }
    public final Integer id;

    @Override
    public final Object invoke(Object a, Object b) {
        Collection collection = (Collection) a;
        Collection cfi = (Collection) b;
        StringDecoder.decode(-7148226430256532992L);
        StringDecoder.decode(-7148226464616271360L);
        EpgRepository repository = AppState.epgRepository;
        // Only the first collection feeds the list given to applyChannelNumber.
        List list = ga.l_2.t0(collection);
        EpgRepository.applyChannelNumber(id, list);
        return Unit.INSTANCE;
    }
}
