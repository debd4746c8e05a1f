/*
 * Receives player callbacks for a PlayerSession and acts on only two of them: cue lists go to the
 * subtitle view, and a video size with positive width and height is copied into the session,
 * reduced to a small fraction for the ratio, and followed by refreshLayout. Every other callback
 * is an empty override.
 */
package studio.daldefen.ottnavigator;

import b5.k1_2;
import b5.l1_2;

import java.util.List;

public final class VideoPlayerListener implements l1_2.d_2 {
    public final PlayerSession host;

    public VideoPlayerListener(PlayerSession playerSession) {
        this.host = playerSession;
    }

    @Override
    public final void b(List<r6.a_2> list) {
        this.host.views().subtitles.setCues(list);
    }

    @Override
    public final void g(f7.u_2 videoSize) {
        int width = videoSize.a;
        // A size with zero or negative width or height is ignored and the session keeps its
        // previous values.
        if (width > 0) {
            int height = videoSize.b;
            if (height > 0) {
                PlayerSession playerSession = this.host;
                playerSession.videoWidth = width;
                playerSession.videoHeight = height;
                // Approximate the pixel ratio as a fraction with a small denominator
                for (int denominator = 1; denominator < 50; denominator++) {
                    float ratio = videoSize.d;
                    // Adding 0.5 before the int cast rounds to the nearest whole number for
                    // non-negative products.
                    int numerator = (int) (denominator * ratio + 0.5);
                    if (Math.abs(ratio - (double) numerator / denominator) < 0.01) {
                        playerSession.pixelRatioNum = numerator;
                        playerSession.pixelRatioDen = denominator;
                        break;
                    }
                }
                playerSession.sourceWidth = videoSize.a;
                playerSession.sourceHeight = height;
                // Called only after all size fields are written, so the layout sees a consistent
                // set.
                playerSession.refreshLayout();
                return;
            }
        }
    }

    /**
     * This and the remaining overrides do nothing.
     */
    @Override
    public final void A(b5.y0_2 item, int value) {
    }

    @Override
    public final void C(int value, boolean flag) {
    }

    @Override
    public final void D(g6.l0_2 groups, b7.k_2 selections) {
    }

    @Override
    public final void E(float value) {
    }

    @Override
    public final void G(int value) {
    }

    @Override
    public final void K(boolean flag) {
    }

    @Override
    public final void L(k1_2 parameters) {
    }

    @Override
    public final void N(b5.o_2 info) {
    }

    @Override
    public final void O(int value, l1_2.e oldPosition, l1_2.e newPosition) {
    }

    @Override
    public final void S(int value) {
    }

    @Override
    public final void T() {
    }

    @Override
    public final void V() {
    }

    @Override
    public final void W(int value, boolean flag) {
    }

    @Override
    public final void a(boolean flag) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void c0() {
    }

    @Override
    public final void d0(int first, int second) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void h0(b5.z0_2 data) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void m0(boolean flag) {
    }

    @Override
    public final void o(int value) {
    }

    @Override
    public final void p(int value) {
    }

    @Override
    public final void r(List list) {
    }

    @Override
    public final void t(l1_2.a_2 commands) {
    }

    @Override
    public final void v(l1_2 player, l1_2.c_2 events) {
    }

    @Override
    public final void w(boolean flag) {
    }

    @Override
    public final void z(x5.a_2 data) {
    }
}
