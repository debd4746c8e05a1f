/*
 * Reads comma-separated lines to the end of the stream inside its constructor and reports each
 * stream entry to the collector's onChannel action. A line whose first field matches "group" and
 * that has two or three fields sets the current group title. That title applies to every later
 * entry until the next group line. Any other line with at least two fields can become an entry,
 * provided the field chosen by ga.l_2.i0 matches one of PlaylistParser.streamPrefixes through
 * xa.i_2.a0.
 */
package app.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;

import app.parser.M3uParser;
import app.channels.sync.ChannelCollector;

public final class GroupCsvParser {
    public final ChannelCollector listener;

    public GroupCsvParser(BufferedReader reader, ChannelCollector listener) throws IOException {
        this.listener = listener;
        // One map is reused for every entry and cleared before it is filled. The onChannel action
        // must copy anything it keeps after the call returns.
        EnumMap enumMap = new EnumMap(M3uParser.ChannelKey.class);
        // Group stays null until the first group line, so entries before that line carry no
        // GROUP_TITLE key.
        String group = null;
        while (true) {
            String readLine = reader.readLine();
            if (readLine == null) {
                return;
            }
            if (readLine.length() != 0 && xa.n_2.c0(readLine, ',')) {
                List parts = xa.n_2.t0(readLine, new char[]{','}, 0, 6);
                int size = parts.size();
                // A "group" line sets the group title for the lines after it
                if (2 <= size && size < 4 && androidx.lifecycle.c0_2.b(parts.get(0), "group")) {
                    group = com.google.android.gms.internal.cast.e0_2.E((String) parts.get(1));
                    continue;
                }
                // A line starting with "group" but having four or more fields is not a group line.
                // It reaches this branch as a possible entry.
                if (parts.size() >= 2) {
                    String channelId;
                    // For example, "a,b,c" gives channel id a and name b, while "b,c" gives name b
                    // and no id.
                    if (parts.size() >= 3) {
                        channelId = xa.n_2.G0((String) parts.get(0)).toString();
                    } else {
                        channelId = null;
                    }
                    String name = xa.n_2.G0((String) (parts.size() >= 3 ? parts.get(1) : parts.get(0))).toString();
                    // An empty name drops the line without calling the listener.
                    if (name.length() > 0) {
                        boolean matches = false;
                        for (String prefix : PlaylistParser.streamPrefixes) {
                            if (xa.i_2.a0((String) ga.l_2.i0(parts), prefix, false)) {
                                matches = true;
                                break;
                            }
                        }
                        if (matches) {
                            enumMap.clear();
                            if (channelId != null) {
                                enumMap.put(M3uParser.ChannelKey.CH_ID, channelId);
                            }
                            enumMap.put(M3uParser.ChannelKey.NAME, name);
                            if (group != null) {
                                enumMap.put(M3uParser.ChannelKey.GROUP_TITLE, group);
                            }
                            pa.p_2 twoArgAction = this.listener.onChannel;
                            // When onChannel is null, the parser only reads the stream through and
                            // reports nothing.
                            if (twoArgAction != null) {
                                twoArgAction.g(enumMap, ga.l_2.i0(parts));
                            }
                        }
                    }
                }
            }
        }
    }
}
