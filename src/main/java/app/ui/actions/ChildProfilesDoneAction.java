package app.ui.actions;

/** The callback that reopens the multiple-channels menu when a picker closes (ChannelDeleteAction). */
public interface ChildProfilesDoneAction<R> extends functions.Function0<R> {
}
