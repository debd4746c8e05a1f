/*
 * Builds a programme grid: a vertical list of channel rows, each holding a horizontal list of
 * programme cells sized by time, drawn over a container that also holds a time ruler and a
 * current-time line. The constructor rounds the window start down to a multiple of k(1) and sets
 * the end at startTime plus k(6). It then calls setPlaylist and rebuildTimeline, whose posted
 * refresh task performs the first channel load. ChannelAdapter binds each row to a fresh
 * ProgramAdapter carrying the controller's current startTime, so moving the window means shifting
 * the times and then rebinding the rows. The three delegate fields supply the offsets, widths and
 * colour shared by the ruler and the cells.
 */
package app.ui.actions;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bg.varnalan.tv.R;

import app.common.AppConstants;
import app.core.TimeFormatter;
import app.data.EventLogger;
import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelClickHandler;
import app.palette.ProgramClickHandler;
import app.palette.ProgramFocusHandler;
import app.render.ChannelRenderer;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import studio.daldefen.ottnavigator.ui.LinearHorLMNoScroll;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.StackedIconView;

public final class EpgGuideController {
    public final Activity activity;
    public final ChannelAdapter channelAdapter;
    public final FrameLayout container;
    public ChannelGroup playlist;
    /** The group shown, the same as playlist; the group menu ticks it. */
    public ChannelGroup group;
    /**
     * Handed unchanged to every ProgramAdapter created in ChannelAdapter.onBindViewHolder.
     */
    public final pa.p_2<Channel, ChannelGroup, kotlin.Unit> onChannelClick;
    public final pa.q_2<ItemSource, Channel, ChannelGroup, kotlin.Unit> onProgramClick;
    public final pa.l_2<ItemSource, kotlin.Unit> onProgramFocus;
    public final LayoutInflater inflater;
    public final TextView titleView;
    public final fa.d_2 timelineColor$delegate;
    public final fa.d_2 minuteWidth$delegate;
    public final fa.d_2 pixelsPerMinute$delegate;
    /**
     * Left edge of the visible window. rebuildTimeline moves it together with endTime, so endTime
     * − startTime stays k(6).
     */
    public long startTime;
    public long endTime;

    public EpgGuideController(Activity activity, RecyclerView recyclerView, TextView textView, FrameLayout frameLayout, View view, ChannelGroup channelGroup, ChannelClickHandler channelClickHandler, ProgramClickHandler programClickHandler, ProgramFocusHandler programFocusHandler) {
        this.activity = activity;
        this.titleView = textView;
        this.container = frameLayout;
        this.onChannelClick = channelClickHandler;
        this.onProgramClick = programClickHandler;
        this.onProgramFocus = programFocusHandler;
        // Integer division drops the remainder, so with the next line startTime becomes the
        // adjusted current time rounded down to a multiple of k(1). For example, if k(1) were 100
        // and the time 1234, the start would become 1200.
        this.startTime = (System.currentTimeMillis() + AppConstants.timeOffset) / com.google.android.gms.internal.cast.e0_2.k(1);
        this.startTime = com.google.android.gms.internal.cast.e0_2.k(1) * this.startTime;
        this.endTime = com.google.android.gms.internal.cast.e0_2.k(6) + this.startTime;
        this.inflater = LayoutInflater.from(activity);
        // These delegates are read through getValue wherever a width, offset or colour is needed.
        // Only the colour initializer receives this controller.
        this.pixelsPerMinute$delegate = new fa.d_2<>(PixelsPerMinuteInitializer.INSTANCE);
        this.minuteWidth$delegate = new fa.d_2<>(MinuteWidthInitializer.INSTANCE);
        this.timelineColor$delegate = new fa.d_2<>(new TimelineColorInitializer(this));
        view.findViewById(R.id.tv_guide_shift).setOnClickListener(new ActionClickListener3(1, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        this.channelAdapter = new ChannelAdapter();
        recyclerView.setAdapter(this.channelAdapter);
        // Passing true skips the event log and the immediate reload. The rebuildTimeline(0) call
        // below posts the first load, and that load reads playlist, so this call must come first.
        setPlaylist(channelGroup, true);
        textView.requestFocus();
        textView.setOnClickListener(new ListClickListener(1, this));
        rebuildTimeline(0);
    }

    /**
     * Stores the group in both playlist and group and shows its title. z marks the initial call
     * from the constructor; only a later change logs an event and reloads the rows at once.
     */
    public final void setPlaylist(ChannelGroup channelGroup, boolean z) {
        this.playlist = channelGroup;
        this.group = channelGroup;
        if (!z) {
            String str = channelGroup.title;
            EventLogger.record("117", str);
        }
        String str2 = channelGroup.title;
        this.titleView.setText(str2);
        if (!z) {
            // Same getChannels call as the refresh task in rebuildTimeline. The list is swapped in
            // whole and followed by notifyDataSetChanged.
            List list = ChannelLoader.getChannels(AppState.channelLoader, channelGroup, false, false, false, false, 62);
            ChannelAdapter channelAdapter = this.channelAdapter;
            channelAdapter.channels = list;
            channelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the previous ruler and shifts both window ends by k(i). It then draws seven grid
     * lines with time labels, plus the current-time line when the adjusted now falls inside the
     * window, and posts a reload of the rows. An argument of 0 redraws without moving the window.
     */
    public final void rebuildTimeline(int i) {
        // Matching children are collected first and removed afterwards. Removing a child while
        // walking getChildAt by index would shift the remaining children and skip some.
        ArrayList arrayList = new ArrayList();
        int childCount = this.container.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = this.container.getChildAt(i2);
            // Only views carrying the "dynamic" tag, which this method puts on every view it adds,
            // are candidates for removal. Other children of the container stay.
            if (androidx.lifecycle.c0_2.b(childAt.getTag(), "dynamic")) {
                arrayList.add(childAt);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.container.removeView((View) it.next());
        }
        // Both ends move by the same amount, so the window keeps its width.
        this.startTime += com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(i));
        this.endTime += com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(i));
        int i3 = 0;
        // Seven markers for offsets 0 to 6, matching endTime at startTime plus k(6). Marker i sits
        // at the pixelsPerMinute$delegate value plus i times the minuteWidth$delegate value, and
        // its label shows startTime plus k(i).
        while (i3 < 7) {
            View view = new View(this.activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginStart(((Number) this.pixelsPerMinute$delegate.getValue()).intValue() + (i3 * ((Number) this.minuteWidth$delegate.getValue()).intValue()));
            view.setBackgroundColor(((Number) this.timelineColor$delegate.getValue()).intValue());
            view.setAlpha(0.2f);
            view.setTag("dynamic");
            this.container.addView(view, layoutParams);
            TextView textView = new TextView(this.activity);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Each label starts 10 pixels to the right of its grid line.
            layoutParams2.setMarginStart(((Number) this.pixelsPerMinute$delegate.getValue()).intValue() + (i3 * ((Number) this.minuteWidth$delegate.getValue()).intValue()) + 10);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextScaleX(0.8f);
            textView.setText(TimeFormatter.formatTime(this.startTime + com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(i3))));
            textView.setSingleLine(true);
            textView.setTag("dynamic");
            this.container.addView(textView, layoutParams2);
            i3++;
        }
        long j = this.startTime;
        long j2 = this.endTime;
        long currentTimeMillis = System.currentTimeMillis() + AppConstants.timeOffset;
        // The current-time line is drawn only when the adjusted now lies within startTime and
        // endTime, both ends inclusive.
        if (j <= currentTimeMillis && currentTimeMillis <= j2) {
            View view2 = new View(this.activity);
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(3, FrameLayout.LayoutParams.MATCH_PARENT);
            long offset = ((Number) this.pixelsPerMinute$delegate.getValue()).longValue();
            // Scales the time elapsed since startTime by one minuteWidth per k(1) and adds the
            // same leading offset as the grid lines. For example, half of k(1) after startTime
            // puts the line half a minuteWidth past marker 0.
            layoutParams3.setMarginStart((int) ((((Number) this.minuteWidth$delegate.getValue()).longValue() * ((System.currentTimeMillis() + AppConstants.timeOffset) - this.startTime)) / com.google.android.gms.internal.cast.e0_2.k(1) + offset));
            view2.setBackgroundColor(((Number) this.timelineColor$delegate.getValue()).intValue());
            view2.setAlpha(0.8f);
            view2.setTag("dynamic");
            this.container.addView(view2, layoutParams3);
        }
        Integer num = -1;
        // The value is fixed at -1, so the branch below posts the task without delay.
        long longValue = num.longValue();
        // Reloads the channel rows for the current time window.
        Runnable refreshTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    // notifyDataSetChanged rebinds every row, and each bind builds a new
                    // ProgramAdapter with the shifted startTime. Failures are logged here rather
                    // than thrown on the main thread.
                    List list = ChannelLoader.getChannels(AppState.channelLoader, EpgGuideController.this.playlist, false, false, false, false, 62);
                    ChannelAdapter channelAdapter = EpgGuideController.this.channelAdapter;
                    channelAdapter.channels = list;
                    channelAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    AppConstants.logError(null, e);
                }
            }
        };
        if (longValue <= 0) {
            AppConstants.mainHandler.getValue().post(refreshTask);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(refreshTask, longValue);
        }
    }

    /**
     * Lays out one channel's programmes as cells whose widths are proportional to their time.
     * startTime is copied at construction, so a moved window needs a new adapter; ChannelAdapter
     * creates one on every bind.
     */
    public final class ProgramAdapter extends RecyclerView.Adapter<ProgramViewHolder> {
        public final Activity activity;
        public final pa.p_2<Channel, ChannelGroup, kotlin.Unit> onChannelClick;
        public final pa.q_2<ItemSource, Channel, ChannelGroup, kotlin.Unit> onProgramClick;
        public final pa.l_2<ItemSource, kotlin.Unit> onProgramFocus;
        /** The three callbacks under the names ArchiveClickListener reads for a running, past and upcoming programme. */
        public final pa.Function2<Channel, ChannelGroup, kotlin.Unit> onLiveClick;
        public final pa.Function3<ItemSource, Channel, ChannelGroup, kotlin.Unit> onArchiveClick;
        public final pa.l_2<ItemSource, kotlin.Unit> onUpcomingClick;
        public final LayoutInflater inflater;
        public final ArrayList<ItemSource> programs;
        public final long startTime;

        public ProgramAdapter(Activity activity, long j, pa.p_2<? super Channel, ? super ChannelGroup, kotlin.Unit> channelClick, pa.q_2<? super ItemSource, ? super Channel, ? super ChannelGroup, kotlin.Unit> programClick, pa.l_2<? super ItemSource, kotlin.Unit> programFocus, LayoutInflater layoutInflater) {
            this.activity = activity;
            this.startTime = j;
            this.onChannelClick = (pa.p_2<Channel, ChannelGroup, kotlin.Unit>) channelClick;
            this.onProgramClick = (pa.q_2<ItemSource, Channel, ChannelGroup, kotlin.Unit>) programClick;
            this.onProgramFocus = (pa.l_2<ItemSource, kotlin.Unit>) programFocus;
            // Method references re-expose the two click handlers, and onUpcomingClick is the very
            // same object as onProgramFocus.
            this.onLiveClick = this.onChannelClick::invoke;
            this.onArchiveClick = this.onProgramClick::invoke;
            this.onUpcomingClick = this.onProgramFocus;
            this.inflater = layoutInflater;
            this.programs = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.programs.size();
        }

        @Override
        public void onBindViewHolder(ProgramViewHolder programViewHolder, int i) {
            ProgramViewHolder programViewHolder2 = programViewHolder;
            ItemSource itemSource2 = this.programs.get(i);
            View view = programViewHolder2.root;
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) view.getLayoutParams();
            EpgGuideController epgGuideController = EpgGuideController.this;
            // Only the first cell is aligned to the window start. A programme already running at
            // startTime keeps just end − startTime, and one starting after startTime also covers
            // the gap before it. For example, a first programme starting half of k(1) before
            // startTime and ending k(1) after it gets exactly one minuteWidth. A first programme
            // starting exactly at startTime, like every later cell, uses its plain duration.
            if (i == 0 && this.startTime > itemSource2.getStart()) {
                layoutParams2.width = (int) ((((Number) epgGuideController.minuteWidth$delegate.getValue()).longValue() * (itemSource2.getEnd() - this.startTime)) / com.google.android.gms.internal.cast.e0_2.k(1));
            } else if (i == 0 && this.startTime < itemSource2.getStart()) {
                layoutParams2.width = (int) ((((Number) epgGuideController.minuteWidth$delegate.getValue()).longValue() * ((itemSource2.getStart() - this.startTime) + itemSource2.getDuration())) / com.google.android.gms.internal.cast.e0_2.k(1));
            } else {
                layoutParams2.width = (int) ((((Number) epgGuideController.minuteWidth$delegate.getValue()).longValue() * itemSource2.getDuration()) / com.google.android.gms.internal.cast.e0_2.k(1));
            }
            view.setLayoutParams(layoutParams2);
            long j = this.startTime;
            boolean z;
            // An already finished programme while the guide starts at the current time gets no title and no listeners.
            if (itemSource2.getEnd() < System.currentTimeMillis() + AppConstants.timeOffset) {
                long k = com.google.android.gms.internal.cast.e0_2.k(1) + j;
                long currentTimeMillis = System.currentTimeMillis();
                z = j <= currentTimeMillis + AppConstants.timeOffset && currentTimeMillis + AppConstants.timeOffset <= k;
            } else {
                z = false;
            }
            if (z) {
                programViewHolder2.title.setText("");
            } else {
                programViewHolder2.title.setText(itemSource2.getTitle());
            }
            long now = System.currentTimeMillis() + AppConstants.timeOffset;
            long start = itemSource2.getStart();
            // The progress view shows only while the programme runs (start ≤ now ≤ end). Its width
            // is the cell width minus the part still to come, so it spans the cell up to the
            // current time, clipped first cells included.
            if (now > itemSource2.getEnd() || start > now) {
                programViewHolder2.progress.setVisibility(View.GONE);
            } else {
                programViewHolder2.progress.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams3 = programViewHolder2.progress.getLayoutParams();
                layoutParams3.width = view.getLayoutParams().width - ((int) ((((Number) epgGuideController.minuteWidth$delegate.getValue()).longValue() * (itemSource2.getEnd() - (System.currentTimeMillis() + AppConstants.timeOffset))) / com.google.android.gms.internal.cast.e0_2.k(1)));
                programViewHolder2.progress.setLayoutParams(layoutParams3);
            }
            // Cells blanked above get no listeners. All others get an ArchiveClickListener and a
            // TvKeyListener of kind 1, whose long-press branch starts playback of the programme's
            // channel.
            if (z) {
                return;
            }
            view.setOnClickListener(new ArchiveClickListener(itemSource2, this, epgGuideController));
            view.setOnKeyListener(new TvKeyListener(itemSource2, 1, this));
        }

        @Override
        public ProgramViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = this.inflater.inflate(R.layout.tv_guide_item_epg, viewGroup, false);
            return new ProgramViewHolder(inflate);
        }
    }

    /**
     * Binds channel rows. Both setPlaylist and the refresh task replace channels whole and then
     * call notifyDataSetChanged.
     */
    public final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
        public List<Channel> channels = ga.n_2.i;

        @Override
        public int getItemCount() {
            return this.channels.size();
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder channelViewHolder, int i) {
            ChannelViewHolder channelViewHolder2 = channelViewHolder;
            Channel channel2 = this.channels.get(i);
            View view = channelViewHolder2.itemView;
            // The row tag is read back and rewritten as a string on each bind. A missing tag, or a
            // null result from xa.h_2.Q, gives 0, and the value is passed on to LoadChannelsTask.
            Object tag = view.getTag();
            Integer parsedTag = tag == null ? null : xa.h_2.Q(tag.toString());
            int tagValue = parsedTag == null ? 0 : parsedTag.intValue();
            view.setTag(String.valueOf(tagValue));
            ActionClickListener actionClickListener = new ActionClickListener(channel2, 1, EpgGuideController.this);
            View view2 = channelViewHolder2.root;
            view2.setOnClickListener(actionClickListener);
            channelViewHolder2.icon.setChannel(channel2);
            String displayName = channel2.getDisplayName();
            channelViewHolder2.title.setText(displayName);
            ChannelRenderer.bind(channelViewHolder2.indicators, channel2, EpgGuideController.this.activity);
            Activity activity = EpgGuideController.this.activity;
            // A new ProgramAdapter per bind picks up the controller's current startTime and
            // handlers. Keeping the old one would leave the row on the previous window.
            ProgramAdapter programAdapter = new ProgramAdapter(activity, EpgGuideController.this.startTime, EpgGuideController.this.onChannelClick, EpgGuideController.this.onProgramClick, EpgGuideController.this.onProgramFocus, EpgGuideController.this.inflater);
            channelViewHolder2.items.setAdapter(programAdapter);
            channelViewHolder2.items.setLayoutManager(new LinearHorLMNoScroll());
            boolean ready = AppState.ready;
            // Programme loading for the row is handed to AppState.execute, together with the
            // holder, the tag value and the new adapter.
            AppState.execute(new LoadChannelsTask(channel2, EpgGuideController.this, tagValue, channelViewHolder2, programAdapter));
        }

        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = EpgGuideController.this.inflater.inflate(R.layout.tv_guide_item, viewGroup, false);
            return new ChannelViewHolder(inflate);
        }
    }

    /**
     * Looks up the row's views once per inflation. ChannelRenderer.init runs once per holder,
     * while ChannelRenderer.bind runs on every bind.
     */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ChannelIconView icon;
        public final TextView title;
        public final RecyclerView items;
        public final StackedIconView indicators;

        public ChannelViewHolder(View view) {
            super(view);
            this.root = view.findViewById(R.id.tv_guide_item_root);
            this.icon = (ChannelIconView) view.findViewById(R.id.tv_guide_item_icon);
            this.title = (TextView) view.findViewById(R.id.tv_guide_item_title);
            this.items = (RecyclerView) view.findViewById(R.id.tv_guide_item_items);
            this.indicators = (StackedIconView) view.findViewById(R.id.indicators_channel);
            ChannelRenderer.init(this.indicators);
        }
    }

    /**
     * Holds a programme cell. root is the inflated view itself, and onBindViewHolder sets its
     * layout width.
     */
    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final View progress;
        public final View root;
        public final TextView title;

        public ProgramViewHolder(View view) {
            super(view);
            this.root = view;
            this.progress = view.findViewById(R.id.tv_guide_item_epg_progress);
            this.title = (TextView) view.findViewById(R.id.tv_guide_item_epg_title);
        }
    }
}
