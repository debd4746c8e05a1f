package guide;

/** A guide entry that can be listed for a channel. */
public interface ProgramEntry {
    String getTitle();

    String getDescription();
}
