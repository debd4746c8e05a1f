package app.settings;

/**
 * Another name for {@link MenuItem}, the element type of merged settings lists; every MenuItem is
 * one.
 */
public interface MenuEntry {
}
