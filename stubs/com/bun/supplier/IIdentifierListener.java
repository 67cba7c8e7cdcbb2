package com.bun.supplier;

/**
 * Stand-in for the MSA OAID SDK's result listener.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
