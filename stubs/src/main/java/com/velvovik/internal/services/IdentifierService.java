// Stand-in for the CAS SDK's holder of device identifiers.
package com.velvovik.internal.services;

public final class IdentifierService {
    public String appSetId;
}
