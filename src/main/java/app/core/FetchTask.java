/*
 * Opens a ListDialog whose title is the decoded prefix followed by the url in brackets. The dialog
 * receives a DataReloadTask and a PersistMapTask built from the same url, extras and owner.
 */
package app.core;

import java.util.Map;

import app.common.AppConstants;
import app.palette.ListDialog;
import app.text.StringDecoder;

public final class FetchTask implements Runnable {
	public final String url;
	public final ProviderSettings owner;
	public final Map extras;

	public FetchTask(String str, ProviderSettings providerSettings, Map map) {
		this.url = str;
		this.owner = providerSettings;
		this.extras = map;
	}

	@Override // java.lang.Runnable
	public final void run() {
		String str = this.url;
		try {
			new ListDialog(StringDecoder.decode(-7148283510371896832L) + str + "]", false, 6).show(this.owner.activity, new DataReloadTask(this.owner), new PersistMapTask(str, this.extras, this.owner));
		} catch (Exception e) {
			fa.d_2 logger = AppConstants.logger;
			AppConstants.logError(null, e);
		}
	}
}
