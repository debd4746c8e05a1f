package app.palette;

/** A schedule menu whose "archive" tab lists past programs. */
public interface ArchiveMenu extends ScheduleTabs {
}
