/*
 * An okhttp DNS resolver that returns every address from InetAddress.getAllByName, with IPv4
 * addresses placed ahead of IPv6 ones. An empty host, or a NullPointerException during lookup,
 * falls back to Dns.SYSTEM.
 */
package com.garrovio.xiaomohe.app.net;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

class EngDNS implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (TextUtils.isEmpty(host)) {
            return Dns.SYSTEM.lookup(host);
        }
        try {
            List<InetAddress> inetAddresses = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 order, so [v4a, v6, v4b] becomes
                    // [v4b, v4a, v6].
                    inetAddresses.add(0, address);
                } else {
                    inetAddresses.add(address);
                }
            }
            return inetAddresses;
        } catch (NullPointerException e) {
            return Dns.SYSTEM.lookup(host);
        }
    }
}
