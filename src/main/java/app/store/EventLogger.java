package app.store;

/**
 * cache.EventLogger under its other name.
 */
public class EventLogger extends cache.EventLogger {
}
