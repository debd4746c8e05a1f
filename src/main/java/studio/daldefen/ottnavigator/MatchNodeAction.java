/*
 * Callback applied to PlaylistNode objects that records, in the shared SessionState.matched, the
 * first node whose info fits the kind, width, height and key given at construction.
 */
package studio.daldefen.ottnavigator;

import androidx.lifecycle.c0_2;

import qa.h_2;

import pa.l_2;

import fa.d_2;

import kotlin.Unit;

import app.common.AppConstants;

import app.playlist2.PlaylistNode;

public final class MatchNodeAction extends h_2 implements l_2 {
    public final PlayerScreen.SessionState holder;
    public final String key;
    public final String kind;
    public final Integer width;
    public final Integer height;

    /**
     * Parameter order differs from field order: str is stored as kind and str2 as key.
     */
    public MatchNodeAction(PlayerScreen.SessionState sessionState, String str, Integer num, Integer num2, String str2) {
        super(1);
        this.holder = sessionState;
        this.kind = str;
        this.width = num;
        this.height = num2;
        this.key = str2;
    }

    @Override
    public final Object b(Object obj) {
        PlaylistNode playlistNode = (PlaylistNode) obj;
        // Once matched is non-null, later nodes are skipped, so the first fitting node wins. A
        // null width or height means no node can match, and the null tests run before intValue(),
        // so unboxing never throws here.
        if (this.holder.matched == null && c0_2.b(this.kind, playlistNode.info.kind) && this.width != null && this.width.intValue() == playlistNode.info.width && this.height != null && this.height.intValue() == playlistNode.info.height && c0_2.b(this.key, playlistNode.info.key)) {
            d_2 mainHandler = AppConstants.mainHandler;
            this.holder.matched = playlistNode;
        }
        return Unit.INSTANCE;
    }
}
