package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.AdRequestParcel;

/**
 * One ad as the ad service loads and shows it.
 */
public interface AdLoader {
    void setAdListener(AdListenerAdapter listener) throws RemoteException;

    NativeViewHandle getViewHandle() throws RemoteException;

    boolean loadAd(AdRequestParcel request) throws RemoteException;

    void show() throws RemoteException;

    void destroy() throws RemoteException;
}
