package app.core;

/**
 * Where users write for help. The address is a hidden value the first commit doesn't hold, so it
 * answers a placeholder made from this member's name.
 */
public final class SupportContacts {
    public static final fa.d_2<String> email = new fa.d_2<>(() -> "SupportContacts.email");

    private SupportContacts() {
    }
}
