package app.epg2;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Tells how many channels a source listed and how many of them matched, for the load log. */
public final class SummaryFactory extends Lambda implements Function0 {
    public final XmltvParser parser;

    public SummaryFactory(XmltvParser parser) {
        super(0);
        this.parser = parser;
    }

    @Override
    public Object invoke() {
        int listed = ((HashMap) parser.iconMap.getValue()).size();
        int byId = parser.getChannelIdMap().size();
        int byName = ((HashMap) parser.displayNameMap.getValue()).size();
        return "channels with icon: " + listed + ", matched by id: " + byId + ", by name: " + byName;
    }
}
