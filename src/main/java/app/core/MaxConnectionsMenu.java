/*
 * Builds and shows a menu for the maximum connection count of one provider, with one item for each
 * number drawn from ua.f_2(1, 20), labelled with that number. The item whose text passes the
 * c0_2.b check against the current value is checked. Selecting an item runs ScheduledUpdateAction
 * with that number, and closing the menu runs ScheduleRefreshAction.
 */
package app.core;

import java.util.Iterator;

import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxConnectionsMenu extends Lambda implements Function0 {
  public final String $currentValue;
  public final ProviderSettings this$0;

  public MaxConnectionsMenu(String currentValue, ProviderSettings cfg){
    super(0);
    this.this$0 = cfg;
    this.$currentValue = currentValue;
  }

  @Override
public final Object invoke(){
    String str = androidx.fragment.app.t0_2.a(R.string.max_connections, -7148283982818299392L);
    ChannelMenu menu = new ChannelMenu(str, new ScheduleRefreshAction(this.this$0), false, 4);
    Iterator iterator = ga.l_2.t0(new ua.f_2(1, 20)).iterator();
    while (iterator.hasNext()) {
      int intValue = ((Number) iterator.next()).intValue();
      // $currentValue is either the stored attribute or, when that is unset, the engine default as
      // text (see ProviderSettings.buildItems), so a default count can be marked as checked too.
      ChannelMenu.addItem(menu, String.valueOf(intValue), null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(this.$currentValue, String.valueOf(intValue)), false, null, null, null, new ScheduledUpdateAction(intValue, this.this$0), 31742);
    }
    menu.show(this.this$0.activity);
    return Unit.INSTANCE;
  }
}
