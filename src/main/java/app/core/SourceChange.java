package app.core;

import app.epg.EpgSourceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tells one listener that the source changed to the given name and URL. */
public final class SourceChange extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String name;
    public final String url;

    public SourceChange(String name, String url) {
        super(1);
        this.name = name;
        this.url = url;
    }

    @Override
    public Unit invoke(Object listener) {
        ((EpgSourceRegistry.Listener) listener).onSourceChanged(name, url);
        return Unit.INSTANCE;
    }
}
