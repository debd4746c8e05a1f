/*
 * Holds optional facts about one media stream (resolution, bitrate, frame rate, channels, track
 * counts, codec, language) and turns them into a short styled quality label. Both constructors
 * fill the immutable fields, and the bitmask constructor nulls the selected values and always
 * leaves codec and language null. buildLabel reads the quality-format preference on every call and
 * builds up to nine text pieces from the fields. It hands the non-null pieces to
 * DialogHelper.styleText, with theme colours resolved from the given context.
 */
package app.media2;

import util.Numbers;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.c0_2;

import bg.varnalan.tv.R;

import collections.Arrays2;

import app.settings.Preferences;

import ranges.IntRange;

import app.core.DialogHelper;

import tuples.Pair;

public final class StreamInfo {

    @Nullable public final Pair<Integer,Integer> resolution; // px x py
    @Nullable public final Integer bitrate; // bps
    @Nullable public final Double frameRate; // fps
    @Nullable public final Integer channels; // number
    @Nullable public final Integer audioCount; // number of available tracks (audio)
    @Nullable public final Integer videoCount; // number of available tracks (video)
    @Nullable public final Integer otherCount; // number of available tracks (any other)
    @Nullable public final String codec;
    @Nullable public final String language;

    // each set bit of defaults replaces the matching argument with null
    public StreamInfo(@Nullable Pair<Integer,Integer> resolution,
                      @Nullable Integer bitrate, @Nullable Double frameRate,
                      @Nullable Integer channels,
                      @Nullable Integer audioCount, @Nullable Integer videoCount, @Nullable Integer otherCount,
                      int defaults) {
        // Mask bits follow parameter order: 1 is resolution, 2 bitrate, 4 frame rate, 8 channels,
        // 0x10 audio, 0x20 video and 0x40 other. For example, defaults 5 nulls resolution and
        // frame rate. Codec and language are always passed as null here.
        this((defaults & 1) != 0 ? null : resolution, (defaults & 2) != 0 ? null : bitrate,
                (defaults & 4) != 0 ? null : frameRate, (defaults & 8) != 0 ? null : channels,
                (defaults & 0x10) != 0 ? null : audioCount, (defaults & 0x20) != 0 ? null : videoCount,
                (defaults & 0x40) != 0 ? null : otherCount, null, null);
    }

    public StreamInfo(@Nullable Pair<Integer,Integer> resolution,
                      @Nullable Integer bitrate, @Nullable Double frameRate,
                      @Nullable Integer channels,
                      @Nullable Integer audioCount, @Nullable Integer videoCount, @Nullable Integer otherCount,
                      @Nullable String codec, @Nullable String language) {
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.channels = channels;
        this.audioCount = audioCount;
        this.videoCount = videoCount;
        this.otherCount = otherCount;
        this.codec = codec;
        this.language = language;
    }

    /**
     * Returns an empty string unless the preference selects "hd" or "num". The "hd" mode gives
     * only a coarse resolution class, frame rate and bitrate. The "num" mode adds the exact size,
     * codec, channel layout and language, and shows track counts only when they are above one.
     */
    public CharSequence buildLabel(Context context) {
        final String f = Preferences.qualityFormat.get(true);
        if (!c0_2.b(f, "hd") && !c0_2.b(f, "num")) return ""; // no label when quality info disabled
        final boolean simple = c0_2.b(f, "hd");
        final boolean full = c0_2.b(f, "num");
        final boolean flag = DialogHelper.flag;

        // resolution as a quality class or as exact size
        String resolutionInfo = null;
        // Sizes with a zero or negative side are skipped, which leaves the resolution piece out of
        // the label.
        if (resolution != null && resolution.first >= 1 && resolution.second >= 1) {
            final int width = resolution.first;
            final int height = resolution.second;
            if (simple) {
                // Classified by height alone, so a letterboxed 1920×800 stream (800 ≥ 720) becomes
                // "HD".
                resolutionInfo = height >= 4320 ? "8K"
                        : height >= 2160 ? "4K"
                        : height >= 1440 ? "2K"
                        : height >= 1080 ? "FHD" : height >= 720 ? "HD" : "SD";
            } else if (full) {
                // Only the five exact standard sizes get a "p" name; any other size, such as
                // 1280×544, is printed as width×height.
                resolutionInfo = width == 1280 && height == 720 ? "720p"
                        : width == 1920 && height == 1080 ? "1080p"
                        : width == 2560 && height == 1440 ? "1440p"
                        : width == 3840 && height == 2160 ? "2160p"
                        : width == 7680 && height == 4320 ? "4320p"
                        : width + "\u00d7" + height;
            }
        }

        // bitrate in Mbps rounded to one decimal
        String bitrateInfo = null;
        if (bitrate != null && bitrate > 1024) {
            // Uses binary megabits: 5,000,000 bps / 1,048,576 ≈ 4.77; times 10 that rounds to 48,
            // and divided by 10 it gives "4.8Mbps".
            bitrateInfo = Math.rint((double) bitrate / 1024 / 1024 * 10) / 10 + "Mbps";
        }

        // channel layout; 2 to 5 channels get no label
        String channelsInfo = null;
        // Channel layout appears only in the "num" mode. Null, zero and more than eight channels
        // also produce no layout piece.
        if (full) {
            if (channels != null && channels == 1) {
                channelsInfo = "mono";
            } else {
                final IntRange stereoRange = new IntRange(2, 5);
                if (!(channels != null && stereoRange.contains(channels))) {
                    final IntRange surroundRange = new IntRange(6, 7);
                    if (channels != null && surroundRange.contains(channels)) {
                        channelsInfo = "5.1";
                    } else if (channels != null && channels == 8) {
                        channelsInfo = "7.1";
                    }
                }
            }
        }

        // compose information string
        final String[] parts = {
            resolutionInfo,
            full ? codec : null,
            (frameRate != null && frameRate > 1.0) ? String.valueOf(Numbers.round(frameRate.doubleValue())) : null,
            bitrateInfo,
            channelsInfo,
            full ? language : null,
            (full && videoCount != null && videoCount > 1) ? "\uD83D\uDCF9" + videoCount : null, //  video
            (full && audioCount != null && audioCount > 1) ? "\uD83D\uDD09" + audioCount : null, //  audio
            (full && otherCount != null && otherCount > 1) ? "\uD834\uDF41" + otherCount : null  //  subtitles
        };

        // render the non-empty parts as a styled label
        return DialogHelper.styleText(Arrays2.filterNotNull(parts), null,
                DialogHelper.resolveColor(context, R.attr.fg_normal), DialogHelper.resolveColor(context, R.attr.bg_light),
                0.3, 0.8, null, 146);
    }

}
