/*
 * Empty fragment subclass that adds no members to its n_2 base.
 */
package app.background;

public final class LiveTvSupportFragment extends androidx.fragment.app.n_2 {
}
