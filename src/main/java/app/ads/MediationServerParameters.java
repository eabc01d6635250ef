package app.ads;

/**
 * Parameters that the mediation server hands to an adapter.
 */
public interface MediationServerParameters {
}
