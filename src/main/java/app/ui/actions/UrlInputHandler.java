/*
 * Callback for a URL entered on the provider form: it rewrites the text with three xa.i_2.X
 * passes, writes it into urlView, marks the form changed, then tries to recognise it. For the
 * provider keyed by Keys.get(26) it checks, in order, a regular expression, marker-and-colon-count
 * shapes, bare provider names, a four-marker shape and the provider registry, each posting a probe
 * through ProviderEditFragment.runProbe with its own receiver. Two fallbacks follow for every
 * provider: a registry key check, then, when nothing set handled and xa.i_2.U does not hold for
 * the text, a host reachability test reporting to HostCheckCallback.
 */
package app.ui.actions;

import android.net.Uri;
import android.widget.TextView;

import java.util.Map;
import java.util.regex.Pattern;

import androidx.lifecycle.c0_2;
import app.common.AppConstants;
import app.core.HostReachability;
import app.core.UrlBuilder;
import app.keys.Keys;
import app.playlists.MediaEntry;
import app.strings.StringDecoder;
import app.text.DecodedConcat;
import studio.daldefen.ottnavigator.PlayerGlobals;

public final class UrlInputHandler extends qa.h_2 implements pa.l_2 {
    public final ProviderEditFragment fragment;

    public UrlInputHandler(ProviderEditFragment providerEditFragment) {
        super(1);
        this.fragment = providerEditFragment;
    }

    @Override
    public final Object b(Object input) {
        String urlText = (String) input;
        StringDecoder.decode(-7148242605103369728L);
        // The three replacements run innermost first, so each works on the output of the one
        // before it.
        urlText = xa.i_2.X(
                xa.i_2.X(
                        xa.i_2.X(urlText, StringDecoder.decode(-7148242648053042688L),
                                StringDecoder.decode(-7148242660937944576L), false),
                        StringDecoder.decode(-7148242669527879168L),
                        StringDecoder.decode(-7148242682412781056L), false),
                StringDecoder.decode(-7148242686707748352L),
                StringDecoder.decode(-7148242699592650240L), false);

        ProviderEditFragment editFragment = this.fragment;
        TextView urlViewView = editFragment.urlView;
        if (urlViewView == null) {
            StringDecoder.decode(-7148242703887617536L);
            urlViewView = null;
        }
        // The field is updated before any recognition, so the rewritten text is shown even when no
        // probe starts.
        urlViewView.setText(urlText);
        editFragment.setApplyVisible(true);

        MediaEntry providerEntry = editFragment.provider;
        if (providerEntry == null) {
            StringDecoder.decode(-7148242742542323200L);
            providerEntry = null;
        }

        // Set only by branches whose probe should stop the later fallbacks; some probe branches
        // below leave it false.
        boolean handled = false;

        // Only this provider key enters the shape checks; every other provider goes straight to
        // the fallbacks at the end.
        if (c0_2.b(providerEntry.key, Keys.get(26))) {
            Pattern inputPattern = Pattern.compile(StringDecoder.decode(-7148242759722192384L));
            String candidate = urlText;
            if (inputPattern.matcher(candidate).matches()) {
                // flags 8 keeps EpgUrlMapper as mapper and uses the default handler that ignores
                // the result.
                ProviderEditFragment.runProbe(editFragment, urlText,
                        StringDecoder.decode(-7148242991650426368L),
                        EpgUrlMapper.INSTANCE, null, 8);
                handled = true;
            } else {
                int colonCount;
                boolean hasMarker = xa.n_2.b0(urlText,
                        StringDecoder.decode(-7148243030305132032L), false);
                if (hasMarker) {
                    int total = urlText.length();
                    int count = 0;
                    for (int i = 0; i < total; i++) {
                        if (urlText.charAt(i) == ':') {
                            count++;
                        }
                    }
                    colonCount = count;
                    // Two or three colons qualify: a text with the marker and 3 colons probes,
                    // while 1 or 4 colons falls through to the checks below.
                    if (2 <= colonCount && colonCount < 4) {
                        ProviderEditFragment.runProbe(editFragment, urlText,
                                StringDecoder.decode(-7148243120499445248L),
                                null, new UrlPreviewUpdater(editFragment), 4);
                        handled = true;
                    }
                }

                if (!handled) {
                    if (!xa.n_2.c0(urlText, '/') && !xa.n_2.c0(urlText, '.')) {
                        // A bare name without path or host separators is matched against the known provider keys
                        MediaEntry matched = null;
                        // The first registry entry whose rewritten key passes xa.i_2.T against the
                        // text wins, in the iteration order of the map from all().
                        for (MediaEntry entry : MediaEntry.companion.all().values()) {
                            if (xa.i_2.T(xa.i_2.X(entry.key, StringDecoder.decode(-7148243146269249024L),
                                    StringDecoder.decode(-7148243154859183616L), false), urlText)) {
                                matched = entry;
                                break;
                            }
                        }
                        if (matched != null) {
                            ProviderEditFragment.runProbe(editFragment, urlText,
                                    matched.key, null, pa.l_2.of(new StatusTextSetter(editFragment)), 4);
                            handled = true;
                        }
                    } else {
                        boolean matchedColons = false;
                        hasMarker = xa.n_2.b0(urlText,
                                StringDecoder.decode(-7148243159154150912L), false);
                        if (hasMarker) {
                            colonCount = 0;
                            int total = urlText.length();
                            for (int i = 0; i < total; i++) {
                                if (urlText.charAt(i) == ':') {
                                    colonCount++;
                                }
                            }
                            // Exactly 5 colons selects the ServerUpdater probe, which also
                            // receives the rewritten text.
                            if (colonCount == 5) {
                                ProviderEditFragment.runProbe(editFragment, urlText,
                                        StringDecoder.decode(-7148243176334020096L),
                                        null, new ServerUpdater(urlText, editFragment), 4);
                                matchedColons = true;
                                handled = true;
                            }
                        }
                        if (!matchedColons) {
                            // All four markers must be present; this branch posts a probe but
                            // leaves handled false, so the fallbacks below still run.
                            if (xa.n_2.b0(urlText, StringDecoder.decode(-7148243227873627648L), false)
                                    && xa.n_2.b0(urlText, StringDecoder.decode(-7148243262233366016L), false)
                                    && xa.n_2.b0(urlText, StringDecoder.decode(-7148243300888071680L), false)
                                    && xa.n_2.b0(urlText, StringDecoder.decode(-7148243339542777344L), false)) {
                                ProviderEditFragment.runProbe(editFragment, urlText,
                                        StringDecoder.decode(-7148243378197483008L),
                                        null, new UrlFieldUpdater(urlText, editFragment), 4);
                            } else {
                                MediaEntry.Companion companion = MediaEntry.companion;
                                companion.getClass();
                                StringDecoder.decode(-7148184910807682560L);
                                // Registry lookups here happen only while PlayerGlobals.ready is
                                // false.
                                if (!PlayerGlobals.ready) {
                                    Map<String, MediaEntry> registry = companion.all();
                                    String lookupKey;
                                    // Empty input is used as the key unchanged. Anything else is
                                    // lowercased before the lookup.
                                    if (urlText.length() == 0) {
                                        lookupKey = urlText;
                                    } else {
                                        lookupKey = DecodedConcat.concat(-7148184932282519040L, urlText,
                                                -7148184988117093888L);
                                    }

                                    // Exact key matches are tried over all entries before any
                                    // alias, so a key match beats an alias held by an earlier
                                    // entry.
                                    MediaEntry found = null;
                                    for (MediaEntry entry : registry.values()) {
                                        if (c0_2.b(entry.key, lookupKey)) {
                                            found = entry;
                                            break;
                                        }
                                    }

                                    if (found == null) {
                                        for (MediaEntry entry : registry.values()) {
                                            if (entry.aliases.contains(lookupKey)) {
                                                found = entry;
                                                break;
                                            }
                                        }
                                    }

                                    String providerName;
                                    if (found != null) {
                                        providerName = found.key;
                                    } else {
                                        providerName = null;
                                    }

                                    if (providerName != null) {
                                        // Probes with a fixed input instead of the entered text,
                                        // and flags 12 so neither mapper nor handler is used;
                                        // handled stays false here too.
                                        ProviderEditFragment.runProbe(editFragment,
                                                StringDecoder.decode(-7148243395377352192L),
                                                providerName, null, null, 12);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fallback for every provider: when the registry holds one specific key and the text
        // carries a marker, that key is probed with the default mapper and handler.
        if (!handled) {
            MediaEntry.Companion companion = MediaEntry.companion;
            companion.getClass();
            StringDecoder.decode(-7148185185685589504L);
            String lookupKey;
            if (!PlayerGlobals.ready
                    && companion.all().containsKey(StringDecoder.decode(-7148185202865458688L))) {
                boolean matched = xa.n_2.b0(urlText,
                        StringDecoder.decode(-7148185237225197056L), false);
                lookupKey = matched ? StringDecoder.decode(-7148185267289968128L) : null;
            } else {
                lookupKey = null;
            }
            if (lookupKey != null) {
                ProviderEditFragment.runProbe(editFragment, urlText,
                        lookupKey, null, null, 12);
                handled = true;
            }
        }

        // Last step, only when nothing above set handled and xa.i_2.U does not hold for the text:
        // UrlBuilder turns the text into a URL whose host is then tested.
        if (!handled && !xa.i_2.U(urlText)) {
            UrlBuilder resolver = UrlBuilder.INSTANCE;
            HostCheckCallback callback = new HostCheckCallback(editFragment);
            StringDecoder.decode(-7148296897784958464L);
            StringDecoder.decode(-7148296914964827648L);

            Uri parsed = Uri.parse(UrlBuilder.build(resolver, urlText));
            String host = parsed.getHost();
            boolean shouldFail;
            // A missing host, or one for which xa.i_2.U holds, reports false to the callback at
            // once without scheduling anything.
            if (host == null) {
                shouldFail = true;
            } else {
                shouldFail = xa.i_2.U(host);
            }

            if (shouldFail) {
                callback.b(Boolean.FALSE);
            } else {
                fa.d_2 scheduler = AppConstants.scheduler;
                // Otherwise a HostReachability task for that host, carrying the callback, is
                // scheduled with a delay argument of 100.
                AppConstants.schedule(
                        Integer.valueOf(100).longValue(),
                        new HostReachability(host, callback));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
