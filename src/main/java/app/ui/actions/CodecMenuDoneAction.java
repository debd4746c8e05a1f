package app.ui.actions;

/** The callback that reopens the multiple-channels menu when a picker closes (ChannelDeleteAction). */
public interface CodecMenuDoneAction<R> extends pa.Function0<R> {
}
