package app.epg;

/** Same as tasks.LoadTask, under the name the stream source uses. */
public class SourceLoader extends tasks.LoadTask {
}
