package app.profiles;

/** One user profile as the provider access row lists it: its id and name. */
public final class UserProfile {
    public final int id;
    public final String name;

    public UserProfile(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
