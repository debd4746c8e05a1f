package app.playlists;

import app.icons.MenuIcon;
import base.Lazy2;
import net.steamcrafted.materialiconlib.a_2.b_2;

/** The kind of a channel group: content kinds first, then the built-in (system) kinds. */
public enum CategoryKind {
    Generic(0, 0, b_2.A1, false),
    Movies(1, 1, b_2.B, false),
    Series(2, 2, b_2.C0, false),
    Children(3, 3, b_2.C2, false),
    Adult(0, 4, b_2.D1, false),
    News(0, 5, b_2.E, false),
    Sport(5, 6, b_2.E0, false),
    Music(4, 7, b_2.E2, false),
    Games(0, 8, b_2.F0, false),
    Education(0, 9, b_2.F2, false),
    New(0, 10, b_2.H0, true),
    Fold(0, 11, b_2.H1, false),
    Favorite(0, 12, b_2.H2, true),
    Recent(0, 13, b_2.I1, true),
    All(0, 14, b_2.I2, true),
    QuickSwitch(0, 15, b_2.J0, true),
    Search(0, 16, b_2.J2, true);

    public static final Lazy2<CategoryKind[]> allValues = new Lazy2<>(CategoryKind::values);

    /** Programme type handed to the title parser for channels of this kind. */
    public final int code;
    /** Ties between groups go to the lower value. */
    public final int priority;
    public final MenuIcon icon;
    public final MenuIcon iconFactory;
    public final MenuIcon menuIcon;
    public final b_2 hint;
    public final b_2 altIcon;
    public final b_2 menuIconAlt;
    private final boolean system;

    CategoryKind(int code, int iconId, b_2 glyph, boolean system) {
        this.code = code;
        this.priority = ordinal();
        this.icon = new MenuIcon(iconId);
        this.iconFactory = this.icon;
        this.menuIcon = this.icon;
        this.hint = glyph;
        this.altIcon = glyph;
        this.menuIconAlt = glyph;
        this.system = system;
    }

    /** Built-in categories; their prefs are stored under "/sys/". */
    public boolean isSystem() {
        return system;
    }

    /** Kinds a user cannot pick as a group's type. */
    public boolean isHidden() {
        return system || this == Fold;
    }
}
