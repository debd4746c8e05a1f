package imaging;

/** Wraps values into shared references that release them when the last holder closes. */
public interface ReferenceFactory {
}
