package tasks;

/** What an update request asks to reload. */
public enum UpdateKind {
    SOURCES
}
