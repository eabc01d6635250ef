package app.ads;

/**
 * Extra parameters that the publisher hands to a mediation adapter.
 */
public interface MediationExtras {
}
