/*
 * Builds the extended settings submenu as one MenuItem whose children come from entries(), shown
 * only when NotHiddenOrLockedCheck allows it. Ten of its fifteen children are made by two helpers:
 * toggle binds a row to a Preferences switch and may mark that a change needs a restart, and
 * action turns a string resource and a screen consumer into a clickable row. The other five are
 * built inline, either with option lists (start-up delay, resume mode, language) or with their own
 * click handlers (update check, system settings). Every click receives the open AppScreen, and the
 * handlers take the activity they show dialogs on from it.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Map;
import java.util.LinkedHashMap;

import app.background.UpdateTitleFunction;
import app.core.DialogHelper;
import app.core.LocaleHelper;
import app.core.SendEmailAction;
import app.palette.PaletteSelectDialog;
import app.palette.PaletteShowTask;
import app.palette.PendingDialog;
import app.util.UpdateChecker;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.CrashReportFormatter;

/**
 * Extended settings: network, start-up and hint switches, theme and language, update check,
 * support, and the device's own settings.
 */
public final class ExtendedMenuItem extends MenuItem {
    /**
     * The submenu flag is passed as true and no setting or table is given, so this entry's own
     * Value only keeps plain text; MainFlow.launch reaches the children because onClick is null.
     */
    public ExtendedMenuItem() {
        super(false, ExtendedSettingsTitle.INSTANCE, null, null, SettingsIconProvider.INSTANCE, null, null, null, null,
                null, null, null, NotHiddenOrLockedCheck.INSTANCE, bb.a_2.z(entries()), null, null, false, null, false,
                true, false, 0);
    }

    @SuppressWarnings("unchecked")
    private static MenuItem[] entries() {
        // Array order is the order MainFlow.showChildren lists the rows in, after each row's
        // visible test. Only the certificate toggle passes restart true, so only its change calls
        // RestartRequiredAction. The language row stores a code from languages(), and its
        // onChanged applies Preferences.LANGUAGE to the activity through LocaleHelper.setLocale
        // right after MainFlow.change has written the new code.
        return new MenuItem[] {
            toggle(AllowBadSslTitle.INSTANCE, Preferences.TRUST_ALL_CERTIFICATES, null, true),
            toggle(WaitForNetworkLabel.INSTANCE, Preference.waitForNetwork, null, false),
            new MenuItem(false, s -> R.string.startup_wait, null, null, TvIconProvider2.INSTANCE, null, null, Preferences.startupDelay, null,
                    SecondsOptions.INSTANCE, null, null, null, null, null, null, false, null, false, false, false, 0),
            new MenuItem(false, AutoStartTitle.INSTANCE, null, null, null, null, null, Preferences.RESUME_MODE, null,
                    ChoiceOptions.INSTANCE, null, null, IsNotConfiguredCheck.INSTANCE, null, null, null, false, null, false, false, false, 0),
            toggle(RunAtBootLabel.INSTANCE, Preference.runAtBoot, EnabledWhenPresentCheck.INSTANCE, false),
            toggle(NoHintsTitle.INSTANCE, Preference.noHints, null, false),
            action(R.string.settings_theme, screen -> showPalette(screen.activity, true)),
            action(R.string.settings_text_palette, screen -> showPalette(screen.activity, false)),
            new MenuItem(false, s -> R.string.settings_language, null, null, null, null, null, Preferences.LANGUAGE, null,
                    s -> languages(), null, null, null, null,
                    (kotlin.jvm.functions.Function1<Object, Object>) s -> LocaleHelper.setLocale(((AppScreen) s).activity,
                            Preferences.LANGUAGE.get(), true), null, false, null, false, false, false, 0),
            new MenuItem(false, UpdateTitleFunction.INSTANCE, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, s -> {
                        // The activity is captured before the check starts because the result
                        // arrives later, in the callback, which needs it to show the message.
                        Activity activity = ((AppScreen) s).activity;
                        UpdateChecker.check(true, found -> {
                            // A non-null result is shown as its text; null means nothing was
                            // found, and the update_none string is shown instead.
                            DialogHelper.showMessage(activity, found != null ? String.valueOf(found)
                                    : activity.getString(R.string.update_none), null);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    }, false, null, false, false, false, 0),
            action(R.string.prov_help_contact_via_email, screen -> new SendEmailAction(screen.activity,
                    screen.activity.getString(R.string.prov_help_contact_via_email))
                    .invoke(CrashReportFormatter.instance.invoke(screen))),
            action(R.string.reset_playback, ResetPlaybackAction.INSTANCE::b),
            action(R.string.clear_saved_paths, ClearSavedPathsAction.INSTANCE::b),
            action(R.string.shortcuts, screen -> showShortcuts(screen.activity)),
            new MenuItem(false, SystemSettingsTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, LaunchIntentAction.INSTANCE, false, null, false, false, false, 0)
        };
    }

    @SuppressWarnings("rawtypes")
    private static MenuItem toggle(kotlin.jvm.functions.Function1 title, Preferences setting,
            kotlin.jvm.functions.Function1 visible, boolean restart) {
        // The row has no options and no onClick, so MainFlow.launch flips it only while the stored
        // value reads exactly "true" or "false"; any other stored text sends it down the text
        // entry path instead.
        return new MenuItem(false, title, null, null, null, null, null, setting, null, null, null, null, visible, null,
                null, null, false, null, false, false, restart, 0);
    }

    private static MenuItem action(int title, java.util.function.Consumer<AppScreen> run) {
        // The title lambda returns the resource id, which MainFlow.text turns into a string.
        // Because onClick is set, MainFlow.launch runs it before it looks at children, options or
        // any bound value.
        return new MenuItem(false, s -> title, null, null, null, null, null, null, null, null, null, null, null, null,
                null, s -> {
                    // The Consumer returns nothing, so the wrapper returns Unit to satisfy the
                    // Function1 contract.
                    run.accept((AppScreen) s);
                    return kotlin.Unit.INSTANCE;
                }, false, null, false, false, false, 0);
    }

    /** The style picker (theme) or the text palette picker; a choice re-creates the activity to apply it. */
    private static void showPalette(Activity activity, boolean theme) {
        // The first two flags are always opposite, so exactly one picker is asked for: theme true
        // gives the style picker, false gives the text palette.
        PaletteSelectDialog dialog = new PaletteSelectDialog(theme, !theme, false, null, () -> {
            activity.recreate();
            return kotlin.Unit.INSTANCE;
        }, 0);
        // Posting to the main looper runs the show on the UI thread after the current click
        // handling has returned, whatever thread this method is called on.
        new Handler(Looper.getMainLooper()).post(new PaletteShowTask(new PendingDialog(dialog), activity));
    }

    /** The device's own screens (settings, home, Wi-Fi, ...) that a click opens. */
    @SuppressWarnings("unchecked")
    private static void showShortcuts(Activity activity) {
        app.palette.ChannelMenu menu = new app.palette.ChannelMenu(activity.getString(R.string.shortcuts), null, false, 6);
        // Each shortcut becomes one row; the list comes from the provider's current value when the
        // menu is built.
        for (app.core.DeviceInfo.ShortcutEntry entry
                : (java.util.List<app.core.DeviceInfo.ShortcutEntry>) app.core.DeviceInfo.shortcutsProvider.getValue()) {
            app.palette.ChannelMenu.addItem(menu, entry.label, null, null, false, false, null, null, null, null, null,
                    false, null, null, null, () -> {
                        // The intent is built from the entry's action, then the optional category
                        // and component are added; a component string is parsed by
                        // ComponentName.unflattenFromString.
                        android.content.Intent intent = new android.content.Intent(entry.action);
                        if (entry.category != null) {
                            intent.addCategory(entry.category);
                        }
                        if (entry.component != null) {
                            intent.setComponent(android.content.ComponentName.unflattenFromString(entry.component));
                        }
                        try {
                            // FLAG_ACTIVITY_NEW_TASK starts the device screen as its own task; a
                            // device without a matching screen throws ActivityNotFoundException,
                            // which becomes a not-supported message instead of a crash.
                            activity.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (android.content.ActivityNotFoundException e) {
                            DialogHelper.showMessage(activity, activity.getString(R.string.not_supported_by_device), null);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, 0);
        }
        // The menu is shown only after every shortcut row has been added.
        menu.show(activity);
    }

    /** The languages by code, each named in its own language. */
    private static Map<String, String> languages() {
        // The LinkedHashMap keeps the order of Locale.getISOLanguages. The key is the stored code
        // and the value is the name shown by MainFlow.optionLabel; for example, "de" gives
        // "Deutsch".
        Map<String, String> names = new LinkedHashMap<>();
        for (String code : Locale.getISOLanguages()) {
            Locale locale = new Locale(code);
            names.put(code, locale.getDisplayLanguage(locale));
        }
        return names;
    }
}
