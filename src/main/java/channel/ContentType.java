package channel;

import app.playlists.CategoryKind;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The content of a group as told by its name; each type maps to a category kind. */
public enum ContentType {
    GENERIC(CategoryKind.Generic, true),
    MOVIES(CategoryKind.Movies, false),
    SERIES(CategoryKind.Series, false),
    KIDS(CategoryKind.Children, false),
    ADULT(CategoryKind.Adult, false),
    NEWS(CategoryKind.News, false),
    SPORT(CategoryKind.Sport, false),
    MUSIC(CategoryKind.Music, false),
    GAMES(CategoryKind.Games, false),
    EDUCATION(CategoryKind.Education, false);

    /** Types by their lower-case name. */
    public static final Map<String, ContentType> known = new HashMap<>();
    public static final Detector DETECTOR = new Detector();
    public static final Companion Companion = new Companion();

    static {
        for (ContentType type : values()) {
            known.put(type.name().toLowerCase(Locale.ROOT), type);
        }
    }

    public final CategoryKind category;
    public final CategoryKind groupKind;
    public final boolean hidden;

    ContentType(CategoryKind category, boolean hidden) {
        this.category = category;
        this.groupKind = category;
        this.hidden = hidden;
    }

    public static final class Companion {
        /** The type whose name equals the given one, ignoring case and surrounding blanks. */
        public ContentType find(Map<String, ContentType> types, String name) {
            return name == null ? null : types.get(name.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Guesses the type from a group title: adult words first, then the first declared type whose name it holds. */
    public static final class Detector {
        public static ContentType detect(Detector detector, String title) {
            if (title == null) {
                return null;
            }
            if ((Boolean) AdultFilter.INSTANCE.invoke(title)) {
                return ADULT;
            }
            String lower = title.toLowerCase(Locale.ROOT);
            ContentType found = null;
            for (Map.Entry<String, ContentType> entry : known.entrySet()) {
                if (!entry.getValue().hidden && lower.contains(entry.getKey())
                        && (found == null || entry.getValue().ordinal() < found.ordinal())) {
                    found = entry.getValue();
                }
            }
            return found;
        }
    }
}
