// Stand-in for ExoPlayer's Player interface under its renamed name, with its Listener (d_2).
package b5;

import java.util.List;

public interface l1_2 {

    final class e {
    }

    final class a_2 {
    }

    final class c_2 {
    }

    interface d_2 {
        /** The player failed (the stand-in's error hook posts it). */
        default void onPlaybackError(Exception error, Throwable cause) {
        }

        default void b(List<r6.a_2> cues) {
        }

        default void g(f7.u_2 videoSize) {
        }

        default void A(y0_2 mediaItem, int reason) {
        }

        default void C(int state, boolean flag) {
        }

        default void D(g6.l0_2 groups, b7.k_2 selections) {
        }

        default void E(float volume) {
        }

        default void G(int value) {
        }

        default void K(boolean flag) {
        }

        default void L(k1_2 parameters) {
        }

        default void N(o_2 deviceInfo) {
        }

        default void O(int reason, e oldPosition, e newPosition) {
        }

        default void S(int value) {
        }

        default void T() {
        }

        default void V() {
        }

        default void W(int value, boolean flag) {
        }

        default void a(boolean flag) {
        }

        default void c() {
        }

        default void c0() {
        }

        default void d0(int width, int height) {
        }

        default void e() {
        }

        default void h0(z0_2 metadata) {
        }

        default void i() {
        }

        default void j() {
        }

        default void m() {
        }

        default void m0(boolean flag) {
        }

        default void o(int value) {
        }

        default void p(int value) {
        }

        default void r(List cues) {
        }

        default void t(a_2 commands) {
        }

        default void v(l1_2 player, c_2 events) {
        }

        default void w(boolean flag) {
        }

        default void z(x5.a_2 metadata) {
        }
    }
}
