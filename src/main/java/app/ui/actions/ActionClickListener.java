/*
 * Routes one click to one of four reactions chosen by kind, casting target and extra to the types
 * that reaction expects. The reactions are toggling a playlist node in ChannelsFragment, starting
 * playback of a channel from the EPG guide, accepting the text typed into a ListDialog, and
 * loading a TeleguideCache tile. The constructor only stores the three values, and all work
 * happens in onClick, so one listener can stay attached to a view for repeated clicks. The
 * ListDialog branch first turns some sharing links into direct download form. It then may record
 * the text in a history of at most 20 entries, sent out as a CacheEvent, before passing the text
 * to the callback and closing the dialog.
 */
package app.ui.actions;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.media.UrlUtils;
import app.palette.ListDialog;
import app.palette.TeleguideCache;
import app.playlist2.PlaylistNode;
import basics.Pair;
import channel.Channel;
import collections.CollectionUtils;
import functions.Function1;
import events.CacheEvent;
import events.ProviderKind;
import strings.ReplaceUtils;
import strings.StringUtils;
import text.TextBuilders;

// Click listener that dispatches on the action kind.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick their own case, and any other value picks the tile branch. Target and
     * extra must have the types that case casts to, or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object b = this.extra;
        Object a = this.target;
        switch (kind) {
            case 0: {
                PlaylistNode n = (PlaylistNode) a;
                ChannelsFragment f = (ChannelsFragment) b;
                // The toggle and the refresh run only when neither check, against the fragment's
                // pinned node or against its current node, passes.
                if (!androidx.lifecycle.c0_2.b(n, f.pinned) && !androidx.lifecycle.c0_2.b(n, f.current)) {
                    f.toggleNode(n, false);
                    ChannelsFragment.refresh(f, false, false, true, false, 11);
                }
                break;
            }
            case 1: {
                Channel ch = (Channel) a;
                EpgGuideController c = (EpgGuideController) b;
                PlaybackLauncher.play(28, c.activity, null, null, null, ch);
                break;
            }
            case 2: {
                ListDialog dialog = (ListDialog) a;
                Function1 callback = (Function1) b;
                EditText editText = dialog.inputView;
                if (editText == null) editText = null;
                String text = editText.getText().toString();
                // Rewrites known file-sharing links into direct download links.
                if (StringUtils.contains(text, "/", false)) {
                    String scheme;
                    if (StringUtils.contains(text, "://", false)) {
                        scheme = text;
                    } else {
                        scheme = UrlUtils.concat("https://", text);
                    }
                    String schemePart = StringUtils.substringBefore(scheme, "://");
                    String rest = StringUtils.substringAfter(text, "://");
                    // A link that already contains /raw is left alone, so submitting the same link
                    // again does not insert raw/ a second time.
                    if (StringUtils.contains(rest, "pastebin.com/", false)
                            && !StringUtils.contains(rest, "/raw", false)) {
                        text = ReplaceUtils.replace(text, "pastebin.com/", "pastebin.com/raw/", false);
                    } else if (StringUtils.contains(rest, "dropbox.com/", false)) {
                        // Both spellings are switched, dl=0 as the first query parameter (?dl=0)
                        // and as a later one (&dl=0), so the link asks for the file itself.
                        String r1 = ReplaceUtils.replace(text, "?dl=0", "?dl=1", false);
                        text = ReplaceUtils.replace(r1, "&dl=0", "&dl=1", false);
                    } else if (ReplaceUtils.startsWith(rest, "drive.google.com/file/d/", false)
                            && ReplaceUtils.endsWith(text, "/view?usp=sharing", false)) {
                        // The file id between "/file/d/" and "/view?usp=sharing" is moved into the
                        // download form, keeping the input's scheme. For example,
                        // ".../file/d/ABC/view?usp=sharing" becomes
                        // "...://drive.google.com/uc?export=download&id=ABC".
                        StringBuilder sb = TextBuilders.builderOf(schemePart, "://drive.google.com/uc?export=download&id=");
                        String mid = StringUtils.substringAfter(text, "drive.google.com/file/d/");
                        String fileId = StringUtils.substringBefore(mid, "/view?usp=sharing");
                        text = sb.append(fileId).toString();
                    } else if (ReplaceUtils.startsWith(rest, "yadi.sk/i/", false)) {
                        // Here the part after the scheme is appended to a fixed download prefix,
                        // and the input's own scheme is dropped.
                        String dokUrl = "http://getfile.dokpub.com/yandex/get/";
                        text = dokUrl.concat(rest);
                    }
                }
                // Blank text, or a dialog without allowMulti, skips the history step, but the
                // callback below still receives the text.
                if (!ReplaceUtils.isBlank(text) && dialog.allowMulti) {
                    ProviderKind kind2 = ProviderKind.instance;
                    List<String> added = Collections.singletonList(text);
                    Iterable existing = dialog.entries;
                    List<String> filtered = new ArrayList<>();
                    // Existing entries are filtered against the new text before the new text is
                    // appended at the end of the list.
                    for (Object o : existing) {
                        String s = (String) o;
                        if (!androidx.lifecycle.c0_2.b(s, text)) {
                            filtered.add(s);
                        }
                    }
                    // The last 19 kept entries plus the new text give at most 20 entries, and
                    // take(…, 20) caps the list again. For example, 25 kept entries leave entries
                    // 6 to 24, followed by the new text. The result is joined with "^" and stored
                    // under the key "list".
                    java.util.Collection combined = CollectionUtils.plus(
                            filtered.subList(Math.max(0, filtered.size() - 19), filtered.size()), added);
                    java.util.Collection capped = CollectionUtils.take(combined, 20);
                    String joined = CollectionUtils.joinToString(capped, "^", null, null, null, 62);
                    java.util.Map<String, Object> items = Collections.singletonMap("list", joined);
                    kind2.dispatch(new CacheEvent(null, items, null, 11));
                }
                // The callback runs after the history step and before close, and it receives the
                // possibly rewritten link, not the raw input.
                callback.invoke(text);
                dialog.close();
                break;
            }
            default: {
                TeleguideCache tile = (TeleguideCache) a;
                Pair cacheKey = (Pair) b;
                // load is not called again while the tile's state reports a load in progress.
                if (!tile.state.loading) {
                    tile.load(cacheKey);
                }
                break;
            }
        }
    }
}
