/*
 * Opens the category chooser for one provider's settings screen. With no categories it shows an
 * error dialog on the host activity. Otherwise it reads the saved selection from the provider's
 * prefs and opens a MultiSelectDialog over all categories. The outcome goes to a
 * SelectionChangeHandler, which saves it and rebuilds the host's items. Any exception while
 * building or showing the dialogs is logged through AppConstants.logError and is not thrown out of
 * run().
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import bg.varnalan.tv.R;

import java.util.List;

import base.Lazy2;
import collections.Empty;
import dialogs.MultiSelectDialog;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import text.StringUtils;
import util.AppConstants;

public final class CategoryPickerTask implements Runnable {
    public final List items;
    public final ProviderSettings host;

    public CategoryPickerTask(List items, ProviderSettings host) {
        super();
        this.items = items;
        this.host = host;
    }

    @Override
    public final void run() {
        try {
            if (items.isEmpty()) {
                boolean initialized = DialogHelper.initialized;
                Activity activity = host.activity;
                OttApp app = OttApp.instance;
                Context context = OttApp.AppServices.getContext();
                int errorId = R.string.error_search_nothing_found;
                String message = context.getString(errorId);
                StringDecoder.decode(-7148284575523786240L);

                DialogHelper.showMessage(activity, message, null);
            } else {
                String configKey = StringDecoder.decode(-7148284730142608896L);
                String configValue = host.provider.prefs.get(configKey);
                List selected;
                if (configValue != null) {
                    // The saved preference holds the chosen categories joined by commas; a missing
                    // value means nothing was saved.
                    selected = StringUtils.split(configValue, new char[]{','}, 0, 6);
                } else {
                    selected = Empty.INSTANCE;
                }

                Activity activity = this.host.activity;
                List categories = items;
                OttApp app = OttApp.instance;

                String prefix = OttApp.AppServices.getContext().getString(R.string.cfg_channel_manager_categories);
                StringDecoder.decode(-7148284760207379968L);
                // The title joins the categories label, a decoded separator and the provider name,
                // and ends with a closing parenthesis.
                String dialogTitle = prefix + StringDecoder.decode(-7148284914826202624L) + host.provider.name + ")";

                StopAction stopAction = new StopAction(host);

                MultiSelectDialog picker = new MultiSelectDialog<>(activity, categories, dialogTitle, stopAction, CategoryLabel.INSTANCE);

                // With nothing saved, every category starts checked, so the first time the picker
                // opens all items appear selected.
                List selectedList = selected.isEmpty()
                        ? items
                        : selected;

                // The handler receives the saved list as the earlier selection and the full item
                // list, which it uses to tell a complete selection from a partial one.
                SelectionChangeHandler handler = new SelectionChangeHandler(selected, items, host);

                picker.show(selectedList, handler);
            }
        } catch (Exception ex) {
            Lazy2 lazy = AppConstants.mainHandler;
            AppConstants.logError(null, ex);
        }
    }
}
