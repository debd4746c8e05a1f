/*
 * One click listener that picks its behaviour from kind and casts target and arg to match. Kind 0
 * dismisses a Recorder dialog and opens the main flow. Kind 1 opens a playlist node from a
 * BrowseFragment, choosing among a node dialog, a direct channel open and BrowseFragment.openNode.
 * Any other kind dismisses a NodeDialog and opens its node. A target or arg of the wrong type for
 * its kind throws ClassCastException.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.AppState;
import app.epg.ChannelOpener;
import app.palette.BaseDialog;
import app.palette.NodeDialog;
import app.playlist2.PlaylistNode;
import app.settings.MainFlow;
import app.settings.Preferences;
import app.text.StringDecoder;
import channel.ChannelType;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ClickDispatcher3(Object obj, int i, Object arg) {
       this.kind = i;
       this.target = obj;
       this.arg = arg;
    }

    @Override
    public final void onClick(View p0) {
        int i = this.kind;
        Object tgt = this.target;
        Object arg = this.arg;
        if (i == 0) {
            BaseDialog c = (Recorder) tgt;
            Activity act = (Activity) arg;
            StringDecoder.decode(-7148263650443120128L);
            StringDecoder.decode(-7148263680507891200L);
            c.dismiss();
            MainFlow.openMain(act, false);
        } else if (i == 1) {
            PlaylistNode nd    = (PlaylistNode) tgt;
            BrowseFragment frm = (BrowseFragment) arg;
            if (nd.type == ChannelType.Show) {
                // For a show, the nodeDialog preference decides between asking in a NodeDialog and
                // opening the channel straight away.
                if (Preferences.nodeDialog.check(true)) {
                    new NodeDialog(nd, false).show(frm.P());
                } else {
                    ChannelOpener.open(AppState.catalog, frm.P(), nd, false, false, 28);
                }
                return;
            }
            boolean valid = true;
            if (nd.type == ChannelType.Group) {
                CopyOnWriteArrayList kids = nd.children;
                // Only a group with children and an id of zero is checked; any other node keeps
                // valid true and goes to openNode.
                if (!kids.isEmpty() && (nd.info.id == 0)) {
                    // A group opens in one dialog only when every child has its own non-zero id.
                    HashSet seen = new HashSet();
                    Iterator it = kids.iterator();
                    while (true) {
                        if (!it.hasNext()) break;
                        PlaylistNode k = (PlaylistNode) it.next();
                        int kid = k.info.id;
                        boolean bad = (kid == 0) || seen.contains(kid);
                        if (bad) break;
                        seen.add(kid);
                    }
                    // Example: child ids 5 and 7 fill seen to 2 of 2, so the dialog opens; ids 5,
                    // 5 or 5, 0 stop the loop at 1 of 2 and the node goes to openNode.
                    if (seen.size() == kids.size()) {
                        valid = false;
                    }
                }
            }
            if (!valid) {
                NodeDialog nd2 = new NodeDialog(nd, true);
                nd2.show(frm.P());
                return;
            }
            BrowseFragment.openNode(frm, nd, null, 6);
        } else {
            NodeDialog nDlg = (NodeDialog) tgt;
            Activity act = (Activity) arg;
            StringDecoder.decode(-7148273739321298432L);
            StringDecoder.decode(-7148273769386069504L);
            // A multi-node dialog with children is left as it is.
            if (nDlg.multi && !nDlg.node.children.isEmpty()) {
                return;
            }
            // Otherwise the dialog is closed first and its node is then opened against the
            // activity.
            nDlg.dismiss();
            ChannelOpener.open(AppState.catalog, act, nDlg.node, false, false, 28);
        }
    }
}
