/*
 * Rewrites a programme title held in text, pulling out season, episode, episode title, year, an
 * extra count and a category. parseInto copies these fields from an ItemSource or ChannelNumber
 * into the parser, calls parse, then writes the results and any tags back. parse strips entities
 * and prefixes and inspects the parts after the first. It then splits the remaining title into
 * segments, drops or trims the ones holding episode markers, and rejoins the rest with ". " before
 * cleanTitle removes wrapping quotes and trailing punctuation. Scratch collections and result
 * fields live on the instance and are reused between calls, so one instance handles one title at a
 * time.
 */
package app.parser;

import android.util.SparseIntArray;

import app.core.LocaleHelper;
import oc.ChannelNumber;
import items.ItemHelper;
import channel.ItemSource;
import app.playlists.Analytics;
import app.playlists.Genres;
import strings.ReplaceUtils;
import strings.StringUtils;
import util.ParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TitleParser {
	/**
	 * Reused by parse to join the surviving segments, so each call empties it rather than
	 * allocating.
	 */
	public final StringBuilder builder;

	/**
	 * Filled by ParseUtils.splitParts; entry 0 becomes the main title and each later entry is
	 * checked for episode, season, year or extra-count data.
	 */
	public final ArrayList<String> parts;
	/**
	 * Pieces of the main title after commas become dots; parse edits entries in place and rejoins
	 * those not consumed.
	 */
	public final ArrayList<String> segments;
	/**
	 * Scratch token list shared by every tokenize call in parse and by the split in
	 * parseEpisodeInfo, so its contents are only valid until the next such call.
	 */
	public final ArrayList<String> tokens;
	/**
	 * Case-insensitive sets matched against whole segments; both stay empty unless the locale was
	 * Cyrillic at construction.
	 */
	public final TreeSet<String> premiereMarkers;
	public final TreeSet<String> liveMarkers;
	/**
	 * Maps a three-character title prefix, looked up case-insensitively, to the category number it
	 * implies.
	 */
	public final TreeMap<String, Integer> abbreviations;
	/**
	 * Indexes of segments left out when the title is rebuilt; cleared at the start of each segment
	 * pass.
	 */
	public final HashSet<Integer> consumedIndices;
	/**
	 * Segments whose trailing season or episode marker is cut off while the text before it is
	 * kept.
	 */
	public final HashSet<Integer> trailingCommaIndices;
	/**
	 * Segment index to how many trailing space-separated tokens to drop: 1 for an "E5" or "S2E5"
	 * token, 2 when "S2" precedes "E5".
	 */
	public final SparseIntArray suffixCounts;

	public String text;
	public String episodeTitle;
	/**
	 * Zero means no season or episode is known; several rules below only run while one of them is
	 * still zero.
	 */
	public int season, episode;
	public int extraCount;
	public int year;
	/**
	 * category stays 0 until some rule finds episode data and copies defaultCategory into it, or a
	 * prefix sets both.
	 */
	public int defaultCategory, category;

	public final boolean russian;
	public final ArrayList<String> tags;

	public TitleParser() {
		liveMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		premiereMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		abbreviations = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		parts = new ArrayList<>();
		segments = new ArrayList<>();
		builder = new StringBuilder(1000);
		consumedIndices = new HashSet<>();
		trailingCommaIndices = new HashSet<>();
		suffixCounts = new SparseIntArray();
		tokens = new ArrayList<>();

		// Read once here, so every locale-dependent rule in parse follows the locale at
		// construction time.
		russian = LocaleHelper.isCyrillicLocale();
		tags = new ArrayList<>();

		if (russian) {
			liveMarkers.addAll(Arrays.asList("прямая трансляция", "прямой эфир"));
			premiereMarkers.addAll(Arrays.asList("премьера"));
			abbreviations.put("х/ф", 1);
			abbreviations.put("т/с", 2);
			abbreviations.put("д/с", 2);
			abbreviations.put("д/ф", 1);
			abbreviations.put("м/с", 5);
		}
	}

	public final void parse() {
		while (true) {
			// Every "&quot;" entity is removed, not turned into a quote, e.g. "&quot;Name&quot;"
			// becomes "Name".
			int pos = text.indexOf("&quot;");
			if (pos == -1) {
				break;
			}
			// Repeats until no entity remains; each pass rebuilds the string without the six
			// matched characters.
			text = text.substring(0, pos) + text.substring(pos + 6);
		}

		String s = text;
		if (StringUtils.contains(s, '\u00a0')) {
			// Non-breaking spaces become plain spaces so the space-based matching and splitting
			// below sees them.
			s = s.replace('\u00a0', ' ');
		}

		if (StringUtils.contains(s, ' ')) {
			// Only tried when the text has a space, since the phrase being replaced contains one.
			s = ReplaceUtils.replace(s, "чемпионат мира", "ЧМ", true);
		}

		text = s;

		// Length above 4 keeps charAt(3) and substring(4) in range; e.g. "т/с: Name" gives key
		// "т/с", category and defaultCategory 2, and text "Name".
		if (russian && text.length() > 4) {
			char c = text.charAt(3);
			if (text.charAt(1) == '/' && (c == ' ' || c == ':')) {
				String key = text.substring(0, 3).toLowerCase();
				Integer value = abbreviations.get(key);
				if (value != null) {
					category = value;
					defaultCategory = value;
					text = text.substring(4).trim();
				}
			}
		}

		String extra = null;
		// Strips an age-style "(16+)" marker: the digits between the last "(" before "+)" and "+)"
		// go to extra and the marker is cut out. A marker starting at position 0 is left alone,
		// and the square-bracket form is only tried when this one fails.
		int end = text.indexOf("+)");
		if (end > 0) {
			int start = text.lastIndexOf("(", end);
			if (start > 0) {
				String number = text.substring(start + 1, end);
				if (ParseUtils.isNumber(number)) {
					extra = number;
					text = text.substring(0, start) + text.substring(end + 2);
				}
			}
		}
		if (extra == null) {
			end = text.indexOf("+]");
			if (end > 0) {
				int start = text.lastIndexOf("[", end);
				if (start > 0) {
					String number = text.substring(start + 1, end);
					if (ParseUtils.isNumber(number)) {
						extra = number;
						text = text.substring(0, start) + text.substring(end + 2);
					}
				}
			}
		}
		if (extra != null) {
			extraCount = ParseUtils.parseInt(0, extra);
		}

		String text2 = text;
		ArrayList<String> parts2 = parts;
		ParseUtils.splitParts(text2, parts2);

		// The first part is the title proper; later parts are checked in order and the first
		// matching branch handles each one.
		text = parts2.get(0);

		for (int i = 1; i < parts2.size(); i++) {
			String p = parts2.get(i);
			// A two- or three-character part such as "16+" sets extraCount to 16.
			if (p.length() >= 2 && p.length() <= 3 && p.charAt(p.length() - 1) == '+' && ParseUtils.isDigit(p.charAt(0))) {
				extraCount = ParseUtils.parseInt(0, p.substring(0, p.length() - 1));
			} else if (russian && p.contains(" серия")) {
				parseEpisodeInfo(p);
			} else if (p.length() == 6 && Character.toLowerCase(p.charAt(0)) == 's'
					&& Character.toLowerCase(p.charAt(3)) == 'e' && ParseUtils.isDigit(p.charAt(1))
					&& ParseUtils.isDigit(p.charAt(4))) {
				// Six-character form, e.g. "S01E05", gives season 1 and episode 5; this and the
				// five-character form stop the loop, so later parts are not examined.
				season = ParseUtils.parseInt(0, p.substring(1, 3));
				episode = ParseUtils.parseInt(0, p.substring(4, 6));
				break;
			} else if (p.length() == 5 && Character.toLowerCase(p.charAt(0)) == 's'
					&& Character.toLowerCase(p.charAt(2)) == 'e' && ParseUtils.isDigit(p.charAt(1))
					&& ParseUtils.isDigit(p.charAt(3))) {
				// Five-character form, e.g. "S1E05", gives season 1 and episode 5; only the first
				// episode digit is checked.
				season = ParseUtils.parseInt(0, p.substring(1, 2));
				episode = ParseUtils.parseInt(0, p.substring(3, 5));
				break;
			} else if (russian && p.contains(" серии")) {
				category = defaultCategory;
				// Takes the first run of digits ended by a non-digit, e.g. "5-8 серии" gives
				// episode 5; a digit run reaching the end of the part sets nothing.
				int j = -1;
				for (int i2 = 0; i2 < p.length(); i2++) {
					char ch = p.charAt(i2);
					if (j == -1 && ch >= '0' && ch <= '9') {
						j = i2;
					} else if (j != -1 && (ch < '0' || ch > '9')) {
						episode = ParseUtils.parseInt(0, p.substring(j, i2));
						break;
					}
				}
			} else if (russian && p.startsWith("с.") && p.length() > 2 && ParseUtils.isDigit(p.charAt(2))) {
				ArrayList<String> ret = new ArrayList(2);
				ParseUtils.splitOnDots(p, ret);
				if (ret.size() == 2 && ParseUtils.isNumber(ret.get(1))) {
					episode = ParseUtils.parseInt(0, ret.get(1));
				}
			} else if (p.length() == 4 && ParseUtils.isNumber(p) && (p.startsWith("19") || p.startsWith("2"))) {
				// A prefix of "2" admits any four-digit number from 2000 to 2999.
				year = ParseUtils.parseInt(0, p);
			} else {
				category = defaultCategory;

				if (episodeTitle != null) {
					// Unmatched parts pile up in episodeTitle, joined with ", ".
					p = episodeTitle + ", " + p;
				}

				episodeTitle = p;
			}
		}

		// With an episode known but no title, the text after the first "- " becomes the episode
		// title, e.g. "Show - Pilot" gives "Show" and "Pilot".
		if (episode > 0 && episodeTitle == null) {
			int i = text.indexOf("- ");
			if (i > 0) {
				episodeTitle = text.substring(i + 1).trim();
				text = text.substring(0, i).trim();
			}
		}

		text2 = text;
		// Commas become dots before the title is split into segments.
		text2 = text2.replace(',', '.');
		ArrayList<String> segments2 = segments;
		ParseUtils.splitSegments(text2, segments2);
		HashSet<Integer> consumedIndices2 = consumedIndices;
		consumedIndices2.clear();
		HashSet<Integer> trailingCommaIndices2 = trailingCommaIndices;
		trailingCommaIndices2.clear();
		SparseIntArray suffixCountsPerSegment = suffixCounts;
		suffixCountsPerSegment.clear();

		// Every rule is guarded by !ignored, so the first rule that consumes a segment ends its
		// handling; rules that only set values let later rules still run.
		for (int i = 0; i < segments2.size(); i++) {
			String p = segments2.get(i);
			boolean ignored = false;
			// whether tokens already hold the tokenized segment
			boolean useCache = false;

			ArrayList<String> tags2 = this.tags;

			// Empty segments are consumed here, which keeps the charAt on the last character
			// further down in range.
			if ((russian && premiereMarkers.contains(p)) || p.isEmpty()) {
				ignored = true;
			}

			if (!ignored && russian && liveMarkers.contains(p)) {
				ignored = true;
				if (!tags2.contains("live")) {
					tags2.add("live");
				}
			}

			if (!ignored && russian && (p.startsWith("Прямая трансляция из ") || p.startsWith("Трансляция из "))) {
				ignored = true;
				if (!tags2.contains("live")) {
					tags2.add("live");
				}
			}

			if (!ignored && russian && segments2.size() > 1 && p.startsWith("Премьера в ")) {
				ignored = true;
			}

			// The character right after " серия" (six characters past its start) must be a
			// separator, unless the segment ends there. The segment is only dropped when an
			// episode was found and it is not the first segment, so the title itself is kept.
			if (!ignored && russian && episode == 0 && p.contains(" серия") && (p.endsWith(" серия")
					|| ParseUtils.isSeparator(p.charAt(p.indexOf(" серия") + 6)))) {
				parseEpisodeInfo(p);

				if (episode > 0 && i > 0) {
					ignored = true;
				}
			}

			if (!ignored && russian && episode == 0 && p.contains(" серии")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				int li = tokens.indexOf("серии");
				if (li > 0) {
					// Matches "<n> я серии" and takes n as the episode; longer segments lose their
					// last six tokens and keep the rest as the new segment.
					if (tokens.get(li - 1).equals("я")) {
						if (li > 1 && ParseUtils.isNumber(tokens.get(li - 2))) {
							category = defaultCategory;
							episode = ParseUtils.parseInt(0, tokens.get(li - 2));

							if (tokens.size() > 6) {
								for (int j = 0; j < 6; j++) {
									tokens.remove(tokens.size() - 1);
								}
								String joined;
								if (tokens != null && tokens.size() != 0) {
									if (tokens.size() == 1) {
										joined = tokens.get(0);
									} else if (tokens.size() == 2) {
										joined = tokens.get(0) + " " + tokens.get(1);
									} else {
										StringBuilder sb = new StringBuilder(50);
										for (String token : tokens) {
											if (sb.length() > 0) {
												sb.append(' ');
											}
											sb.append(token);
										}
										joined = sb.toString();
									}
								} else {
									joined = "";
								}
								joined = joined.trim();
								p = joined;
								segments2.set(i, p);
								// the segment changed, so it has to be tokenized again
								useCache = false;
							} else {
								// Six tokens or fewer hold nothing beyond the marker, so the whole
								// segment is dropped.
								ignored = true;
							}
						}
					} else if (ParseUtils.isNumber(tokens.get(li - 1))) {
						category = defaultCategory;
						episode = ParseUtils.parseInt(0, tokens.get(li - 1));
						ignored = true;
					}
				}
			}

			if (!ignored && russian && p.endsWith(" эп")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				// "12 эп" alone (li 1) is dropped; "Name 12 эп" is kept and marked so the number
				// and marker are trimmed later. The season rule below works the same way.
				int li = tokens.size() - 1;
				if (li > 0 && ParseUtils.isNumber(tokens.get(li - 1))) {
					if (li == 1) {
						ignored = true;
					} else {
						trailingCommaIndices2.add(i);
					}

					category = defaultCategory;
					episode = ParseUtils.parseInt(0, tokens.get(li - 1));
				}
			}

			if (!ignored && russian && p.endsWith(" сез")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				int li = tokens.size() - 1;
				if (li > 0 && ParseUtils.isNumber(tokens.get(li - 1))) {
					if (li == 1) {
						ignored = true;
					} else {
						trailingCommaIndices2.add(i);
					}

					category = defaultCategory;
					season = ParseUtils.parseInt(0, tokens.get(li - 1));
				}
			}

			if (!ignored && russian && episode == 0 && p.endsWith(" с")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				int li = tokens.size() - 1;
				if (li > 0 && ParseUtils.isNumber(tokens.get(li - 1))) {
					// A lone "<n> с" gives episode n and is dropped. The "<s> с н <e> с" form
					// gives season s and episode e, e.g. "2 с н 7 с"; it is dropped when nothing
					// precedes it (li 4), otherwise marked for trimming.
					if (li == 1) {
						category = defaultCategory;
						episode = ParseUtils.parseInt(0, tokens.get(li - 1));
						ignored = true;
					} else if (li >= 4 && tokens.get(li - 2).equalsIgnoreCase("н") && tokens.get(li - 3).equalsIgnoreCase("с") && ParseUtils.isNumber(tokens.get(li - 4))) {
						season = ParseUtils.parseInt(0, tokens.get(li - 4));
						category = defaultCategory;
						episode = ParseUtils.parseInt(0, tokens.get(li - 1));
						if (li == 4) {
							ignored = true;
						} else {
							ignored = false;
						}
						if (!ignored) {
							trailingCommaIndices2.add(i);
						}
					}
				}
			}

			if (!ignored && russian && season == 0 && p.startsWith("Сезон ")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				// "Сезон 3" gives season 3; the segment is dropped only if nothing follows the
				// number.
				if (tokens.size() >= 2) {
					if (ParseUtils.isNumber(tokens.get(1))) {
						category = defaultCategory;
						season = ParseUtils.parseInt(0, tokens.get(1));

						ignored = tokens.size() == 2;
					}
				}
			}

			if (!ignored && russian && season == 0 && p.endsWith(" сезон")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				// Only an exact "<n> сезон" pair is taken and dropped.
				if (tokens.size() == 2) {
					if (ParseUtils.isNumber(tokens.get(0))) {
						category = defaultCategory;
						season = ParseUtils.parseInt(0, tokens.get(0));
						ignored = true;
					}
				}
			}

			if (!ignored && russian && season == 0 && p.endsWith(" с")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				// "<n> с" gives episode n; "3 4 с" gives episode 3 and episode title "3-4".
				if (tokens.size() == 2) {
					if (ParseUtils.isNumber(tokens.get(0))) {
						category = defaultCategory;
						episode = ParseUtils.parseInt(0, tokens.get(tokens.size() - 2));
						ignored = true;
					}
				} else if (tokens.size() == 3) {
					if (ParseUtils.isNumber(tokens.get(0)) && ParseUtils.isNumber(tokens.get(1))) {
						category = defaultCategory;
						episode = ParseUtils.parseInt(0, tokens.get(0));
						episodeTitle = tokens.get(0) + "-" + tokens.get(1);
						ignored = true;
					}
				}
			}

			if (!ignored && russian && season == 0 && p.contains(" сезон")) {
				ParseUtils.tokenize(p, tokens, useCache);
				useCache = true;

				int li = tokens.size() - 1;
				// Scans for "<n> сезон" anywhere and a trailing "<n> с", setting values but never
				// dropping the segment.
				for (int j = 0; j < tokens.size(); j++) {
					String token = tokens.get(j);
					if (j > 0 && token.equals("сезон")) {
						if (ParseUtils.isNumber(tokens.get(j - 1))) {
							category = defaultCategory;
							season = ParseUtils.parseInt(0, tokens.get(j - 1));
						}
					}
					if (j == li && token.equals("с")) {
						if (ParseUtils.isNumber(tokens.get(j - 1))) {
							category = defaultCategory;
							episode = ParseUtils.parseInt(0, tokens.get(j - 1));
						}
					}
				}
			}

			// Quoted segments become the episode title only after the first segment and only while
			// some earlier segment survives. For example, segments "Show" and "\"Pilot\"" give
			// episode title "Pilot", and the quoted segment is dropped.
			if (!ignored && i > 0 && consumedIndices2.size() < i) {
				if (p.startsWith("- \"") && p.endsWith("\"")) {
					// Offset 3 skips the dash, the space and the opening quote.
					String quoted = p.substring(3, p.length() - 1).trim();

					if (!quoted.isEmpty()) {
						category = defaultCategory;
						episodeTitle = quoted;
						ignored = true;
					}
				} else if (p.startsWith("- \u00ab") && p.endsWith("\u00bb")) {
					String quoted = p.substring(3, p.length() - 1).trim();

					if (!quoted.isEmpty()) {
						category = defaultCategory;
						episodeTitle = quoted;
						ignored = true;
					}
				} else if (p.length() == 1 && p.charAt(0) == '"') {
					ignored = true;
				} else if (p.startsWith("\"") && p.endsWith("\"")) {
					String quoted = p.substring(1, p.length() - 1).trim();

					if (!quoted.isEmpty()) {
						category = defaultCategory;
						episodeTitle = quoted;
						ignored = true;
					}
				} else if (p.startsWith("\u00ab") && p.endsWith("\u00bb")) {
					String quoted = p.substring(1, p.length() - 1).trim();

					if (!quoted.isEmpty()) {
						category = defaultCategory;
						episodeTitle = quoted;
						ignored = true;
					}
				}
			}

			// With no season or episode yet, a last token like "E05" gives episode 5, and a
			// preceding "S02" gives season 2 when at least one other token remains. A single
			// "S02E05" token gives both.
			if (!ignored && episode == 0 && season == 0 && ParseUtils.isDigit(p.charAt(p.length() - 1))) {
				ParseUtils.tokenize(p, tokens, useCache);

				String lasttoken = tokens.get(tokens.size() - 1);
				if (lasttoken.length() >= 2 && Character.toLowerCase(lasttoken.charAt(0)) == 'e' && ParseUtils.isDigit(lasttoken.charAt(1))) {
					episode = ParseUtils.parseInt(0, lasttoken.substring(1));
					suffixCountsPerSegment.put(i, 1);

					if (tokens.size() >= 3) {
						lasttoken = tokens.get(tokens.size() - 2);
						if (lasttoken.length() >= 2 && Character.toLowerCase(lasttoken.charAt(0)) == 's' && ParseUtils.isDigit(lasttoken.charAt(1))) {
							season = ParseUtils.parseInt(0, lasttoken.substring(1));
							suffixCountsPerSegment.put(i, 2);
						}
					}
				} else if (lasttoken.length() >= 4 && Character.toLowerCase(lasttoken.charAt(0)) == 's' && ParseUtils.isDigit(lasttoken.charAt(1)) && ParseUtils.isDigit(lasttoken.charAt(lasttoken.length() - 1))) {
					if (lasttoken.contains("e") || lasttoken.contains("E")) {
						// Whichever case is absent returns -1, so max picks the position of the
						// one present.
						int idx = Math.max(lasttoken.indexOf('e'), lasttoken.indexOf('E'));
						season = ParseUtils.parseInt(0, lasttoken.substring(1, idx));
						episode = ParseUtils.parseInt(0, lasttoken.substring(idx + 1));
						suffixCountsPerSegment.put(i, 1);
					}
				}
			}

			if (ignored) {
				consumedIndices2.add(i);
			}
		}

		if (!trailingCommaIndices2.isEmpty()) {
			for (int i : trailingCommaIndices2) {
				String p = segments2.get(i);
				// Segments hold no commas or dots, so the cut goes before the marker: its last two
				// tokens ("<n> эп", "<n> сез"), or five for "<n> с н <m> с".
				ParseUtils.tokenize(p, tokens);
				// Walks back from the end through the marker tokens with lastIndexOf, so ip lands
				// on the earliest of them. For "Name 12 эп", "эп" is found at 8 and "12" at 5,
				// leaving "Name". If a token is not found, ip stays -1 and the segment is kept
				// whole.
				int ip = p.length();
				for (int j = tokens.size() - 1; j >= tokens.size() - (p.endsWith(" с") ? 5 : 2); j--) {
					ip = p.lastIndexOf(tokens.get(j), ip - 1);
				}
				if (ip != -1) {
					segments2.set(i, p.substring(0, ip).trim());
				}
			}
		}

		if (suffixCountsPerSegment.size() != 0) {
			for (int i = 0; i < suffixCountsPerSegment.size(); i++) {
				int key = suffixCountsPerSegment.keyAt(i);
				int count = suffixCountsPerSegment.get(key);

				// Drops the counted tokens one space at a time; a segment with no space left stays
				// unchanged.
				String segment = segments2.get(key);

				for (int j = 0; j < count; j++) {
					int li = segment.lastIndexOf(' ');
					if (li != -1) {
						segment = segment.substring(0, li).trim();
						segments2.set(key, segment);
					}
				}
			}
		}

		StringBuilder builder;
		StringBuilder builder2 = this.builder;
		if (builder2 == null) {
			builder = new StringBuilder(segments2.size() * 10);
		} else {
			builder = builder2;
			// The shared buffer is emptied so text from a previous call is not carried over.
			builder.delete(0, builder.length());
		}

		for (int i = 0; i < segments2.size(); i++) {
			if (consumedIndices2 == null || !consumedIndices2.contains(i)) {
				if (builder.length() != 0) {
					builder.append(". ");
				}

				builder.append(segments2.get(i));
			}
		}

		text = builder.toString();
		cleanTitle();
	}

	/**
	 * Sets the episode title from text between the first and last double quote. Failing that, a
	 * part that does not start with a digit becomes the title whole.
	 */
	public final void parseEpisodeInfo(String p) {
		int quote1 = p.indexOf('"');
		int quote2 = p.lastIndexOf('"');

		if (quote1 != -1 && quote2 != -1 && quote1 < quote2) {
			category = defaultCategory;
			episodeTitle = p.substring(quote1 + 1, quote2);
		} else {
			char c = p.charAt(0);
			if (c < '0' || c > '9') {
				episodeTitle = p;
			}
		}

		if (russian) {
			// Callers pass text containing " серия", so the index is valid. A trailing "-я", or an
			// "я" after a digit, is removed first, so "5-я серия" gives episode 5.
			String s2 = p.substring(0, p.indexOf(" серия"));

			if (s2.endsWith("-я")) {
				s2 = s2.substring(0, s2.length() - 2);
			} else if (s2.length() >= 2 && s2.charAt(s2.length() - 1) == 'я' && ParseUtils.isDigit(s2.charAt(s2.length() - 2))) {
				s2 = s2.substring(0, s2.length() - 1);
			}

			if (!s2.isEmpty() && ParseUtils.isDigit(s2.charAt(s2.length() - 1))) {
				int i = s2.length() - 1;
				for (; i >= 0; i--) {
					char c = s2.charAt(i);
					if (c < '0' || c > '9') {
						break;
					}
				}

				category = defaultCategory;
				episode = ParseUtils.parseInt(0, s2.substring(i + 1));
			}
		}

		// Falls back to the last dash-separated piece if it begins with a space, e.g. "3 серия -
		// Finale" gives "Finale"; "5-я серия" gives none, since "я серия" has no leading space.
		if (episodeTitle == null && p.indexOf('-') > 0) {
			ArrayList<String> tokens2 = tokens;
			ParseUtils.split(p, '-', tokens2);
			if (tokens2.size() >= 1) {
				String name = tokens2.get(tokens2.size() - 1);
				if (name.startsWith(" ")) {
					episodeTitle = name.trim();
				}
			}
		}
	}

	public final void cleanTitle() {
		// Clear sole surrounding double quotes
		if (!text.isEmpty() && text.charAt(0) == '"') {
			String t = text;
			int count = 0;
			for (int i = 0; i < t.length(); i++) {
				if (t.charAt(i) == '"') {
					count++;
				}
			}

			// Exactly two double quotes, the first at position 0: both are stripped when the
			// second ends the text. Otherwise text after the quoted name is appended, so "\"Name\"
			// 2" becomes "Name 2".
			if (count == 2) {
				if (text.charAt(text.length() - 1) == '"') {
					text = text.substring(1, text.length() - 1).trim();
				} else {
					int i = text.indexOf(34, 1);
					if (i != -1) {
						String name = text.substring(1, i).trim();
						String other = text.substring(i + 1);
						if (other.startsWith(" ")) {
							text = new StringBuilder(name).append(" ").append(other.trim()).toString().trim();
						} else {
							text = new StringBuilder(name).append(other.trim()).toString().trim();
						}
					}
				}
			}
		}

		// Clear sole surrounding chevron quotes
		if (!text.isEmpty() && text.charAt(0) == '\u00ab') {
			String t = text;
			int count = 0;
			for (int i = 0; i < t.length(); i++) {
				if (t.charAt(i) == '\u00ab') {
					count++;
				}
			}

			// Same handling for chevrons, but only the opening chevron is counted and it must
			// occur once.
			if (count == 1) {
				if (text.charAt(text.length() - 1) == '\u00bb') {
					text = text.substring(1, text.length() - 1).trim();
				} else {
					int i = text.indexOf(0x00bb, 1);
					if (i != -1) {
						String name = text.substring(1, i).trim();
						String other = text.substring(i + 1);
						if (other.startsWith(" ")) {
							text = new StringBuilder(name).append(" ").append(other.trim()).toString().trim();
						} else {
							text = new StringBuilder(name).append(other.trim()).toString().trim();
						}
					}
				}
			}
		}

		if (text.length() > 0 && text.charAt(text.length() - 1) == '-') {
			text = text.substring(0, text.length() - 1).trim();
		}

		while (!text.isEmpty() && text.charAt(text.length() - 1) == '.') {
			text = text.substring(0, text.length() - 1).trim();
		}

		// An episode title equal to the title, ignoring case, is dropped; a null episodeTitle
		// never matches.
		if (text.equalsIgnoreCase(episodeTitle)) {
			episodeTitle = null;
		}
	}

	public final void parseInto(int type, Object o) {
		category = 0;
		// Types 1 and 2 map to 2, 4 to 4, 5 to 5, and every other type to 3.
		defaultCategory = (type == 1 || type == 2)
				? 2
				: (type == 4)
				? 4
				: (type == 5)
				? 5
				: 3;

		final ItemSource item;
		final ChannelNumber channel;

		extraCount = 0;
		year = 0;

		// An ItemSource has no extra count or year, so those stay at the 0 set above. For any
		// other object the fields keep their previous values and nothing is written back.
		if (o instanceof ItemSource) {
			item = (ItemSource) o;
			text = item.title;
			episodeTitle = item.episodeTitle;
			episode = item.episode;
			season = item.season;
			channel = null;
		} else if (o instanceof ChannelNumber) {
			item = null;
			channel = (ChannelNumber) o;
			text = channel.title;
			episodeTitle = channel.episodeTitle;
			episode = channel.episode;
			season = channel.season;
			extraCount = channel.extraCount;
			year = channel.year;
		} else {
			item = null;
			channel = null;
		}

		final ArrayList<String> tags2 = this.tags;
		tags2.clear();

		// A failure in parse is logged and swallowed, and whatever fields it had set by then are
		// still written back.
		try {
			parse();
		} catch (final Exception err) {
			Analytics.logException(err);
		}

		// Genre prefixes only decide the category when parsing found none.
		if (item != null && this.category == 0) {
			String genre = ((ItemSource) o).genre == null ? "" : ((ItemSource) o).genre;

			if (russian) {
				if (genre.startsWith("Фильм ")) {
					this.category = 1;
				} else if (genre.startsWith("Сериал ")) {
					this.category = 2;
				}
			}
		}

		if (item != null) {
			((ItemSource) o).parsedTitle = !((ItemSource) o).title.equals(text) && !text.isEmpty() ? text : null;

			if (((ItemSource) o).parsedTitle != null) {
				((ItemSource) o).title = ((ItemSource) o).parsedTitle;
			}

			ItemHelper.normalize(item);

			// Precedence is the parsed category, then the item's existing one, then the raw type.
			if (this.category != 0) {
				item.category = this.category;
			} else if (item.category == 0) {
				item.category = type;
			}

			item.season = season;
			item.episode = episode;
			item.episodeTitle = episodeTitle;
		} else if (channel != null) {
			// An empty result keeps the old title; year is only overwritten when one was found, so
			// an existing year survives.
			channel.title = text.isEmpty() ? channel.title : text;
			channel.season = season;
			channel.episode = episode;
			channel.episodeTitle = episodeTitle;
			channel.extraCount = extraCount;
			if (year != 0) {
				channel.year = year;
			}

			if (this.category != 0) {
				String cat2;
				// The locale is checked again here rather than using the flag fixed at
				// construction; the category's display name is added as a tag once.
				if (LocaleHelper.isCyrillicLocale()) {
					cat2 = (String) ((Map) Genres.russianNames.getValue()).get(this.category);
				} else {
					cat2 = (String) ((Map) Genres.defaultNames.getValue()).get(this.category);
				}
				if (cat2 != null) {
					if (!tags2.contains(cat2)) {
						tags2.add(cat2);
					}
				}
			}
			if (!tags2.isEmpty()) {
				List<String> tags = channel.getTags();

				for (String tag : tags2) {
					// addTag returns the list to keep, so each result is fed into the next call
					// and finally stored on the channel.
					tags = ChannelNumber.addTag(tag, tags);
				}

				channel.tags = tags;
			}
		}
	}
}
