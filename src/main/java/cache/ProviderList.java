package cache;

import java.util.List;

/** The profiles left after a change, published with the profile-list event. */
public final class ProviderList {
    public final List<?> items;

    public ProviderList(List<?> items) {
        this.items = items;
    }
}
