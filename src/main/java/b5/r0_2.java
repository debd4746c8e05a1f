package b5;

/** kotlin.NoWhenBranchMatchedException under the name R8 gave it. */
public class r0_2 extends kotlin.NoWhenBranchMatchedException {
}
