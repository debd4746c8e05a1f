package vod;

/** The VOD source formats: 1 M3U, 2 OTV JSON, 3 XML, 4 JSON folder. */
public final class VodFormats {
    private VodFormats() {
    }

    public static final class Detector {
        private Detector() {
        }

        /** The format of a VOD source from its host cache, its extension or the start of its content. */
        public static int detect(String url, String contentStart) {
            return app.playlist2.PlaylistSource.PlaylistUtils.detectType(url, contentStart);
        }
    }
}
