package app.net;

/** Another name of net.UrlBuilder. */
public class UrlBuilder extends net.UrlBuilder {
}
