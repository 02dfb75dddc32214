package com.actions.ibluz.device;

/**
 * Stand-in for IBluzGetMTUListener of the Actions Bluetooth SDK (com.actions.ibluz): told the MTU
 * the link agreed on.
 */
public interface IBluzGetMTUListener {
    void getMtu(int mtu);
}
