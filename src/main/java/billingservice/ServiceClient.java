/*
 * Holds the billing service proxy; getService returns the stored field as is, which may be null.
 */
package billingservice;

/**
 * The client connected to the billing service; getService() gives its proxy.
 */
public class ServiceClient {
    public ServiceStub service;

    public ServiceStub getService() {
        return service;
    }
}
