package billingservice;

import android.os.IBinder;

/**
 * Client-side proxy of the billing service: b is the remote binder and c its interface descriptor.
 */
public class ServiceStub {
    public IBinder b;
    public String c;
}
