package app.icons;

/** An icon drawn from a glyph code, such as a letter or digit shown in front of an entry. */
public class GlyphIcon {
    public final int code;

    public GlyphIcon(int code) {
        this.code = code;
    }
}
