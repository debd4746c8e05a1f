/*
 * Click handler for the plain checkboxes made by ProviderSettings.addCheckbox: it flips one
 * provider attribute between a decoded marker and null, then saves every account.
 */
package app.core;

import app.playlists.PlaylistStore;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda implements Function0 {
  public final ProviderSettings this$0;
  public final String key;

  public ToggleAction(String key, ProviderSettings cfg){
    super(0);
    this.this$0 = cfg;
    this.key = key;
  }

  @Override
public Object invoke(){
    PlaylistStore.Account account;
    // This marker is the one ToggleListener checks, so the checkbox state follows each flip. The
    // inverted pair uses a different marker.
    boolean b = androidx.lifecycle.c0_2.b(this.this$0.provider.attrs.get(this.key), StringDecoder.decode(-7148294926394969600L));
    if (b) {
      account = this.this$0.provider;
      account.attrs.put(this.key, null);
    } else {
      account = this.this$0.provider;
      account.attrs.put(this.key, StringDecoder.decode(-7148294926394969600L));
    }
    // save(null) runs no callback and rewrites all accounts, not only this provider.
    ProviderSettings.save(null);
    return Unit.INSTANCE;
  }
}
