/*
 * Creates and binds the rows of the palette selection list. For each item, c reads the owning
 * PaletteSelectDialog's mode flags and takes text and background colors from the matching
 * PaletteStyle, Palette or current theme. It then labels the row and attaches a
 * PaletteApplierListener for that item. d inflates palette_item into a
 * PaletteSelectDialog.PaletteItemViewHolder, whose cached titleView is the view c colors. The
 * dialog builds one presenter in onAttach and passes it to its GridListController.
 */
package app.palette;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arrays.ArrayUtils;
import bg.varnalan.tv.R;
import ranges.IntRange;
import app.settings.PaletteStyle;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import app.core.DialogHelper;

import java.util.Map;

public final class PaletteItemPresenter extends androidx.leanback.widget.a0_2 {
    /**
     * Used only by d to inflate each row.
     */
    public final LayoutInflater inflater;
    /**
     * Its mode flags choose how c colors a row, and it is passed to every click listener.
     */
    public final PaletteSelectDialog dialog;
    public final Activity activity;

    public PaletteItemPresenter(LayoutInflater layoutInflater, PaletteSelectDialog paletteSelectDialog, Activity activity) {
        this.inflater = layoutInflater;
        this.dialog = paletteSelectDialog;
        this.activity = activity;
    }

    /**
     * The holder is cast unchecked, so it must come from d. Each color stays null unless a mode
     * sets it, and a null color leaves that property of the recycled view unchanged.
     */
    @Override
    @SuppressLint({"ResourceType"})
    public final void c(androidx.leanback.widget.a0_2.a_2 viewHolder, Object obj) {
        int color;
        Number background;
        Number foreground;
        CharSequence text;
        StringDecoder.decode(-7148267498733817344L);
        PaletteSelectDialog paletteSelectDialog = this.dialog;
        boolean themeMode = paletteSelectDialog.themeMode;
        Activity activity = this.activity;
        // Theme mode previews the style itself: background from bg_normal and text from fg_normal,
        // falling back to black and white when the style lacks them.
        if (themeMode) {
            PaletteStyle paletteStyle = PaletteSelectDialog.findPaletteStyle(paletteSelectDialog, obj);
            // A name with no matching style leaves the row unbound: no text, colors or listener
            // are set.
            if (paletteStyle == null) {
                return;
            }
            // Reads the attributes from that style rather than the activity theme; the array order
            // fixes the getColor indexes 0 and 1.
            TypedArray attributes = activity.obtainStyledAttributes(paletteStyle.styleRes, new int[]{R.attr.bg_normal, R.attr.fg_normal});
            StringDecoder.decode(-7148267545978457600L);
            background = attributes.getColor(0, Color.BLACK);
            foreground = attributes.getColor(1, Color.WHITE);
            attributes.recycle();
        } else {
            background = null;
            // Palette modes only tint text; with background null the row keeps the background it
            // already has.
            if (paletteSelectDialog.normalOnly) {
                boolean enabled = DialogHelper.enabled;
                // Starts from the theme's fg_normal so names missing from palettes still get a
                // color, then overrides it with fg_normal from the palette's normalStyle when the
                // name is found.
                foreground = DialogHelper.resolveColor(activity, R.attr.fg_normal);
                PaletteStyle.Companion.Palette normalPalette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(obj);
                if (normalPalette != null) {
                    TypedArray normalAttributes = paletteSelectDialog.getDialog().context.obtainStyledAttributes(normalPalette.normalStyle, new int[]{R.attr.fg_normal});
                    StringDecoder.decode(-7148267765021789696L);
                    foreground = normalAttributes.getColor(0, Color.WHITE);
                    normalAttributes.recycle();
                }
            } else if (paletteSelectDialog.highlightOnly) {
                boolean enabled = DialogHelper.enabled;
                // Same as the normal case, but with fg_highlight and the palette's highlightStyle.
                foreground = DialogHelper.resolveColor(activity, R.attr.fg_highlight);
                PaletteStyle.Companion.Palette highlightPalette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(obj);
                if (highlightPalette != null) {
                    TypedArray highlightAttributes = paletteSelectDialog.getDialog().context.obtainStyledAttributes(highlightPalette.highlightStyle, new int[]{R.attr.fg_highlight});
                    StringDecoder.decode(-7148267984065121792L);
                    foreground = highlightAttributes.getColor(0, Color.WHITE);
                    highlightAttributes.recycle();
                }
            } else if (paletteSelectDialog.presetKind != null) {
                PaletteStyle.Companion.Palette presetPalette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(obj);
                // Preset mode converts the palette's color field through e0_2.A, using the fixed
                // literal when the name is not in palettes.
                foreground = com.google.android.gms.internal.cast.e0_2.A(presetPalette != null ? presetPalette.color : 15790320);
            } else {
                // No mode is set, so the text color is left untouched.
                foreground = null;
            }
        }
        PaletteSelectDialog.PaletteItemViewHolder paletteItemViewHolder = (PaletteSelectDialog.PaletteItemViewHolder) viewHolder;
        if (background != null) {
            color = background.intValue();
            paletteItemViewHolder.titleView.setBackgroundColor(color);
        }
        if (foreground != null) {
            color = foreground.intValue();
            paletteItemViewHolder.titleView.setTextColor(color);
        }
        TextView textView = paletteItemViewHolder.titleView;
        // The four names from defaultPaletteNames get a styled label joined from the random_choice
        // string and a second string, passed the fg_highlight and bg_light colors. Any other item
        // shows String.valueOf(obj), so a null item reads "null".
        if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272468010978816L))) {
            boolean enabled = DialogHelper.enabled;
            OttApp ottApp = OttApp.instance;
            text = DialogHelper.styledJoin(ArrayUtils.listOf(new String[]{androidx.fragment.app.t0_2.a(R.string.random_choice, -7148268224583290368L), StringDecoder.decode(-7148268379202113024L)}), null, DialogHelper.resolveColor(activity, R.attr.fg_highlight), DialogHelper.resolveColor(activity, R.attr.bg_light), null, null, new IntRange(1, Integer.MAX_VALUE), 114);
        } else if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272485190848000L))) {
            boolean enabled = DialogHelper.enabled;
            OttApp ottApp = OttApp.instance;
            text = DialogHelper.styledJoin(ArrayUtils.listOf(new String[]{androidx.fragment.app.t0_2.a(R.string.random_choice, -7148268413561851392L), StringDecoder.decode(-7148268568180674048L)}), null, DialogHelper.resolveColor(activity, R.attr.fg_highlight), DialogHelper.resolveColor(activity, R.attr.bg_light), null, null, new IntRange(1, Integer.MAX_VALUE), 114);
        } else if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272506665684480L))) {
            boolean enabled = DialogHelper.enabled;
            OttApp ottApp = OttApp.instance;
            text = DialogHelper.styledJoin(ArrayUtils.listOf(new String[]{androidx.fragment.app.t0_2.a(R.string.random_choice, -7148268619720281600L), StringDecoder.decode(-7148268774339104256L)}), null, DialogHelper.resolveColor(activity, R.attr.fg_highlight), DialogHelper.resolveColor(activity, R.attr.bg_light), null, null, new IntRange(1, Integer.MAX_VALUE), 114);
        } else if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272528140520960L))) {
            boolean enabled = DialogHelper.enabled;
            OttApp ottApp = OttApp.instance;
            text = DialogHelper.styledJoin(ArrayUtils.listOf(new String[]{androidx.fragment.app.t0_2.a(R.string.random_choice, -7148268825878711808L), StringDecoder.decode(-7148268980497534464L)}), null, DialogHelper.resolveColor(activity, R.attr.fg_highlight), DialogHelper.resolveColor(activity, R.attr.bg_light), null, null, new IntRange(1, Integer.MAX_VALUE), 114);
        } else {
            text = String.valueOf(obj);
        }
        textView.setText(text);
        // A new listener is set on every bind, so a recycled row always applies the item it
        // currently shows.
        viewHolder.a.setOnClickListener(new PaletteApplierListener(this.dialog, obj, this.activity));
    }

    /**
     * Inflating with the RecyclerView as parent but not attached gives the row the parent's layout
     * params and leaves adding it to the RecyclerView.
     */
    @Override
    public final androidx.leanback.widget.a0_2.a_2 d(RecyclerView recyclerView) {
        StringDecoder.decode(-7148267447194209792L);
        LayoutInflater layoutInflater = this.inflater;
        View itemView = layoutInflater.inflate(R.layout.palette_item, recyclerView, false);
        // Focusable in touch mode and clickable, so the row can take focus under both key and
        // touch navigation and fire its listener.
        itemView.setFocusable(true);
        itemView.setFocusableInTouchMode(true);
        itemView.setClickable(true);
        StringDecoder.decode(-7148267477258980864L);
        return new PaletteSelectDialog.PaletteItemViewHolder(itemView);
    }

    /**
     * Nothing to release; the click listener is replaced at the next bind.
     */
    @Override
    public final void e(androidx.leanback.widget.a0_2.a_2 viewHolder) {
    }
}
