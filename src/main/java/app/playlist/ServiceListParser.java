/*
 * Reads lines to the end of the stream inside its constructor and reports stream entries to the
 * collector's onChannel action. Only non-empty lines that xa.i_2.a0 accepts with "#SERVICE " and
 * its flag set to true are considered. Each such line is split by t0. The piece chosen by
 * ga.l_2.i0 becomes the name, and the second-to-last piece, after xa.i_2.X, becomes the address,
 * which must match one of PlaylistParser.streamPrefixes.
 */
package app.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;

import app.parser.M3uParser;
import app.channels.sync.ChannelCollector;

public final class ServiceListParser {
    public final ChannelCollector listener;

    public ServiceListParser(BufferedReader reader, ChannelCollector listener) throws IOException {
        this.listener = listener;
        // One map is reused for every entry and holds only NAME. The listener must copy it if it
        // keeps the map after the call.
        EnumMap enumMap = new EnumMap(M3uParser.ChannelKey.class);
        while (true) {
            String readLine = reader.readLine();
            if (readLine == null) {
                return;
            }
            if (readLine.length() != 0 && xa.i_2.a0(readLine, "#SERVICE ", true)) {
                List t0 = xa.n_2.t0(readLine, new char[]{}, 0, 6);
                // A line with fewer than two pieces has no address piece and is skipped.
                if (t0.size() >= 2) {
                    String str = (String) ga.l_2.i0(t0);
                    String X = xa.i_2.X((String) t0.get(t0.size() - 2), "", ":", true);
                    // An empty name drops the line.
                    if (str.length() > 0) {
                        boolean matches = false;
                        for (String prefix : PlaylistParser.streamPrefixes) {
                            if (xa.i_2.a0(X, prefix, false)) {
                                matches = true;
                                break;
                            }
                        }
                        if (matches) {
                            enumMap.clear();
                            enumMap.put(M3uParser.ChannelKey.NAME, str);
                            pa.p_2 twoArgAction = this.listener.onChannel;
                            if (twoArgAction != null) {
                                twoArgAction.g(enumMap, X);
                            }
                        }
                    }
                }
            }
        }
    }
}
