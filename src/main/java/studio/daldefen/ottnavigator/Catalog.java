package studio.daldefen.ottnavigator;

/** The loaded catalogue; its entries are of any Entry kind. */
public final class Catalog {
    private Catalog() {
    }

    /** One catalogue entry. */
    public interface Entry {
    }
}
