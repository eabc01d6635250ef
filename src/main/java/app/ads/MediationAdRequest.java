package app.ads;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

/**
 * The targeting that the mediation host passes to an adapter; each field may be left unset.
 */
public final class MediationAdRequest {
    public Date birthday;
    public AdRequest.Gender gender;
    public Set<String> keywords;
    public boolean testing;
}
