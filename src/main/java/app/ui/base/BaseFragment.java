package app.ui.base;

/**
 * app.ui.BaseFragment under the member names getLayoutId and getTitle.
 */
public abstract class BaseFragment extends app.ui.BaseFragment {

    public abstract int getLayoutId();

    public abstract String getTitle();

    @Override
    public final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public final String getSectionName() {
        return getTitle();
    }
}
