/*
 * Label supplier for the child categories entry, childItems[3] in SettingsMenu: it ignores its
 * argument and returns what t0_2.a gives for the cfg_child_categories resource id and a long
 * constant.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class ChildCategoriesLabel extends Lambda implements Function1 {
    public static final ChildCategoriesLabel INSTANCE = new ChildCategoriesLabel();

    public ChildCategoriesLabel() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064587298885120L);
        OttApp ottApp = OttApp.instance;
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.cfg_child_categories, -7148064604478754304L);
    }
}
