package app.settings;

import app.config.BoolSetting;

/** Folder options of the media-library browser. */
public final class FolderSettings {
    /**
     * Folders listed before titles. The browse settings menu flips it through ToggleSettingAction,
     * so it is the same stored switch as AppFlags.LIST_OPTION.
     */
    public static final BoolSetting dirsFirst = AppFlags.LIST_OPTION;

    private FolderSettings() {
    }
}
