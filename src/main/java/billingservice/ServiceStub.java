/*
 * Pairs the remote binder with the interface descriptor that its transactions are checked against.
 */
package billingservice;

import android.os.IBinder;

/**
 * Client-side proxy of the billing service: the remote binder and its interface descriptor.
 */
public class ServiceStub {
    public IBinder remote;
    public String descriptor;
}
