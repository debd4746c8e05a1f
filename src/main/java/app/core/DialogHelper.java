/*
 * Static UI helpers: toasts posted to the main thread, a help dialog and a text prompt built with
 * AlertDialog, theme lookups with a shared colour cache, span-styled text joining, display queries
 * and focus styling for views. Several public methods are aliases that forward to one
 * implementation: show, toast and showErrorAndClose to showMessage; styleText and buildStyledText
 * to styledJoin; prepare and prepareButton to applyStyle. The colour cache is static and keyed
 * only by attribute id, so a colour resolved under one context's theme is returned to every later
 * caller.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppGlobals;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import bg.varnalan.tv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ranges.IntRange;
import net.steamcrafted.materialiconlib.a_2;

/** Small shared helpers for messages, prompts, theme colours and view styling. */
public class DialogHelper {
    public static boolean enabled = true;
    public static boolean initialized = true;
    public static boolean active = true;
    public static boolean flag = true;
    /** Theme colours by attribute id; cleared when the palette changes. */
    public static final LruCache<Integer, Integer> colorCache = new LruCache<>(64);
    /**
     * glyphFor maps positions onto FIRST_GLYPH through FIRST_GLYPH + GLYPH_COUNT - 1, that is 1
     * through 9.
     */
    private static final int FIRST_GLYPH = 1;
    private static final int GLYPH_COUNT = 9;

    /**
     * Falls back to the application from AppGlobals when the caller passes no context, so the
     * helpers work without an activity.
     */
    private static Context appContext(Context context) {
        return context != null ? context : AppGlobals.getInitialApplication();
    }

    /** Shows a short message on the main thread; a null context uses the application. */
    public static void showMessage(Context context, CharSequence message, Object unused) {
        // The context is resolved before posting, so the lambda captures a non-null one.
        Context ctx = appContext(context);
        // Posting through a main-looper Handler lets any thread call this; the toast, with the
        // long duration, appears after the caller has moved on.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, message, Toast.LENGTH_LONG).show());
    }

    public static void show(Context context, CharSequence message, Object unused) {
        showMessage(context, message, unused);
    }

    public static void toast(Context context, CharSequence message, Object unused) {
        showMessage(context, message, unused);
    }

    public static void showErrorAndClose(Context context, CharSequence message, Object unused) {
        showMessage(context, message, unused);
    }

    /** The help dialog: how to reach the provider. */
    public static void open(Activity activity) {
        // Needs a live activity window; the OK button closes the dialog through
        // DismissDialogClickListener.
        new AlertDialog.Builder(activity).setMessage(R.string.prov_help_contact_via_email)
                .setPositiveButton(android.R.string.ok, new DismissDialogClickListener()).show();
    }

    public static void show(Activity activity, Object unused) {
        open(activity);
    }

    /** Asks for a line of text: OK hands it to onText, cancel runs onCancel. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void requestPermission(Activity activity, Function0 onCancel, Function1 onText) {
        // The single-line field is the whole dialog content; its text is read only when OK is
        // pressed.
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        new AlertDialog.Builder(activity).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> onText.invoke(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    // onCancel is optional. The Cancel button dismisses rather than cancels, so
                    // the cancel listener below does not also fire for it.
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .setOnCancelListener(d -> {
                    // Covers the back key or a touch outside, which cancel the dialog without any
                    // button.
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }

    /**
     * Checks the cache first; on a miss resolves the attribute in the context's theme, follows it
     * to a colour resource when it names one, else takes the raw data, and caches the result.
     */
    public static int resolveColor(Context context, int attr) {
        Integer cached = colorCache.get(attr);
        if (cached != null) {
            return cached;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // Example: an attribute pointing at a colour resource has a non-zero resourceId and gives
        // that resource's colour; an inline colour has resourceId 0 and its value sits in data.
        int color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        // The LruCache holds at most 64 entries and evicts the least recently used one.
        colorCache.put(attr, color);
        return color;
    }

    public static int getColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /**
     * Converts the resolved dimension, in whatever unit the theme gives, to pixels with the
     * display metrics; nothing is cached here.
     */
    public static float getDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.getDimension(context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Number dp) {
        // Uses the application's display density: at density 2.0, 8 dp gives 16 px.
        return dp.floatValue() * appContext(null).getResources().getDisplayMetrics().density;
    }

    /**
     * Joins parts with separator (a space by default). Parts whose index is in range (all by
     * default) are shown as tags: color on background, padded by padding and sized by size (em).
     */
    public static CharSequence styledJoin(List<?> parts, CharSequence separator, int color, int background,
            Double padding, Double size, IntRange range, int mask) {
        // A null separator becomes a single space.
        CharSequence sep = separator != null ? separator : " ";
        SpannableStringBuilder out = new SpannableStringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                out.append(sep);
            }
            // String.valueOf turns a null part into the text "null".
            String part = String.valueOf(parts.get(i));
            // A null range styles every part; otherwise only parts whose index lies in the range
            // are styled and the rest are appended plain.
            if (range != null && !range.contains(i)) {
                out.append(part);
                continue;
            }
            // Example with parts [a, b], padding 0.5 and no range: part 0 fills 0..3 as " a ", the
            // separator sits at 3, part 1 fills 4..7; each span covers the padding spaces too.
            int start = out.length();
            appendPad(out, padding);
            out.append(part);
            appendPad(out, padding);
            int end = out.length();
            // Exclusive-exclusive spans do not grow when later text is appended at their edges.
            out.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            out.setSpan(new BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (size != null) {
                // The size is relative to the surrounding text: 0.8 draws the tag at 80 percent.
                out.setSpan(new RelativeSizeSpan(size.floatValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }

    /**
     * Appends one space sized by padding relative to the text, so 0.5 gives a half-width space;
     * null adds nothing.
     */
    private static void appendPad(SpannableStringBuilder out, Double padding) {
        if (padding == null) {
            return;
        }
        int at = out.length();
        out.append(' ');
        out.setSpan(new RelativeSizeSpan(padding.floatValue()), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static CharSequence styleText(List<?> parts, CharSequence separator, int color, int background,
            Double padding, Double size, IntRange range, int mask) {
        return styledJoin(parts, separator, color, background, padding, size, range, mask);
    }

    public static CharSequence buildStyledText(List<?> parts, CharSequence separator, int color, int background,
            Double padding, Double size, IntRange range, int mask) {
        return styledJoin(parts, separator, color, background, padding, size, range, mask);
    }

    public static boolean isVertical(Context context) {
        // Landscape or undefined orientation gives false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static Display getDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /** Width and height of the display in pixels. */
    public static fa.b_2<Integer, Integer> getScreenSize(Activity activity) {
        // getRealSize includes system decorations such as the navigation bar, so this is the full
        // display, not the app window; width and height swap when the device rotates.
        Point size = new Point();
        getDisplay(activity).getRealSize(size);
        return new fa.b_2<>(size.x, size.y);
    }

    public static void scrollToPosition(AdapterView<?> list, int position) {
        // setSelection jumps to the item without a smooth scroll.
        list.setSelection(position);
    }

    /** The eye icon while active, the crossed eye otherwise. */
    public static a_2.b_2 iconFor(boolean active) {
        return active ? a_2.b_2.I2 : a_2.b_2.H2;
    }

    /** Numbered glyphs by list position, repeating after the last one. */
    public static int glyphFor(int position) {
        // Example: position 0 gives 1, 8 gives 9 and 9 wraps back to 1; a negative position gives
        // 0 or less, because Java's % keeps the sign.
        return FIRST_GLYPH + position % GLYPH_COUNT;
    }

    /** Focusable with the platform's selection highlight, for remote-control use. */
    public static void applyStyle(View view) {
        // Focusable first, so D-pad navigation can land on the view.
        view.setFocusable(true);
        TypedValue value = new TypedValue();
        // The background is replaced only when the theme defines selectableItemBackground;
        // otherwise the view keeps its own.
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setBackgroundResource(value.resourceId);
        }
    }

    public static void prepare(View view) {
        applyStyle(view);
    }

    public static void prepareButton(View button) {
        applyStyle(button);
    }
}
