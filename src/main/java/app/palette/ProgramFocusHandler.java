package app.palette;

import channel.ItemSource;

/** What the TV guide does with a programme that has not started yet when it is chosen. */
public interface ProgramFocusHandler extends pa.Function1<ItemSource, kotlin.Unit> {
}
