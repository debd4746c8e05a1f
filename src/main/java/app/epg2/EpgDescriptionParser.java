/*
 * Enriches one loaded program from its free-text description; ProgramBatch applies it to each
 * program of a channel. A single StudioNameParser taken from the shared lazy holder is wiped, then
 * filled while the description is split into sentences. Labelled lines feed credit, genre,
 * country, year and rating fields, year-like lines set the year, and all other text is rebuilt
 * into the description. The extracted sets are merged ahead of the program's existing lists, and
 * TitleParser.parseInto finishes the program using the channel group's category code.
 */
package app.epg2;

import oc.ChannelNumber;
import app.parser.TitleParser;
import app.parsing.ParseUtils;
import app.playlists.CategoryKind;
import channel.Channel;
import channel.ChannelGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgDescriptionParser extends Lambda implements Function1 {
    public final Lazy<StudioNameParser> parserState;
    public final Lazy<TitleParser> resultHolder;
    public final Channel channel;

    public EpgDescriptionParser(fa.d_2 lazy, fa.d_2 lazy2, Channel channel) {
        super(1);
        this.parserState = lazy;
        this.resultHolder = lazy2;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelNumber channelNumber = (ChannelNumber) obj;
        // One parser instance serves every program of a batch, so every list, the buffer and both
        // numbers are reset first; otherwise values from the previous program would carry over.
        StudioNameParser studioNameParser = this.parserState.getValue();
        studioNameParser.cast.clear();
        studioNameParser.directors.clear();
        studioNameParser.genres.clear();
        studioNameParser.countries.clear();
        StringBuilder sb = studioNameParser.buffer;
        sb.delete(0, sb.length());
        studioNameParser.count = 0;
        studioNameParser.rating = 0.0d;
        if (channelNumber.getDescription() != null && !channelNumber.getDescription().isEmpty()) {
            // When the parser is disabled, the description is only trimmed and copied, and no
            // fields are extracted.
            if (studioNameParser.enabled) {
                ArrayList<String> lines = studioNameParser.titles;
                lines.clear();
                String description = channelNumber.getDescription();
                if (description != null) {
                    // A literal backslash-n pair is turned into a real newline first, so both
                    // forms split the same way.
                    if (description.contains("\\n")) {
                        description = description.replace("\\n", "\n");
                    }
                    if (description.contains("\n")) {
                        // Newlines become periods, so splitSentences also breaks at line ends.
                        ParseUtils.splitSentences(description.replace('\n', '.'), lines);
                    } else {
                        ParseUtils.splitSentences(description, lines);
                    }
                    int lineNumber = 0;
                    int lineCount = 0;
                    // Counts the non-empty sentences so that lineNumber == lineCount later marks
                    // the last one.
                    for (String line : lines) {
                        if (!line.isEmpty()) {
                            lineCount++;
                        }
                    }
                    for (String str : lines) {
                        if (str.isEmpty()) {
                            continue;
                        }
                        lineNumber++;
                        int colonIndex = str.indexOf(58);
                        ArrayList<String> words = studioNameParser.descriptions;
                        // A line counts as labelled only when its colon comes after at least one
                        // character.
                        if (colonIndex > 0) {
                            // Director prefixes fill the set named cast, and cast or host prefixes
                            // fill the set named directors; these are later written to the
                            // program's directors and cast respectively. Title lines are dropped,
                            // and a true result from any check ends work on the line.
                            if (studioNameParser.parseCreditList(str, "Режиссер: ", studioNameParser.cast)
                                    || studioNameParser.parseCreditList(str, "Режиссер(ы): ", studioNameParser.cast)
                                    || studioNameParser.parseCreditList(str, "Реж.: ", studioNameParser.cast)
                                    || studioNameParser.parseCreditList(str, "В ролях: ", studioNameParser.directors)
                                    || studioNameParser.parseCreditList(str, "Вед.: ", studioNameParser.directors)
                                    || studioNameParser.parseCreditList(str, "Жанр: ", studioNameParser.genres)
                                    || str.startsWith("Название: ")
                                    || str.startsWith("Оригинальное название: ")) {
                                continue;
                            }
                            if (str.startsWith("Производство: ") || str.startsWith("Пр-во: ")) {
                                ArrayList<String> parts = studioNameParser.keywords;
                                // The text after the first colon is split into fields in keywords.
                                // The first field holds country words, and the second, if present,
                                // may start with a four-digit year.
                                ParseUtils.splitFields(ParseUtils.split(str, ':', null).get(1).trim(), parts);
                                if (parts.size() > 1) {
                                    ParseUtils.splitWords(parts.get(1), words);
                                    // When the second field has no words, country handling is
                                    // skipped for this line.
                                    if (words.isEmpty()) {
                                        continue;
                                    }
                                    String yearText = words.get(0);
                                    if (yearText.length() == 4 && ParseUtils.isDigits(yearText)) {
                                        studioNameParser.count = ParseUtils.toInt(0, yearText);
                                    }
                                }
                                ParseUtils.splitWords(parts.get(0).trim(), words);
                                boolean noStudio = true;
                                for (String word : words) {
                                    // A word listed in STUDIO_SUFFIXES marks the field as a studio
                                    // name, so none of its words are recorded as countries.
                                    if (StudioNameParser.STUDIO_SUFFIXES.contains(word)) {
                                        noStudio = false;
                                        break;
                                    }
                                }
                                if (noStudio) {
                                    studioNameParser.countries.addAll(words);
                                }
                                continue;
                            }
                            if (str.startsWith("Рейтинг кинопоиска:")) {
                                // 19 is the length of the rating prefix including its colon, so
                                // only the value remains.
                                String strTrim = str.substring(19).trim();
                                if (!strTrim.isEmpty()) {
                                    double rating = studioNameParser.rating;
                                    try {
                                        // An unparsable value keeps the earlier rating instead of
                                        // aborting the description.
                                        rating = Double.parseDouble(strTrim);
                                    } catch (NumberFormatException unused) {
                                    }
                                    studioNameParser.rating = rating;
                                }
                                continue;
                            }
                        }
                        // Matches a year written like "2015 г": six characters, a digit first and
                        // " г" at the end. Parsing the first four characters gives 2015.
                        if (str.length() == 6 && str.endsWith(" г") && ParseUtils.isDigit(str.charAt(0))) {
                            studioNameParser.count = ParseUtils.toInt(0, str.substring(0, 4));
                        } else {
                            // Only the first four non-empty sentences are tested as short metadata
                            // lines.
                            if (lineNumber < 5) {
                                int commaIndex = str.indexOf(44);
                                // A candidate is either a comma list whose comma is not at the
                                // start, or a single token with no spaces, such as "2012".
                                if (commaIndex > 0 || !str.contains(" ")) {
                                    boolean shortItems = false;
                                    ArrayList<String> tags = studioNameParser.tags;
                                    if (commaIndex > 0) {
                                        ParseUtils.split(str, ',', tags);
                                        // The integer average length per item must be at most 10.
                                        // For example, "Italy, 2012" is 11 characters in 2 items,
                                        // averaging 5, so its items are checked.
                                        if (str.length() / tags.size() <= 10) {
                                            shortItems = true;
                                        }
                                    } else {
                                        tags.clear();
                                        tags.add(str);
                                        shortItems = true;
                                    }
                                    if (shortItems) {
                                        boolean foundYear = false;
                                        for (String tag : tags) {
                                            String trimmed = tag.trim();
                                            // A trimmed item of four or five characters that
                                            // starts with four digits sets the year. When several
                                            // items match, the last one wins, and any match drops
                                            // the whole line from the description.
                                            if ((trimmed.length() >= 4 && trimmed.length() < 6) && ParseUtils.isDigit(trimmed.charAt(0)) && ParseUtils.isDigit(trimmed.charAt(1)) && ParseUtils.isDigit(trimmed.charAt(2)) && ParseUtils.isDigit(trimmed.charAt(3))) {
                                                studioNameParser.count = ParseUtils.toInt(0, trimmed.substring(0, 4));
                                                foundYear = true;
                                            }
                                        }
                                        if (foundYear) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            // The last line may be a comma separated "year, genre, genre" list.
                            boolean genreLine = studioNameParser.genres.isEmpty() && lineNumber == lineCount && str.indexOf(44) != -1 && str.indexOf(58) == -1;
                            // The integer average of characters per comma must stay under 17. A
                            // 30-character line with 2 commas gives 15 and passes, while 40
                            // characters with 2 commas gives 20 and the line is kept as prose.
                            // commas is at least 1 here because the line contains a comma.
                            if (genreLine) {
                                int commas = 0;
                                for (int i = 0; i < str.length(); i++) {
                                    if (str.charAt(i) == ',') {
                                        commas++;
                                    }
                                }
                                if (str.length() / commas >= 17) {
                                    genreLine = false;
                                }
                            }
                            if (genreLine) {
                                ParseUtils.splitWords(str, words);
                                boolean foundYear = false;
                                // Words before the first four-digit word are ignored, and that
                                // word becomes the year. Later words of three or more characters
                                // become genres. If no year is found, the line falls through to
                                // the description text.
                                for (int i = 0; i < words.size(); i++) {
                                    String word = words.get(i);
                                    if (!foundYear && word.length() == 4 && ParseUtils.isDigits(word)) {
                                        studioNameParser.count = ParseUtils.toInt(0, word);
                                        foundYear = true;
                                    } else if (foundYear && word.length() >= 3) {
                                        studioNameParser.genres.add(word);
                                    }
                                }
                                if (foundYear) {
                                    continue;
                                }
                            }
                            // Remaining sentences are rejoined with single spaces, each ending in
                            // a period.
                            if (sb.length() > 0) {
                                sb.append(' ');
                            }
                            sb.append(str);
                            sb.append('.');
                        }
                    }
                }
            } else {
                sb.append(channelNumber.getDescription().trim());
            }
        }
        int year = studioNameParser.count;
        if (year != 0) {
            channelNumber.year = year;
        }
        // Each merge puts the extracted names first and then appends the program's existing ones.
        // The LinkedHashSet drops duplicates and keeps first-seen order, and an empty extraction
        // leaves the program's list untouched.
        LinkedHashSet linkedHashSet = studioNameParser.cast;
        if (!linkedHashSet.isEmpty()) {
            if (channelNumber.getDirectors() != null) {
                linkedHashSet.addAll(channelNumber.getDirectors());
            }
            channelNumber.directors = new ArrayList(linkedHashSet);
        }
        LinkedHashSet linkedHashSet2 = studioNameParser.directors;
        if (!linkedHashSet2.isEmpty()) {
            if (channelNumber.getCast() != null) {
                linkedHashSet2.addAll(channelNumber.getCast());
            }
            channelNumber.cast = new ArrayList(linkedHashSet2);
        }
        LinkedHashSet linkedHashSet3 = studioNameParser.genres;
        if (!linkedHashSet3.isEmpty()) {
            if (channelNumber.getGenres() != null) {
                linkedHashSet3.addAll(channelNumber.getGenres());
            }
            channelNumber.genres = new ArrayList(linkedHashSet3);
        }
        Set set = studioNameParser.countries;
        if (!set.isEmpty()) {
            if (channelNumber.getCountries() != null) {
                set.addAll(channelNumber.getCountries());
            }
            channelNumber.countries = new ArrayList(set);
        }
        // Always assigned, so a null or empty description ends up as an empty string.
        channelNumber.description = sb.toString();
        double rating = studioNameParser.rating;
        // A rating below 1.0, including the reset value 0.0 when no rating line exists, leaves the
        // program's rating unchanged.
        if (rating >= 1.0d) {
            channelNumber.rating = rating;
        }
        TitleParser titleParser = this.resultHolder.getValue();
        ChannelGroup group = this.channel.group;
        CategoryKind categoryKind;
        int code;
        // A channel with no group, or a group with no type, passes category code 0.
        if (group != null && (categoryKind = group.type) != null) {
            code = categoryKind.code;
        } else {
            code = 0;
        }
        titleParser.parseInto(code, channelNumber);
        return Unit.INSTANCE;
    }
}
