package app.playlists;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Names of the programme kinds TitleParser detects (1 film, 2 series, 5 animated series), and
 * the category names the info panel leaves out: those kinds, which are not genres.
 */
public final class Genres {
    public static final fa.d_2 russianNames = new fa.d_2<>(() -> names("фильм", "сериал", "мультсериал"));
    public static final fa.d_2 defaultNames = new fa.d_2<>(() -> names("film", "series", "animated series"));
    public static final fa.d_2 blacklist = new fa.d_2<>(() -> {
        HashSet<String> set = new HashSet<>(((Map<Integer, String>) russianNames.getValue()).values());
        set.addAll(((Map<Integer, String>) defaultNames.getValue()).values());
        return set;
    });

    private static Map<Integer, String> names(String film, String series, String animated) {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, film);
        map.put(2, series);
        map.put(5, animated);
        return map;
    }
}
