package samples;

import android.net.Uri;

import kotlin.ranges.IntRange;

/** Stand-in posters shown in the demo mode: a few pictures from the platform's own resources. */
public final class SamplePosters {
    private static final int[] IMAGES = {
            android.R.drawable.ic_menu_gallery,
            android.R.drawable.ic_menu_slideshow,
            android.R.drawable.ic_menu_camera,
            android.R.drawable.picture_frame,
    };

    public static final IntRange indices = new IntRange(0, IMAGES.length - 1);

    public static final pa.l_2<Integer, Uri> byIndex =
            index -> Uri.parse("android.resource://android/" + IMAGES[index]);

    private SamplePosters() {
    }
}
