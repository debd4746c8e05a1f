package unnamed;

import java.util.Locale;

/** Brings a provider type name to the form provider keys are stored in: trimmed, lower case. */
public final class Normalizer {
    public static final Normalizer INSTANCE = new Normalizer();

    public final String normalize(String type) {
        return type.trim().toLowerCase(Locale.ROOT);
    }
}
