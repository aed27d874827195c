// Stands in for the library's base of a client connected to a service; getService() gives the service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class BaseGmsClient {
    private final IInterface service;

    public BaseGmsClient(IInterface service) {
        this.service = service;
    }

    /**
     * Returns the service with no connection check, unlike the library's getService.
     */
    public IInterface getService() {
        return service;
    }
}
