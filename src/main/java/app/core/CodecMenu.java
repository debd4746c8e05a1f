/*
 * Builds and shows a codec picker for the account held by the given ProviderSettings. Each entry
 * of Preferences.store.getCodecs() becomes one item. The item is labelled from the entry value and
 * checked by the c0_2.b check of the selected key against the entry key. Selecting it runs a
 * ResultCheckAction that carries both keys, and closing the menu runs StopAction2.
 */
package app.core;

import java.util.Map;

import app.palette.ChannelMenu;
import app.settings.Preferences;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CodecMenu extends Lambda implements Function0 {
  public final String $selectedKey;
  public final ProviderSettings this$0;

  public CodecMenu(String selectedKey, ProviderSettings cfg){
    super(0);
    this.this$0 = cfg;
    this.$selectedKey = selectedKey;
  }

  @Override
public final Object invoke(){
    String str = androidx.fragment.app.t0_2.a(R.string.settings_codec, -7148283647810850304L);
    ChannelMenu menu = new ChannelMenu(str, new StopAction2(this.this$0), false, 4);
    for (Object obj : Preferences.store.getCodecs().entrySet()) {
      String str2 = (String) ((Map.Entry) obj).getKey();
      int intValue = ((Number) ((fa.b_2) ((Map.Entry) obj).getValue()).j).intValue();
      // A label id of 0 maps to a fixed decoded label, and any other value is used as a string
      // resource id. ProviderSettings.buildItems uses the same rule for the codec subtitle.
      if (intValue == 0) {
        str = StringDecoder.decode(-7148283802429672960L);
      } else {
        str = androidx.fragment.app.t0_2.a(intValue, -7148283806724640256L);
      }
      String str3 = this.$selectedKey;
      ChannelMenu.addItem(menu, str, null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(str3, str2), false, null, null, null, new ResultCheckAction(str2, str3, this.this$0), 31742);
    }
    menu.show(this.this$0.activity);
    return Unit.INSTANCE;
  }
}
