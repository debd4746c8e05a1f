/*
 * Fetches a guide document from a URL and feeds it to an XmltvParser, returning an int status. ftp
 * URLs are opened through URLConnection, while others go through UrlBuilder's request with an
 * AUTH_ID_SW parameter and its shared HTTP client. Both paths pass the stream to
 * StreamParseFunction, which sniffs the first bytes for gzip or the bc.y_2 format, wraps the
 * stream to match, skips a byte order mark and returns the parser's result. Failed HTTP responses
 * are written to the loader state's log. A 404 on an optional source returns 0 and fires the
 * unavailable callback, and any other failure returns 1.
 */
package app.epg2;

import a0.t0_2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import net.UrlBuilder;

public final class PlaylistLoader {
    public final String url;

    public PlaylistLoader(String string) {
        this.url = string;
    }

    // 1 = gzip, 2 = bc.y_2 stream, 0 = neither
    public static final int detectCompression(PlaylistLoader loader, BufferedInputStream stream) throws IOException {
        int maxBytes = 512;
        // mark and reset let the sniff read up to 512 bytes and then rewind, so the caller still
        // reads from the first byte; a short read leaves the rest of the buffer zero.
        stream.mark(maxBytes);
        byte[] buffer = new byte[maxBytes];
        stream.read(buffer);
        stream.reset();

        try {
            // The constructor reads the header and throws IOException when the bytes are not gzip,
            // so getting past it is the whole test.
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(buffer));
            try {
                gzip.close();
            } catch (Throwable th) {
                t0_2.h(gzip, th);
                throw th;
            }
            t0_2.h(gzip, null);
            return 1;
        } catch (IOException ex) {
            // not gzip, try the other format
        }
        try {
            // Same test for the bc.y_2 format, tried only after gzip fails; an IOException here
            // means neither format.
            bc.y_2 xz = new bc.y_2(new ByteArrayInputStream(buffer));
            try {
                xz.close();
            } catch (Throwable th) {
                t0_2.h(xz, th);
                throw th;
            }
            t0_2.h(xz, null);
            return 2;
        } catch (IOException ignore) {
            return 0;
        }
    }

    public final int loadPlaylist(final XmltvParser parser, LoaderState loaderState, EpgSource epgSource,
            pa.a_2<kotlin.Unit> onUnavailable) {
        try {
            // Takes the raw InputStream and returns the parser's Integer result, using the parser
            // passed to loadPlaylist.
            final class StreamParseFunction extends qa.h_2 implements pa.l_2 {
                public StreamParseFunction() {
                    super(1);
                }

                @Override
                public final Object b(Object obj) {
                    try {
                        // The 8192-byte buffer covers the 512-byte mark that detectCompression
                        // needs.
                        BufferedInputStream bufferedStream = new BufferedInputStream((InputStream) obj, 8192);
                        PlaylistLoader loader = PlaylistLoader.this;
                        XmltvParser xmlParser = parser;
                        Integer result;
                        try {
                            int compressionType = detectCompression(loader, bufferedStream);
                            InputStream decompressedStream;
                            if (compressionType == 1) {
                                decompressedStream = new GZIPInputStream(bufferedStream, 8192);
                            } else if (compressionType == 2) {
                                decompressedStream = new bc.y_2(bufferedStream);
                            } else {
                                decompressedStream = bufferedStream;
                            }
                            BufferedReader reader = new BufferedReader(new InputStreamReader(decompressedStream), 8192);
                            int value;
                            try {
                                // One char is marked so it can be unread when it is not a BOM; on
                                // an empty stream the buffer keeps its zero char, so the reader is
                                // reset.
                                int readLimit = 1;
                                reader.mark(readLimit);
                                char[] bomBuffer = new char[readLimit];
                                reader.read(bomBuffer);
                                char firstChar = bomBuffer[0];
                                char BOM = 0xFEFF;
                                // skip a leading byte order mark
                                if (firstChar != BOM) {
                                    reader.reset();
                                }
                                value = xmlParser.parse(reader);
                            } catch (Throwable th) {
                                t0_2.h(reader, th);
                                throw th;
                            }
                            t0_2.h(reader, null);
                            result = value;
                        } catch (Throwable th) {
                            t0_2.h(bufferedStream, th);
                            throw th;
                        }
                        t0_2.h(bufferedStream, null);
                        return result;
                    } catch (Throwable th) {
                        // Any throwable, checked or not, leaves through rethrow unchanged.
                        throw rethrow(th);
                    }
                }
            }

            StreamParseFunction parseStreamLogic = new StreamParseFunction();

            String schemePrefix = xa.n_2.D0(this.url, "://");
            // Only when the part that D0 takes around "://" equals "ftp" is the plain
            // URLConnection path used.
            if (androidx.lifecycle.c0_2.b(schemePrefix, "ftp")) {
                URL ftpUrl = new URL(this.url);
                URLConnection uRLConnection = ftpUrl.openConnection();
                InputStream stream = uRLConnection.getInputStream();
                // The ftp path has no status check, so a failed connection surfaces as an
                // exception.
                return ((Number) parseStreamLogic.b(stream)).intValue();
            }

            UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
            String authId = androidx.lifecycle.c0_2.k();
            lb.u_2 httpUrl = UrlBuilder.buildRequest(this.url, Collections.singletonMap("AUTH_ID_SW", authId), null);
            lb.s_2 okHttpClient = (lb.s_2) UrlBuilder.client.getValue();
            lb.w_2 response = okHttpClient.a(httpUrl).f();

            // Starts at 1, so a successful response with no body or no stream reports 1.
            int result = 1;
            if (response.a()) {
                lb.y_2 body = response.o;
                if (body != null) {
                    InputStream stream = body.k().K();
                    if (stream != null) {
                        try {
                            result = ((Number) parseStreamLogic.b(stream)).intValue();
                        } catch (Throwable th) {
                            t0_2.h(stream, th);
                            throw th;
                        }
                        t0_2.h(stream, null);
                    }
                    t0_2.h(body, null);
                }

                return result;
            }

            String message = response.k;
            int code = response.l;
            response.close();
            // Example: a 404 on an optional source logs "label: 404: message" and returns 0, while
            // the same 404 on a required source, or a 500, logs the same form and returns 1.
            if (code == 404 && epgSource.optional) {
                loaderState.log.add(epgSource.getLabel() + ": " + code + ": " + message);
                if (onUnavailable != null) {
                    onUnavailable.k();
                }
                return 0;
            }

            loaderState.log.add(epgSource.getLabel() + ": " + code + ": " + message);
            return 1;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the unchecked cast lets the original
        // throwable escape as is; the return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
