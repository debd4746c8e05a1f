package media;

import app.playlist2.PlaylistNode;

/** Where a title sits in a series: series name, season and episode number (0 = unknown). */
public final class EpisodeInfo {
    public final String series;
    public final int season;
    public final int number;

    public EpisodeInfo(String series, int season, int number) {
        this.series = series;
        this.season = season;
        this.number = number;
    }

    public static EpisodeInfo of(PlaylistNode node) {
        String series = node.info.name != null ? node.info.name : node.info.title;
        return new EpisodeInfo(series, node.info.season, node.info.episode);
    }

    public boolean isUndefined() {
        return season == 0 && number == 0;
    }
}
