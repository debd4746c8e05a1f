package vd;

/** The closeable under the name some callers import; implement this one to serve both names. */
public interface Dismissable extends app.palette.Dismissable {
}
