package app.epg;

/** Load reports, under the name the VOD loaders use. */
public class Diagnostics extends EpgUpdate {
}
