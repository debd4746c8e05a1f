/*
 * Transform that maps an incoming list through the picker and returns ListOps.concat of the fixed
 * items, passed first, and the picker's result.
 */
package app.background;

import java.util.Collection;
import java.util.List;

import app.collections.ListOps;
import app.functions.Transform;
import app.refs.FunctionBase;
import app.settings.MenuEntry;
import app.util.ItemHelper;

public final class ListMergeFunction extends FunctionBase implements Transform {
    public final Transform<List<? extends MenuEntry>, List<MenuEntry>> $picker;
    public final List<MenuEntry> $items;

    public ListMergeFunction(List items, Transform transform) {
        super(1);
        this.$picker = transform;
        this.$items = items;
    }

    @Override
    public final Object apply(Object obj) {
        List source = (List) obj;
        ItemHelper.decode(-2249447153401L);
        // The picker runs on every apply call, so its output follows the list passed in, while
        // $items stays the list given at construction.
        Collection mergedSelections = this.$picker.apply(source);
        return ListOps.concat(this.$items, mergedSelections);
    }
}
