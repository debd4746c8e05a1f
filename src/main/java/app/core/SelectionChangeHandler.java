/*
 * Takes the outcome of the category picker opened by CategoryPickerTask and persists it through
 * ProviderSettings.saveSettings before rebuilding the host's items.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import functions.TwoArgAction;
import lambdas.Lambda;
import strings.StringDecoder;

public final class SelectionChangeHandler extends Lambda implements TwoArgAction {
    public final List<String> previous;
    /**
     * Holds the full category list, not the checked categories; CategoryPickerTask passes its
     * items here.
     */
    public final List<String> selected;
    public final ProviderSettings host;

    @Override
    public final Object invoke(Object first, Object second) {
        Collection newSelection = (Collection) first;
        Collection deselectedOnly = (Collection) second;

        StringDecoder.decode(-7148284433789865472L);
        StringDecoder.decode(-7148284468149603840L);

        boolean empty = newSelection.isEmpty();
        ProviderSettings host = this.host;
        // An empty result, or one for which c0_2.b(previous, newSelection) holds, saves nothing. A
        // count equal to the full list saves SelectAllAction (5 of 5 categories), while a partial
        // one saves a ProviderRegistry holding only the chosen categories (3 of 5).
        if (!empty && !androidx.lifecycle.c0_2.b(previous, newSelection)) {
            if (newSelection.size() == selected.size()) {
                SelectAllAction action = new SelectAllAction(host);
                host.getClass();
                ProviderSettings.saveSettings(action);
            } else {
                ProviderRegistry action2 = new ProviderRegistry(host, newSelection);
                host.getClass();
                ProviderSettings.saveSettings(action2);
            }
        }
        // This runs on every path, including when nothing was saved.
        host.buildItems();
        return Unit.INSTANCE;
    }

    public SelectionChangeHandler(List<String> previous, List<String> selected, ProviderSettings host) {
        super(2);
        this.previous = previous;
        this.selected = selected;
        this.host = host;
    }
}
