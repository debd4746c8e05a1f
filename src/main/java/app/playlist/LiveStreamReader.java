/*
 * Reads one field of a live-stream record. b is called with the field name while the reader sits
 * on the field's value, and the value is stored in the matching ItemData field. Every branch
 * consumes the value exactly once, so the enclosing object read stays in step. Fields that are not
 * listed are skipped without changing itemData.
 */
package app.playlist;

import android.util.JsonReader;

import kc.JsonUtils;

/** Reads one field of a live stream record into itemData; unknown fields are skipped. */
public final class LiveStreamReader extends qa.h_2 implements pa.l_2 {
    public final XtreamVodSource.ItemData itemData;
    public final JsonReader reader;

    public LiveStreamReader(XtreamVodSource.ItemData itemData, JsonReader reader) {
        super(1);
        this.itemData = itemData;
        this.reader = reader;
    }

    @Override
    public final Object b(Object obj) {
        XtreamVodSource.ItemData item = this.itemData;
        switch ((String) obj) {
            case "name": {
                String name = JsonUtils.readValue(reader);
                // A missing or null name becomes the empty string.
                item.name = name != null ? name : "";
                break;
            }
            // VodApi.intOr gives 0 when the value is null or not a number.
            case "stream_id": item.streamId = VodApi.intOr(JsonUtils.readValue(reader), 0); break;
            case "stream_icon": item.icon = JsonUtils.readValue(reader); break;
            case "epg_channel_id": item.epgChannelId = JsonUtils.readValue(reader); break;
            case "category_id": item.categoryId = JsonUtils.readValue(reader); break;
            case "tv_archive": item.archive = VodApi.intOr(JsonUtils.readValue(reader), 0); break;
            case "tv_archive_duration": item.archiveDays = VodApi.intOr(JsonUtils.readValue(reader), 0); break;
            // Only the value 1 sets the flag; 0, other numbers and unreadable values leave it
            // false.
            case "is_adult": item.flagged = VodApi.intOr(JsonUtils.readValue(reader), 0) == 1; break;
            default: VodApi.skip(reader);
        }
        return kotlin.Unit.INSTANCE;
    }
}
