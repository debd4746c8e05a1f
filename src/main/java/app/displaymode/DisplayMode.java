package app.displaymode;

/** One output mode: its id, size in pixels and refresh rate. */
public final class DisplayMode {
    public final int id;
    public final int width;
    public final int height;
    public final float refreshRate;

    public DisplayMode(int id, int width, int height, float refreshRate) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
    }
}
