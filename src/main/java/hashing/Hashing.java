package hashing;

public final class Hashing {
    private Hashing() {
    }

    /** Salted string hash: the hash code of the text followed by the salt. */
    public static Integer hash(String text, String salt) {
        return (text + salt).hashCode();
    }
}
