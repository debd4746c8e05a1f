/*
 * Opens an options dialog for choosing a channel's time shift. g takes two numbers and resolves
 * them with TimeShiftUtils.findOffset to one offset. It formats that offset's duration for the
 * title, then shows an OptionsDialog over the list from offsetList with onChosen and
 * ExtractIdFunction, passing a MergeCollectionsAction for the same offset.
 */
package app.ui.actions;

import android.app.Activity;
import bg.varnalan.tv.R;
import channel.Channel;
import common.TimeValue;
import dialogs.OptionsDialog;
import java.util.List;
import studio.daldefen.ottnavigator.OttApp;
import timeshift.TimeShiftUtils;
import app.core.TimeFormatter;

public final class TimeShiftDialogAction extends qa.h_2 implements pa.p_2 {
    public final Activity activity;
    public final fa.a_2<List<Channel>> offsetList;
    public final pa.a_2<kotlin.Unit> onChosen;

    @Override
    public final Object g(Object o1, Object o2) {
        // Both arguments arrive as Number, so any boxed numeric type is accepted, and intValue
        // drops any fractional part.
        int offsetType = ((Number) o1).intValue();
        int offsetValue = ((Number) o2).intValue();
        Integer foundOffset = TimeShiftUtils.findOffset(offsetType, offsetValue);
        TimeValue utcOffsetInfo = TimeShiftUtils.getOffsetInfo(foundOffset);
        // When there is no offset info, a fixed string from u9.a_2.a is shown instead. Otherwise
        // the millis are cut to whole seconds before formatDuration; for example, 5400000 ms
        // becomes 5400.
        String formattedDuration = utcOffsetInfo == null ? u9.a_2.a(-7148226567695486464L) : TimeFormatter.formatDuration(this.activity.getResources(), (int) (utcOffsetInfo.millis / 1000L));
        Activity activity = this.activity;
        List listValue = ChannelMenus.getListValue(this.offsetList);
        OttApp app = OttApp.instance;
        String s_cfg = OttApp.AppServices.get().getString(R.string.cfg_time_shift_from_utc);
        u9.a_2.a(-7148226593465290240L);
        // The formatted duration is placed between a separator string and a closing parenthesis.
        String title = s_cfg + u9.a_2.a(-7148226748084112896L) + formattedDuration + ")";
        
        // foundOffset is passed as it is to MergeCollectionsAction, the same value that was used
        // for the title.
        new OptionsDialog<>(activity, listValue, title, this.onChosen, ExtractIdFunction.instance).show(null, new MergeCollectionsAction(foundOffset));
        return kotlin.Unit.INSTANCE;
    }

    public TimeShiftDialogAction(Activity activity, fa.a_2 offsetList, pa.a_2 onChosen) {
        super(2);
        this.activity = activity;
        this.onChosen = onChosen;
        this.offsetList = offsetList;
    }
}
