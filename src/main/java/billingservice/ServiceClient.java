package billingservice;

/**
 * The client connected to the billing service; o() gives its proxy.
 */
public class ServiceClient {
    public ServiceStub service;

    public ServiceStub o() {
        return service;
    }
}
