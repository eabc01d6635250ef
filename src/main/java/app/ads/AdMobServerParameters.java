package app.ads;

/**
 * AdMob's server parameters. childDirected is -1 while unset.
 */
public final class AdMobServerParameters implements MediationServerParameters {
    public String adUnitId;
    public String madHac;
    public int childDirected = -1;
}
