package app.epg2;

/** What a guide load asks of a provider engine; the loads here ask with no extra terms (null). */
public final class EpgRequest {
}
