package app.keys;

import strings.StringDecoder;

/** Hidden strings by table index; hands on to the app's one decoder. */
public final class Keys {
    private Keys() {
    }

    public static String get(int index) {
        return StringDecoder.decode(index);
    }
}
