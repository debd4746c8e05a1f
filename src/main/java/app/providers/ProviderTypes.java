package app.providers;

import strings.StringDecoder;

/** Hidden provider type names by table index; hands on to the app's one decoder. */
public final class ProviderTypes {
    private ProviderTypes() {
    }

    public static String get(int index) {
        return StringDecoder.decode(index);
    }
}
