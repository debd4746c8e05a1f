package palette;

/** A count shown on screen; refresh shows the current count. */
public abstract class RefreshCounter {
    public int count;

    public abstract void refresh();
}
