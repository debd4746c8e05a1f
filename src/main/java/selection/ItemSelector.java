package selection;

import channel.ItemSource;

/** Takes the item source the user picked by a long click. */
public interface ItemSelector {
    void select(ItemSource source);
}
