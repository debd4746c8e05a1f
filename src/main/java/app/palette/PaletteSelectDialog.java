/*
 * Dialog that lists palette styles or palettes, previews their colors and preselects the stored
 * choice. The constructor fixes the mode (theme style, normal palette, highlight palette or a
 * preset preference), and every branch checks the modes in that order. onAttach finds the preview
 * views and builds a GridListController with a PaletteItemPresenter for the rows and a callback
 * that recolors the previews for an item. It then fills the list, posts a delayed selection of the
 * stored value and shows the dialog. release reapplies the app theme, clears
 * DialogHelper.colorCache and runs onSelected.
 */
package app.palette;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import arrays.ArrayUtils;
import collections.CollectionUtils;
import collections.Collections2;
import functions.Function0;
import functions.Function1;
import lang.Lazy2;
import kotlin.Unit;
import app.settings.PaletteStyle;
import app.settings.Preferences;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import theme.AppTheme;
import app.core.DialogHelper;
import util.AppConstants;
import widget.GridListController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PaletteSelectDialog extends DialogBase {

    /**
     * Preview views, assigned in onAttach and null before it; the controller callback and the
     * palette-mode setup write colors to them.
     */
    public TextView paletteDarker;
    public TextView paletteHighlight;
    public TextView paletteNormal;
    public TextView paletteNormal2;
    public TextView paletteOnBackground;
    /**
     * Grid that holds the items, found in onAttach and handed to GridListController.
     */
    public VerticalGridView list;
    /**
     * Several flags can be true, but every branch tests themeMode, then normalOnly, then
     * highlightOnly, then presetKind, so the earliest true flag wins.
     */
    public final boolean themeMode;
    public final boolean normalOnly;
    public final boolean highlightOnly;
    /**
     * In preset mode, the preference whose stored value is preselected; the items still come from
     * PaletteStyle.palettes.
     */
    public final Preferences presetKind;
    /**
     * Run from release after the theme is reapplied; null means nothing runs.
     */
    public final Function0<Unit> onSelected;

    // Bits of mask select which arguments fall back to their defaults.
    public PaletteSelectDialog(boolean themeMode, boolean normalOnly, boolean highlightOnly, Preferences presetKind, Function0 onSelected, int mask) {
        super(7);
        // Example: mask 6 (bits 2 and 4) forces normalOnly and highlightOnly to false and keeps
        // themeMode, presetKind and onSelected as passed; mask 0 keeps all five.
        this.themeMode = (mask & 1) != 0 ? false : themeMode;
        this.normalOnly = (mask & 2) != 0 ? false : normalOnly;
        this.highlightOnly = (mask & 4) != 0 ? false : highlightOnly;
        this.presetKind = (mask & 8) != 0 ? null : presetKind;
        this.onSelected = (mask & 16) != 0 ? null : onSelected;
    }

    /**
     * In theme mode these four entries are listed after the named styles. findPaletteStyle maps
     * each to a resolveStyle call and the presenter gives each a styled label. A new list is built
     * on every call.
     */
    public static List defaultPaletteNames() {
        return ArrayUtils.listOf(new String[]{StringDecoder.decode(-7148272468010978816L), StringDecoder.decode(-7148272485190848000L), StringDecoder.decode(-7148272506665684480L), StringDecoder.decode(-7148272528140520960L)});
    }

    /**
     * Theme-mode previews call applyStyle on the dialog context's theme, so this reapplies the app
     * theme to that same theme object before it notifies the caller.
     */
    @Override
    public final void release() {
        int themeId = AppTheme.themeId;
        Resources.Theme theme = getDialog().context.getTheme();
        StringDecoder.decode(-7148272549615357440L);
        AppTheme.Companion.apply(theme);
        boolean enabled = DialogHelper.enabled;
        // Cleared after the theme is reapplied, so nothing cached under the previewed colors is
        // reused once onSelected runs.
        DialogHelper.colorCache.evictAll();
        Function0<Unit> function0 = this.onSelected;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final int getLayoutId() {
        return bg.varnalan.tv.R.layout.palette_select;
    }

    /**
     * The view fields must be assigned before the controller is built, because the presenter, the
     * callback and the palette-mode branch all read them.
     */
    @Override
    public final void onAttach(Activity activity) {
        StringDecoder.decode(-7148270586815303168L);
        super.onAttach(activity);
        // Each lookup is cast directly, so the palette_select layout must give these ids the
        // TextView or VerticalGridView type.
        View darkerView = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_darker);
        StringDecoder.decode(-7148270625470008832L);
        paletteDarker = (TextView) darkerView;
        View highlightView = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_highlight);
        StringDecoder.decode(-7148270810153602560L);
        this.paletteHighlight = (TextView) highlightView;
        View normalView = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_normal);
        StringDecoder.decode(-7148271007722098176L);
        this.paletteNormal = (TextView) normalView;
        View normal2View = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_normal2);
        StringDecoder.decode(-7148271192405691904L);
        this.paletteNormal2 = (TextView) normal2View;
        View onBackgroundView = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_on_background);
        StringDecoder.decode(-7148271381384252928L);
        paletteOnBackground = (TextView) onBackgroundView;
        View listView = getDialog().findViewById(bg.varnalan.tv.R.id.palette_select_list);
        StringDecoder.decode(-7148271596132617728L);
        list = (VerticalGridView) listView;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
        VerticalGridView gridView = list;
        if (gridView == null) {
            StringDecoder.decode(-7148271772226276864L);
            gridView = null;
        }
        // The callback casts each item to String, so every list item must be a String;
        // FalseFilter.instance is the filter passed in.
        final GridListController controller = new GridListController(gridView, new PaletteItemPresenter(layoutInflaterFrom, this, activity), null, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                TextView normal2Text;
                TextView darkerText;
                TextView normalText;
                TextView secondNormalText;
                String str = (String) obj;
                StringDecoder.decode(-7148269646217465344L);
                PaletteSelectDialog paletteDialog = PaletteSelectDialog.this;
                boolean themeMode = paletteDialog.themeMode;
                TextView target = null;
                // applyStyle with force true overwrites the context theme's attributes on every
                // preview; release restores the app theme afterwards.
                if (themeMode) {
                    PaletteStyle style = PaletteSelectDialog.findPaletteStyle(paletteDialog, str);
                    if (style != null) {
                        Resources.Theme theme = paletteDialog.getDialog().context.getTheme();
                        int styleRes = style.styleRes;
                        theme.applyStyle(styleRes, true);
                        // Index order is bg_light, bg_normal, bg_dark, fg_normal, fg_highlight;
                        // missing backgrounds fall back to black and missing foregrounds to white.
                        TypedArray attributes = paletteDialog.getDialog().context.obtainStyledAttributes(styleRes, new int[]{bg.varnalan.tv.R.attr.bg_light, bg.varnalan.tv.R.attr.bg_normal, bg.varnalan.tv.R.attr.bg_dark, bg.varnalan.tv.R.attr.fg_normal, bg.varnalan.tv.R.attr.fg_highlight});
                        StringDecoder.decode(-7148272622629801472L);
                        int bgLight = attributes.getColor(0, Color.BLACK);
                        int bgNormal = attributes.getColor(1, Color.BLACK);
                        int bgDark = attributes.getColor(2, Color.BLACK);
                        int fgNormal = attributes.getColor(3, Color.WHITE);
                        int fgHighlight = attributes.getColor(4, Color.WHITE);
                        View darkerBackground = paletteDialog.paletteDarker;
                        if (darkerBackground == null) {
                            StringDecoder.decode(-7148272841673133568L);
                            darkerBackground = null;
                        }
                        // The darker view gets bg_dark, the normal and normal2 views get
                        // bg_normal, and the highlight view gets bg_light with fg_highlight text.
                        // All other texts use fg_normal, and the on-background view keeps its own
                        // background.
                        darkerBackground.setBackgroundColor(bgDark);
                        TextView darkerForeground = paletteDialog.paletteDarker;
                        if (darkerForeground == null) {
                            StringDecoder.decode(-7148272888917773824L);
                            darkerForeground = null;
                        }
                        darkerForeground.setTextColor(fgNormal);
                        View normalBackground = paletteDialog.paletteNormal;
                        if (normalBackground == null) {
                            StringDecoder.decode(-7148272936162414080L);
                            normalBackground = null;
                        }
                        normalBackground.setBackgroundColor(bgNormal);
                        TextView normalForeground = paletteDialog.paletteNormal;
                        if (normalForeground == null) {
                            StringDecoder.decode(-7148272983407054336L);
                            normalForeground = null;
                        }
                        normalForeground.setTextColor(fgNormal);
                        View highlightBackground = paletteDialog.paletteHighlight;
                        if (highlightBackground == null) {
                            StringDecoder.decode(-7148273030651694592L);
                            highlightBackground = null;
                        }
                        highlightBackground.setBackgroundColor(bgLight);
                        TextView highlightForeground = paletteDialog.paletteHighlight;
                        if (highlightForeground == null) {
                            StringDecoder.decode(-7148273090781236736L);
                            highlightForeground = null;
                        }
                        highlightForeground.setTextColor(fgHighlight);
                        View normal2Background = paletteDialog.paletteNormal2;
                        if (normal2Background == null) {
                            StringDecoder.decode(-7148273150910778880L);
                            normal2Background = null;
                        }
                        normal2Background.setBackgroundColor(bgNormal);
                        TextView normal2Foreground = paletteDialog.paletteNormal2;
                        if (normal2Foreground == null) {
                            StringDecoder.decode(-7148273202450386432L);
                            normal2Text = null;
                        } else {
                            normal2Text = normal2Foreground;
                        }
                        normal2Text.setTextColor(fgNormal);
                        TextView onBackgroundText = paletteDialog.paletteOnBackground;
                        if (onBackgroundText == null) {
                            StringDecoder.decode(-7148273253989993984L);
                        } else {
                            target = onBackgroundText;
                        }
                        target.setTextColor(fgNormal);
                        attributes.recycle();
                    }
                } else if (paletteDialog.normalOnly) {
                    // A name not found in palettes leaves the preview showing whatever colors it
                    // had last.
                    PaletteStyle.Companion.Palette palette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(str);
                    if (palette != null) {
                        TypedArray normalAttributes = paletteDialog.getDialog().context.obtainStyledAttributes(palette.normalStyle, new int[]{bg.varnalan.tv.R.attr.fg_normal});
                        StringDecoder.decode(-7148269667692301824L);
                        int normalColor = normalAttributes.getColor(0, Color.WHITE);
                        TextView darkerField = paletteDialog.paletteDarker;
                        if (darkerField == null) {
                            StringDecoder.decode(-7148269886735633920L);
                            darkerText = null;
                        } else {
                            darkerText = darkerField;
                        }
                        darkerText.setTextColor(normalColor);
                        TextView normalField = paletteDialog.paletteNormal;
                        if (normalField == null) {
                            StringDecoder.decode(-7148269933980274176L);
                            normalText = null;
                        } else {
                            normalText = normalField;
                        }
                        normalText.setTextColor(normalColor);
                        TextView normal2Field = paletteDialog.paletteNormal2;
                        if (normal2Field == null) {
                            StringDecoder.decode(-7148269981224914432L);
                            secondNormalText = null;
                        } else {
                            secondNormalText = normal2Field;
                        }
                        secondNormalText.setTextColor(normalColor);
                        TextView onBackgroundField = paletteDialog.paletteOnBackground;
                        if (onBackgroundField == null) {
                            StringDecoder.decode(-7148270032764521984L);
                        } else {
                            target = onBackgroundField;
                        }
                        target.setTextColor(normalColor);
                        normalAttributes.recycle();
                    }
                } else if (paletteDialog.highlightOnly) {
                    PaletteStyle.Companion.Palette highlightPalette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(str);
                    if (highlightPalette != null) {
                        TypedArray highlightAttributes = paletteDialog.getDialog().context.obtainStyledAttributes(highlightPalette.highlightStyle, new int[]{bg.varnalan.tv.R.attr.fg_highlight});
                        StringDecoder.decode(-7148270084304129536L);
                        int highlightColor = highlightAttributes.getColor(0, Color.WHITE);
                        TextView highlightField = paletteDialog.paletteHighlight;
                        if (highlightField == null) {
                            StringDecoder.decode(-7148270303347461632L);
                        } else {
                            target = highlightField;
                        }
                        target.setTextColor(highlightColor);
                        highlightAttributes.recycle();
                    }
                } else if (paletteDialog.presetKind != null) {
                    PaletteStyle.Companion.Palette presetPalette = (PaletteStyle.Companion.Palette) ((Map) PaletteStyle.palettes.getValue()).get(str);
                    if (presetPalette != null) {
                        TextView presetField = paletteDialog.paletteHighlight;
                        if (presetField == null) {
                            StringDecoder.decode(-7148270363477003776L);
                        } else {
                            target = presetField;
                        }
                        target.setTextColor(com.google.android.gms.internal.cast.e0_2.A(presetPalette.color));
                    }
                }
                return Unit.INSTANCE;
            }
        }, null, true, FalseFilter.instance, 0, 0, 3308);
        View listCheck = list;
        if (listCheck == null) {
            StringDecoder.decode(-7148271793701113344L);
            listCheck = null;
        }
        controller.setFlag(3, !listCheck.isInTouchMode());
        // Theme mode lists style names in PaletteStyle.styles order, then the four
        // defaultPaletteNames entries; two styles give six items.
        if (themeMode) {
            List defaultNames = defaultPaletteNames();
            Iterable iterable = (Iterable) PaletteStyle.styles.getValue();
            ArrayList arrayList = new ArrayList(Collections2.collectionSize(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((PaletteStyle) it.next()).name);
            }
            controller.setItems(CollectionUtils.plus(CollectionUtils.toList(arrayList), defaultNames));
        } else {
            // Palette modes list every key of PaletteStyle.palettes, then the localized by_default
            // label. They then paint the previews with the activity theme's colors as the baseline
            // the callback modifies.
            OttApp ottApp = OttApp.instance;
            String string = OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.by_default);
            StringDecoder.decode(-7148271819470917120L);
            List listSingletonList = Collections.singletonList(string);
            controller.setItems(CollectionUtils.plus(CollectionUtils.toList(((Map) PaletteStyle.palettes.getValue()).keySet()), listSingletonList));
            View darkerBackground = this.paletteDarker;
            if (darkerBackground == null) {
                StringDecoder.decode(-7148271974089739776L);
                darkerBackground = null;
            }
            boolean enabled = DialogHelper.enabled;
            darkerBackground.setBackgroundColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.bg_dark));
            TextView darkerText = this.paletteDarker;
            if (darkerText == null) {
                StringDecoder.decode(-7148272021334380032L);
                darkerText = null;
            }
            darkerText.setTextColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.fg_normal));
            View normalBackground = this.paletteNormal;
            if (normalBackground == null) {
                StringDecoder.decode(-7148272068579020288L);
                normalBackground = null;
            }
            normalBackground.setBackgroundColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.bg_normal));
            TextView normalText = this.paletteNormal;
            if (normalText == null) {
                StringDecoder.decode(-7148272115823660544L);
                normalText = null;
            }
            normalText.setTextColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.fg_normal));
            View highlightBackground = this.paletteHighlight;
            if (highlightBackground == null) {
                StringDecoder.decode(-7148272163068300800L);
                highlightBackground = null;
            }
            highlightBackground.setBackgroundColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.bg_light));
            TextView highlightText = this.paletteHighlight;
            if (highlightText == null) {
                StringDecoder.decode(-7148272223197842944L);
                highlightText = null;
            }
            highlightText.setTextColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.fg_highlight));
            View normal2Background = this.paletteNormal2;
            if (normal2Background == null) {
                StringDecoder.decode(-7148272283327385088L);
                normal2Background = null;
            }
            normal2Background.setBackgroundColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.bg_normal));
            TextView normal2Text = this.paletteNormal2;
            if (normal2Text == null) {
                StringDecoder.decode(-7148272334866992640L);
                normal2Text = null;
            }
            normal2Text.setTextColor(DialogHelper.resolveColor(activity, bg.varnalan.tv.R.attr.fg_normal));
        }
        Lazy2 handlerLazy = AppConstants.mainHandler;
        // Always 50 here, so the check below takes the postDelayed branch; a delay of zero or less
        // would post at once.
        long delay = Integer.valueOf(50).longValue();
        // Selects the currently stored value once the list is laid out.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Theme mode stores a style key, so the key is turned into a display name by
                // scanning styles, and a key with no match selects null. The other modes store the
                // item name and pass it to select unchanged.
                try {
                    PaletteSelectDialog paletteDialog = PaletteSelectDialog.this;
                    GridListController selector = controller;
                    if (paletteDialog.themeMode) {
                        Iterator styleIterator = ((Iterable) PaletteStyle.styles.getValue()).iterator();
                        Object found;
                        while (true) {
                            if (!styleIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = styleIterator.next();
                            // Compared with c0_2.b; if keys repeat, the first style in iteration
                            // order wins.
                            if (androidx.lifecycle.c0_2.b(((PaletteStyle) found).key, Preferences.THEME_STYLE.get(true))) {
                                break;
                            }
                        }
                        PaletteStyle paletteStyle = (PaletteStyle) found;
                        selector.select(paletteStyle != null ? paletteStyle.name : null, null);
                    } else if (paletteDialog.normalOnly) {
                        selector.select(Preferences.NORMAL_PALETTE.get(true), null);
                    } else if (paletteDialog.highlightOnly) {
                        selector.select(Preferences.HIGHLIGHT_PALETTE.get(true), null);
                    } else if (paletteDialog.presetKind != null) {
                        Preferences.Companion companion = Preferences.companion;
                        selector.select(paletteDialog.presetKind.get(true), null);
                    }
                } catch (Exception e2) {
                    Lazy2 errorHandlerLazy = AppConstants.mainHandler;
                    AppConstants.handleError(null, e2);
                }
            }
        };
        if (delay <= 0) {
            AppConstants.mainHandler.getValue().post(runnable);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(runnable, delay);
        }
        // The dialog is shown last, after the list is filled and the selection task is posted.
        getDialog().show();
    }

    /**
     * Looks up the title TextView once per holder, so binds can relabel and recolor it without
     * searching the view tree.
     */
    public static final class PaletteItemViewHolder extends androidx.leanback.widget.a0_2.a_2 {
        public final TextView titleView;

        public PaletteItemViewHolder(View view) {
            super(view);
            StringDecoder.decode(-7148270436491447808L);
            View titleFound = view.findViewById(bg.varnalan.tv.R.id.title);
            StringDecoder.decode(-7148270457966284288L);
            this.titleView = (TextView) titleFound;
        }
    }

    /**
     * Maps an item to a style. The four defaultPaletteNames entries go, in list order, to
     * resolveStyle with Integer.MIN_VALUE, -1, 0 and 1. Any other value goes to the first
     * PaletteStyle whose name matches by c0_2.b, and no match gives null.
     */
    public static final PaletteStyle findPaletteStyle(PaletteSelectDialog paletteSelectDialog, Object obj) {
        // The dialog argument is used only here, where getClass() throws NullPointerException if
        // it is null.
        paletteSelectDialog.getClass();
        if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272468010978816L))) {
            Preferences.companion.getClass();
            return Preferences.Companion.resolveStyle(Integer.MIN_VALUE, false);
        }
        if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272485190848000L))) {
            Preferences.companion.getClass();
            return Preferences.Companion.resolveStyle(-1, false);
        }
        if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272506665684480L))) {
            Preferences.companion.getClass();
            return Preferences.Companion.resolveStyle(0, false);
        }
        if (androidx.lifecycle.c0_2.b(obj, StringDecoder.decode(-7148272528140520960L))) {
            Preferences.companion.getClass();
            return Preferences.Companion.resolveStyle(1, false);
        }
        Iterator it = ((Iterable) PaletteStyle.styles.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            PaletteStyle paletteStyle = (PaletteStyle) it.next();
            if (androidx.lifecycle.c0_2.b(paletteStyle.name, obj)) {
                return paletteStyle;
            }
        }
    }
}
