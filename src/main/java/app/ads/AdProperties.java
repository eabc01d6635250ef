package app.ads;

import android.os.Bundle;

/**
 * What an ad records: the data of its last successful request.
 */
public final class AdProperties {
    public Bundle lastRequestData;
}
