package app.storage;

/**
 * cache.EventLogger under its other name.
 */
public class EventLogger extends cache.EventLogger {
}
