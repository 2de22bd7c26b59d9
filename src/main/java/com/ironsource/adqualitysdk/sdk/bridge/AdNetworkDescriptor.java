/*
 * Describes one ad network the SDK supports: its ad class, SDK name, the key pair its adapter is
 * filed under, the adapter itself and a label.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** What the SDK knows of one ad network: its ad class, names, keys and adapter. */
public interface AdNetworkDescriptor {

    Class getAdClass();

    String getSdkName();

    AdapterInfo.KeyPair getKeyPair();

    AdNetworkAdapter getAdapter();

    String getLabel();
}
