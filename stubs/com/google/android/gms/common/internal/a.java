// Stands in for the library's base of a client connected to a service; q() gives the service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class a {
    private final IInterface service;

    public a(IInterface service) {
        this.service = service;
    }

    public IInterface q() {
        return service;
    }
}
