package com.drametor.edutohomeapp;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * As on a phone, only a literal address is numeric: Robolectric's own answer resolves host names,
 * which makes the OSS SDK treat a named endpoint such as localhost as an IP endpoint.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
