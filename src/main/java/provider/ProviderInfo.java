package provider;

/** What identifies a provider account to its engine: name, portal or server URL and login data. */
public final class ProviderInfo {

    public static final class Account {
        public final String name;
        public final String url;
        public final String mac;
        public String login;
        public String password;

        public Account(String name, String url, String mac) {
            this.name = name;
            this.url = url;
            this.mac = mac;
        }
    }
}
